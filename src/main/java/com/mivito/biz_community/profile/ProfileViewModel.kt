/*
 * Turns repository flows into observable profile state: each public method launches a coroutine in
 * viewModelScope that collects one repository flow and writes every emitted ResultWrapper into its
 * own private MutableLiveData, which observers read through the matching read-only property. The
 * six streams share no state and need no call order. Each call starts a new collector, so repeated
 * calls run side by side and the latest emission wins; every collector is cancelled when the
 * ViewModel is cleared.
 */
package com.mivito.biz_community.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivito.biz_community.model.CatchMyEntity
import com.mivito.biz_community.model.CatchUserList
import com.mivito.biz_community.model.DynamicQueryEntity
import com.mivito.biz_community.model.UserInfoEntity
import com.mivito.biz_community.model.UserRecordEntity
import com.mivito.biz_community.model.WarehouseUser
import com.mivito.lib_network.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProfileViewModel @Inject constructor(
    private val profileRepository: ProfileRepository
) : ViewModel() {

    /* UserInfo */
    private val _userInfoLiveData = MutableLiveData<ResultWrapper<UserInfoEntity>>()
    val mUserInfoObserver: LiveData<ResultWrapper<UserInfoEntity>> = _userInfoLiveData

    fun userInfo(uid: Int) {
        viewModelScope.launch {
            profileRepository.userInfo(uid).collect {
                // Assigning value directly, rather than using postValue, works because
                // viewModelScope runs on the main dispatcher and the collect block runs in the
                // collector's context.
                _userInfoLiveData.value = it
            }
        }
    }

    /* UserRecord */
    private val _userRecordLiveData = MutableLiveData<ResultWrapper<UserRecordEntity>>()
    val mUserRecordObserver: LiveData<ResultWrapper<UserRecordEntity>> = _userRecordLiveData

    fun userRecord(userId: Int) {
        viewModelScope.launch {
            profileRepository.userRecord(userId).collect {
                _userRecordLiveData.value = it
            }
        }
    }

    /* warehouseUser */
    private val _warehouseUserLiveData = MutableLiveData<ResultWrapper<WarehouseUser>>()
    val mWarehouseUserObserver: LiveData<ResultWrapper<WarehouseUser>> = _warehouseUserLiveData

    fun warehouseUser(userId: Int) {
        viewModelScope.launch {
            profileRepository.warehouseUser(userId).collect {
                _warehouseUserLiveData.value = it
            }
        }
    }

    /* dynamicUser */
    private val _dynamicUserLiveData = MutableLiveData<ResultWrapper<List<CatchUserList>>>()
    /**
     * The nullable element type tells observers to expect null, which is the value before the
     * first emission; the backing field itself only receives the non-null results from the
     * repository flow.
     */
    val mDynamicUserObserver: LiveData<ResultWrapper<List<CatchUserList>>?> = _dynamicUserLiveData

    fun dynamicUser(uid: Int) {
        viewModelScope.launch {
            profileRepository.dynamicUser(uid).collect {
                _dynamicUserLiveData.value = it
            }
        }
    }


    private val _dynamicMyLiveData = MutableLiveData<ResultWrapper<DynamicQueryEntity>>()
    val mDynamicMyObserver: LiveData<ResultWrapper<DynamicQueryEntity>?> = _dynamicMyLiveData

    /**
     * Every page is written into the same LiveData, so calling with pageNum 1 and then 2 leaves
     * only whichever result arrived last; this ViewModel keeps no list of earlier pages.
     */
    fun dynamicMy(queryFlag: Int, pageNum: Int) {
        viewModelScope.launch {
            profileRepository.dynamicMy(queryFlag, pageNum).collect {
                _dynamicMyLiveData.value = it
            }
        }
    }

    private val _catchMyLiveData = MutableLiveData<ResultWrapper<CatchMyEntity>>()
    val mCatchMyObserver: LiveData<ResultWrapper<CatchMyEntity>?> = _catchMyLiveData

    /**
     * Page results overwrite each other here in the same way as in dynamicMy.
     */
    fun catchMy(pageNum: Int) {
        viewModelScope.launch {
            profileRepository.catchMy(pageNum).collect {
                _catchMyLiveData.value = it
            }
        }
    }
}
