/*
 * Fetches the user profile and a summary record through repository flows and exposes each as
 * ResultWrapper LiveData. bindData then turns an unwrapped profile and summary into a two-item
 * list for the profile home list. The two queries run independently. The caller must read both
 * results and pass the unwrapped values to bindData, because nothing here combines them.
 */
package com.mivito.biz_home.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivito.biz_home.model.HeaderEntity
import com.mivito.biz_home.model.LuraEntity
import com.mivito.biz_home.model.ProfileHomeEntity
import com.mivito.common.biz_fish_roller.model.RollerHistorySumModel
import com.mivito.common.biz_user.model.user.UserProfile
import com.mivito.lib_network.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProfileViewModel @Inject constructor(
    private val profileRepository: ProfileHomeRepository
) : ViewModel() {

    private val _profileLiveData = MutableLiveData<ResultWrapper<UserProfile>>()

    val mProfileObserver: LiveData<ResultWrapper<UserProfile>>
        get() = _profileLiveData

    /**
     * 查询用户信息
     */
    fun queryUserData() {
        // The coroutine is cancelled when the ViewModel is cleared. Every emission from the flow
        // replaces the LiveData value. Each call launches a new collector, and earlier collectors
        // keep running until their flow completes.
        viewModelScope.launch {
            profileRepository.profile().collect {
                _profileLiveData.value = it
            }
        }
    }

    private val _luraRecordSumLiveData = MutableLiveData<ResultWrapper<RollerHistorySumModel>>()

    val mLuraRecordSumObserver: LiveData<ResultWrapper<RollerHistorySumModel>>
        get() = _luraRecordSumLiveData

    /**
     * 获取出逛汇总
     */
    fun obtainLuraRecordSum() {
        viewModelScope.launch {
            // This follows the same pattern as queryUserData: each emitted ResultWrapper, whatever
            // its state, overwrites the previous one.
            profileRepository.obtainLuraRecordSum().collect {
                _luraRecordSumLiveData.value = it
            }
        }
    }


    private val _profileHomeData = MutableLiveData<List<ProfileHomeEntity>>()


    /**
     * This backing list is reused by every bindData call instead of being recreated.
     */
    private val mDataEntries = mutableListOf<ProfileHomeEntity>()

    val mProfileHomeObserver: LiveData<List<ProfileHomeEntity>>
        get() = _profileHomeData

    /**
     * 绑定个人主页数据
     *
     * @param profile      个人资料数据
     * @param luraRecord   出村数据
     */
    fun bindData(profile: UserProfile, luraRecord: RollerHistorySumModel) {
        // Clearing first keeps repeated binds from piling up, so the list always ends with exactly
        // two entries.
        mDataEntries.clear()

        var entity: ProfileHomeEntity

        // The header entry goes at index 0 and the summary entry at index 1. Each entry sets only
        // one field, which is what the adapter uses to pick its view type.
        entity = ProfileHomeEntity()
        val headEntity = bindHeadData(profile)
        entity.headerEntity = headEntity
        mDataEntries.add(entity)


        entity = ProfileHomeEntity()
        val luraEntity = bindLuraData(luraRecord)
        entity.luraEntity = luraEntity
        mDataEntries.add(entity)

        // The same list instance is published each time. An observer that keeps the reference will
        // see it cleared and refilled on the next bind.
        _profileHomeData.value = mDataEntries

    }


    /**
     * This copies the profile into display fields, and several are renamed: userName becomes
     * nickName, memo becomes autograph, catchCount becomes dynamicCount, and attentionCount
     * becomes followCount.
     */
    private fun bindHeadData(profile: UserProfile): HeaderEntity {
        val headEntity = HeaderEntity()
        headEntity.nickName = profile.userName
        headEntity.autograph = profile.memo
        headEntity.sex = profile.sex
        headEntity.avatar = profile.avatarUrl
        headEntity.province = profile.province
        headEntity.city = profile.city
        headEntity.fishingAge = profile.fishingAge
        headEntity.dynamicCount = profile.catchCount
        headEntity.followCount = profile.attentionCount
        headEntity.fansCount = profile.fansCount
        headEntity.equipmentWarehouseCount = profile.equipmentWarehouseCount
        headEntity.catchPreference = profile.catchPreference

        return headEntity
    }

    /**
     * This is a one-to-one copy of the seven summary fields into the display entity.
     */
    private fun bindLuraData(luraRecord: RollerHistorySumModel): LuraEntity {
        val luraEntity = LuraEntity()

        luraEntity.sumTime = luraRecord.sumTime
        luraEntity.sumThrowDistance = luraRecord.sumThrowDistance
        luraEntity.sumOneOutlet = luraRecord.sumOneOutlet
        luraEntity.sumCastNum = luraRecord.sumCastNum
        luraEntity.maxOneOutlet = luraRecord.maxOneOutlet
        luraEntity.maxComeSpeed = luraRecord.maxComeSpeed
        luraEntity.spotCount = luraRecord.spotCount

        return luraEntity
    }


}
