/*
 * Wraps three CommunityApi requests as flows of ResultWrapper results, each by handing a lambda
 * that calls the API to executeRequestByFlow inherited from BaseRepository.
 */
package com.mivito.biz_community.people

import com.mivito.biz_community.api.CommunityApi
import com.mivito.biz_community.model.PastReleaseEntity
import com.mivito.biz_community.model.RecordReleaseDataEntity
import com.mivito.biz_community.model.UserReleaseEntity
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.base.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

public class PeriodsRepository @Inject constructor(private val communityApi: CommunityApi) : BaseRepository() {
    /**
     * The out projection lets the wrapper carry any list subtype of PastReleaseEntity.
     */
    public suspend fun pastReleaseList(): Flow<ResultWrapper<out List<PastReleaseEntity>>> =
        executeRequestByFlow { communityApi.pastReleaseList() }

    public suspend fun userReleaseList(): Flow<ResultWrapper<out List<UserReleaseEntity>>> =
        executeRequestByFlow { communityApi.userReleaseList() }

    /**
     * Passes watersId unchanged to the API and yields one RecordReleaseDataEntity, not a list.
     */
    public suspend fun recordReleaseList(watersId: Int): Flow<ResultWrapper<RecordReleaseDataEntity>> =
        executeRequestByFlow { communityApi.recordReleaseList(watersId) }
}
