/*
 * Bridges MainRepository's flows to LiveData that the UI observes. Each public action method
 * starts a coroutine in viewModelScope, collects the repository flow for that action, and copies
 * every emitted ResultWrapper into a private MutableLiveData. A matching read-only getter exposes
 * that MutableLiveData as LiveData. The only state is these nine holders, and each keeps just the
 * latest result of its call, so observers must subscribe to a getter to see the outcome of the
 * matching method.
 */
package com.mivito.biz_home.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivito.biz_home.model.BannerList
import com.mivito.biz_home.model.DynamicQueryEntity
import com.mivito.biz_home.model.UserDataEntity
import com.mivito.lib_network.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The repository is the only dependency and is supplied through constructor injection.
 */
class MainViewModel @Inject constructor(
    private val mainRepository: MainRepository
) : ViewModel() {

    /**
     * Only this class writes these holders. Each one is paired with exactly one getter and one
     * action method below.
     */
    private val _userDataLiveData = MutableLiveData<ResultWrapper<UserDataEntity>>()
    private val _dynamicQueryLiveData = MutableLiveData<ResultWrapper<DynamicQueryEntity>>()
    private val _followClickLiveData = MutableLiveData<ResultWrapper<Boolean>>()
    private val _collectClickLiveData = MutableLiveData<ResultWrapper<Boolean>>()
    private val _fabulousClickLiveData = MutableLiveData<ResultWrapper<Boolean>>()
    private val _bannerListLiveData = MutableLiveData<ResultWrapper<List<BannerList>>>()
    private val _dynamicDelLiveData = MutableLiveData<ResultWrapper<Boolean>>()
    private val _userCheckLiveData = MutableLiveData<ResultWrapper<Boolean>>()
    private val _forwardClickLiveData = MutableLiveData<ResultWrapper<Boolean>>()
    /**
     * Returns the same instance, typed as LiveData so that observers cannot post values into it.
     */
    val mUserDataObserver: LiveData<ResultWrapper<UserDataEntity>>
        get() = _userDataLiveData
    fun userData() {
        // viewModelScope dispatches on the main thread, which makes the direct value assignment
        // below legal, and it cancels collection when the ViewModel is cleared.
        viewModelScope.launch {
            mainRepository.userData().collect {
                // Every emission replaces the previous one, so an observer that subscribes later
                // receives only the latest result.
                _userDataLiveData.value = it
            }
        }
    }

    val mDynamicQueryObserver: LiveData<ResultWrapper<DynamicQueryEntity>>
        get() = _dynamicQueryLiveData
    /**
     * Both arguments pass straight to the repository. No page counter is kept here, so the caller
     * must track which page comes next.
     */
    fun dynamicQuery(queryType: Int, pageNum: Int) {
        viewModelScope.launch {
            mainRepository.dynamicQuery(queryType, pageNum).collect {
                _dynamicQueryLiveData.value = it
            }
        }
    }

    val mFollowClickObserver: LiveData<ResultWrapper<Boolean>>
        get() = _followClickLiveData
    /**
     * Calling this again before the earlier flow finishes launches a second collector. Both write
     * into the same holder, so whichever emits last decides what observers see.
     */
    fun followClick(uid: Int) {
        viewModelScope.launch {
            mainRepository.followClick(uid).collect {
                _followClickLiveData.value = it
            }
        }
    }

    val mCollectClickObserver: LiveData<ResultWrapper<Boolean>>
        get() = _collectClickLiveData
    fun collectClick(dynamicId: Int) {
        viewModelScope.launch {
            mainRepository.collectClick(dynamicId).collect {
                _collectClickLiveData.value = it
            }
        }
    }

    val mFabulousClickObserver: LiveData<ResultWrapper<Boolean>>
        get() = _fabulousClickLiveData
    fun fabulousClick(catchId: Int) {
        viewModelScope.launch {
            mainRepository.fabulousClick(catchId).collect {
                _fabulousClickLiveData.value = it
            }
        }
    }

    val mBannerListObserver: LiveData<ResultWrapper<List<BannerList>>>
        get() = _bannerListLiveData
    fun bannerList() {
        viewModelScope.launch {
            mainRepository.bannerList().collect {
                _bannerListLiveData.value = it
            }
        }
    }

    val mDynamicDelObserver: LiveData<ResultWrapper<Boolean>>
        get() = _dynamicDelLiveData
    fun dynamicDel(catchId: Int) {
        viewModelScope.launch {
            mainRepository.dynamicDel(catchId).collect {
                _dynamicDelLiveData.value = it
            }
        }
    }

    val mUserCheckObserver: LiveData<ResultWrapper<Boolean>>
        get() = _userCheckLiveData
    fun userCheck() {
        viewModelScope.launch {
            mainRepository.userCheck().collect {
                _userCheckLiveData.value = it
            }
        }
    }

    val mForwardClickObserver: LiveData<ResultWrapper<Boolean>>
        get() = _forwardClickLiveData
    /**
     * Works the same way as the other click actions: one coroutine per call, with the latest
     * emission winning.
     */
    fun forwardClick(catchId: Int) {
        viewModelScope.launch {
            mainRepository.forwardClick(catchId).collect {
                _forwardClickLiveData.value = it
            }
        }
    }

}
