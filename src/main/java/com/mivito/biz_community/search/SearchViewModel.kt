/*
 * Forwards nine repository requests to observers as LiveData, one request method per pair of
 * fields. Each public method launches a coroutine in viewModelScope, collects the flow
 * SearchRepository returns for that request, and writes every emitted ResultWrapper into a private
 * MutableLiveData. Observers read it through a read-only getter. The request methods share no
 * state with one another, and they can be called in any order. LiveData keeps only the latest
 * value, and an observer that starts observing after a call still receives that value.
 */
package com.mivito.biz_community.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivito.biz_community.model.BannerList
import com.mivito.biz_community.model.DynamicQuery
import com.mivito.biz_community.model.DynamicQueryEntity
import com.mivito.biz_community.model.QueryNicknameEntity
import com.mivito.biz_community.model.SkillQueEntity
import com.mivito.lib_network.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The repository arrives by constructor injection and is the only dependency; every request method
 * delegates to it.
 */
class SearchViewModel @Inject constructor(private val searchRepository:SearchRepository):ViewModel() {

    private val _skillQueryLiveData =
        MutableLiveData<ResultWrapper<SkillQueEntity>>()
    /**
     * The getter returns the same backing instance typed as LiveData, so observers can read
     * results but cannot set them.
     */
    val mSkillQueryObserver: LiveData<ResultWrapper<SkillQueEntity>> get() =
        _skillQueryLiveData
    fun skillQuery(keyword:String,skillTypeId:Int){
        // viewModelScope runs on the main dispatcher, which makes the plain value assignment below
        // legal. Collection is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            searchRepository.skillQueryList(keyword, skillTypeId).collect {
                // Each emission overwrites the previous one. An observer that is inactive during
                // several emissions sees only the last of them when it becomes active.
                _skillQueryLiveData.value = it
            }
        }
    }

    private val _queryNicknameLiveData =
        MutableLiveData<ResultWrapper<QueryNicknameEntity>>()
    val mQueryNicknameObserver: LiveData<ResultWrapper<QueryNicknameEntity>> get() =
        _queryNicknameLiveData
    /**
     * A second call, for example with the next pageNum, starts another collection without stopping
     * the first. Both then write to the same LiveData in whatever order their results arrive.
     */
    fun queryNickname(keyword:String,queryFlag:Int,pageNum:Int){
        viewModelScope.launch {
            searchRepository.queryNickname(keyword, queryFlag, pageNum).collect {
                _queryNicknameLiveData.value = it
            }
        }
    }

    private val _dynamicQueryLiveData =
        MutableLiveData<ResultWrapper<DynamicQueryEntity>>()
    val mDynamicQueryObserver: LiveData<ResultWrapper<DynamicQueryEntity>> get() =
        _dynamicQueryLiveData
    fun dynamicQuery(queryType:Int,pageNum:Int){
        viewModelScope.launch {
            searchRepository.dynamicQuery(queryType, pageNum).collect {
                _dynamicQueryLiveData.value = it
            }
        }
    }

    private val _followClickLiveData =
        MutableLiveData<ResultWrapper<Boolean>>()
    val mFollowClickObserver: LiveData<ResultWrapper<Boolean>> get() =
        _followClickLiveData
    /**
     * followClick, collectClick, fabulousClick and dynamicDel all produce a Boolean ResultWrapper.
     * Each keeps its own LiveData so that an observer can tell which action a result belongs to.
     */
    fun followClick(uid:Int){
        viewModelScope.launch {
            searchRepository.followClick(uid).collect {
                _followClickLiveData.value = it
            }
        }
    }

    private val _collectClickLiveData =
        MutableLiveData<ResultWrapper<Boolean>>()
    val mCollectClickObserver: LiveData<ResultWrapper<Boolean>> get() =
        _collectClickLiveData
    fun collectClick(dynamicId:Int){
        viewModelScope.launch {
            searchRepository.collectClick(dynamicId).collect {
                _collectClickLiveData.value = it
            }
        }
    }

    private val _fabulousClickLiveData =
        MutableLiveData<ResultWrapper<Boolean>>()
    val mFabulousClickObserver: LiveData<ResultWrapper<Boolean>> get() =
        _fabulousClickLiveData
    fun fabulousClick(catchId:Int){
        viewModelScope.launch {
            searchRepository.fabulousClick(catchId).collect {
                _fabulousClickLiveData.value = it
            }
        }
    }

    private val _dynamicInfoLiveData =
        MutableLiveData<ResultWrapper<DynamicQuery>>()
    val mDynamicInfoObserver: LiveData<ResultWrapper<DynamicQuery>> get() =
        _dynamicInfoLiveData
    fun dynamicInfo(catchId:Int){
        viewModelScope.launch {
            searchRepository.dynamicInfo(catchId).collect {
                _dynamicInfoLiveData.value = it
            }
        }
    }

    private val _bannerListLiveData =
        MutableLiveData<ResultWrapper<List<BannerList>>>()
    val mBannerListObserver: LiveData<ResultWrapper<List<BannerList>>> get() =
        _bannerListLiveData
    /**
     * This method takes no arguments, so every call runs the same repository request again and
     * replaces the stored value.
     */
    fun bannerList(){
        viewModelScope.launch {
            searchRepository.bannerList().collect {
                _bannerListLiveData.value = it
            }
        }
    }

    private val _dynamicDelLiveData =
        MutableLiveData<ResultWrapper<Boolean>>()
    val mDynamicDelObserver: LiveData<ResultWrapper<Boolean>> get() =
        _dynamicDelLiveData
    /**
     * As with the other actions, the result only reaches observers through mDynamicDelObserver.
     */
    fun dynamicDel(catchId:Int){
        viewModelScope.launch {
            searchRepository.dynamicDel(catchId).collect {
                _dynamicDelLiveData.value = it
            }
        }
    }
}
