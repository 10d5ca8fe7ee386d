/*
 * Exposes six repository queries to the UI as observable results. Each fetch method starts a
 * coroutine in viewModelScope. It collects the repository's flow and writes every emitted
 * ResultWrapper into a private MutableLiveData. The UI observes that value through a read-only
 * LiveData view. The query pairs share no state, and repeated calls each start another collector
 * feeding the same LiveData.
 */
package com.mivito.biz_community.sample

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivito.biz_community.model.AtlasAllEntity
import com.mivito.biz_community.model.AtlasParamEntity
import com.mivito.biz_community.model.CelebrityListEntity
import com.mivito.biz_community.model.CombinationEntity
import com.mivito.biz_community.model.DateWeekEntity
import com.mivito.lib_network.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 示例
 */
class SampleViewModel @Inject constructor (private val sampleRepository: SampleRepository) :
    ViewModel() {
    //海钓图鉴全部鱼的列表数据
    private val _atlasAllListLiveData = MutableLiveData<ResultWrapper<AtlasAllEntity>>()
    /**
     * The private MutableLiveData is exposed as LiveData so observers cannot write to it; it holds
     * no value until the first emission arrives.
     */
    val mMatlasAllListObserver: LiveData<ResultWrapper<AtlasAllEntity>> =
        _atlasAllListLiveData

    //获取海钓图鉴全部鱼的列表数据
    fun obtainDeviceCategoryList() {
        // viewModelScope runs on the main dispatcher and is cancelled when the ViewModel is
        // cleared, which stops this collection at that point.
        viewModelScope.launch {
            sampleRepository.atlasAllList().collect {
                // Assigning value directly is allowed here because collect runs in the launching
                // main-thread context; each emission replaces the last, so an inactive observer
                // later receives only the latest.
                _atlasAllListLiveData.value = it
            }
        }
    }


    //海钓图鉴参数列表数据
    private val _atlasParamListLiveData = MutableLiveData<ResultWrapper<List<AtlasParamEntity>>>()
    val mAtlasParamListObserver: LiveData<ResultWrapper<List<AtlasParamEntity>>> =
        _atlasParamListLiveData

    //获取海钓图鉴参数列表数据
    fun atlasParamList() {
        viewModelScope.launch {
            // Follows the same collect-and-publish pattern as the list fetch above.
            sampleRepository.atlasParamList().collect {
                _atlasParamListLiveData.value = it
            }
        }
    }

    //最大鱼获
    private val _maxFishLiveData = MutableLiveData<ResultWrapper<Double>>()
    val mMaxFishObserver: LiveData<ResultWrapper<Double>> =
        _maxFishLiveData

    //获取最大鱼获数据
    fun maxFish(fishType: String) {
        viewModelScope.launch {
            // fishType is passed to the repository unchanged.
            sampleRepository.maxFish(fishType).collect {
                _maxFishLiveData.value = it
            }
        }
    }

    //明星鱼获
    private val _dynamicCelebrityListLiveData = MutableLiveData<ResultWrapper<CelebrityListEntity>>()
    val mDynamicCelebrityListObserver: LiveData<ResultWrapper<CelebrityListEntity>> =
        _dynamicCelebrityListLiveData

    //获取明星鱼获数据
    fun dynamicCelebrityList(fishType: String) {
        viewModelScope.launch {
            // The repository call is celebrityList, although this method is named
            // dynamicCelebrityList.
            sampleRepository.celebrityList(fishType).collect {
                _dynamicCelebrityListLiveData.value = it
            }
        }
    }

    //图鉴组合列表
    private val _warehouseAtlasCombinationListLiveData = MutableLiveData<ResultWrapper<List<CombinationEntity>>>()
    val mWarehouseAtlasCombinationListObserver: LiveData<ResultWrapper<List<CombinationEntity>>> =
        _warehouseAtlasCombinationListLiveData

    //获取图鉴组合列表数据
    fun warehouseAtlasCombinationList(fishType: String) {
        viewModelScope.launch {
            sampleRepository.warehouseAtlasCombinationList(fishType).collect {
                _warehouseAtlasCombinationListLiveData.value = it
            }
        }
    }

    //日期周数据
    private val _dateWeekLiveData = MutableLiveData<ResultWrapper<DateWeekEntity>>()
    val mDateWeekObserver: LiveData<ResultWrapper<DateWeekEntity>> =
        _dateWeekLiveData

    //日期数据
    fun dateWeek(selectYear: String) {
        viewModelScope.launch {
            // selectYear is passed through as a string without validation.
            sampleRepository.dateWeek(selectYear).collect {
                _dateWeekLiveData.value = it
            }
        }
    }
}
