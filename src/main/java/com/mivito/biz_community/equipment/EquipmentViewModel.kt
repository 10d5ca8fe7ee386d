/*
 * Connects equipment screens to EquipmentRepository. It covers lookups of boats, rods, baits and
 * lines, warehouse and user-entry inserts and deletes, and the type, series and material option
 * lists. Every public function launches a coroutine in viewModelScope and collects the Flow
 * returned by the repository method of the same name. It writes each emitted ResultWrapper into
 * its own MutableLiveData, and screens observe the matching read-only getter. No call depends on
 * another having run first, and each backing field is written only by its one function inside this
 * class.
 */
package com.mivito.biz_community.equipment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivito.biz_community.model.BaitDetailEntity
import com.mivito.biz_community.model.BaitOfficialEntity
import com.mivito.biz_community.model.BoatDetailEntity
import com.mivito.biz_community.model.DataTypeEntity
import com.mivito.biz_community.model.LineDetailEntity
import com.mivito.biz_community.model.RodDetailEntity
import com.mivito.biz_community.model.UserDetail
import com.mivito.biz_community.model.UserInsert
import com.mivito.biz_community.model.WarehouseDetail
import com.mivito.biz_community.model.WarehouseInsert
import com.mivito.biz_community.model.WarehouseMyList
import com.mivito.lib_network.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch

class EquipmentViewModel
  @Inject
  constructor(
    private val equipmentRepository: EquipmentRepository,
  ) : ViewModel() {
    // Holds the latest boat-detail result; its value stays null until the first emission arrives.
    // It is internal rather than private, so other code in the same module can also set it.
    internal val _boatDetailLiveData = MutableLiveData<ResultWrapper<BoatDetailEntity>>()

    // Typed as LiveData so observers can watch it but are given no setter.
    val mBoatDetailObserver: LiveData<ResultWrapper<BoatDetailEntity>>
      get() = _boatDetailLiveData

    fun boatDetail(fishingBoatId: Int) {
      // Each call starts a new coroutine and does not cancel the previous one. Two calls with
      // different ids can both write here, and the emission that arrives last decides what
      // observers see.
      viewModelScope.launch {
        // Every item the flow emits is pushed to observers in turn, not just the final one.
        // Collection stops when viewModelScope is cancelled as the ViewModel is cleared.
        equipmentRepository.boatDetail(
          fishingBoatId,
        ).collect {
          // The flow delivers items in the collector's context, and viewModelScope runs on the
          // main thread, so assigning value directly is allowed here. Calling the setValue setter
          // from a background thread would throw.
          _boatDetailLiveData.value = it
        }
      }
    }

    internal val _boatOfficialQueryListLiveData = MutableLiveData<ResultWrapper<List<BoatDetailEntity>>>()

    val mBoatOfficialQueryObserver: LiveData<ResultWrapper<List<BoatDetailEntity>>>
      get() = _boatOfficialQueryListLiveData

    // All three filters are passed to the repository unchanged, with no check for an empty keyword
    // or particular ids.
    fun boatOfficialQueryList(
      keyword: String,
      boatTypeId: Int,
      boatSeriesId: Int,
    ) {
      viewModelScope.launch {
        equipmentRepository.boatOfficialQueryList(
          keyword,
          boatTypeId,
          boatSeriesId,
        ).collect {
          _boatOfficialQueryListLiveData.value = it
        }
      }
    }

    internal val _rodDetailLiveData = MutableLiveData<ResultWrapper<RodDetailEntity>>()

    val mRodDetailObserver: LiveData<ResultWrapper<RodDetailEntity>>
      get() = _rodDetailLiveData

    fun rodDetail(fishingRodId: Int) {
      viewModelScope.launch {
        equipmentRepository.rodDetail(
          fishingRodId,
        ).collect {
          _rodDetailLiveData.value = it
        }
      }
    }

    internal val _rodOfficialQueryLiveData = MutableLiveData<ResultWrapper<List<RodDetailEntity>>>()

    val mRodOfficialQueryObserver: LiveData<ResultWrapper<List<RodDetailEntity>>>
      get() = _rodOfficialQueryLiveData

    // Unlike the boat query, the rod type and series ids are Strings, and they are forwarded
    // without conversion.
    fun rodOfficialQuery(
      keyword: String,
      rodTypeId: String,
      rodSeriesId: String,
    ) {
      viewModelScope.launch {
        equipmentRepository.rodOfficialQuery(
          keyword,
          rodTypeId,
          rodSeriesId,
        ).collect {
          _rodOfficialQueryLiveData.value = it
        }
      }
    }

    internal val _baitDetailLiveData = MutableLiveData<ResultWrapper<BaitDetailEntity>>()

    val mBaitDetailObserver: LiveData<ResultWrapper<BaitDetailEntity>>
      get() = _baitDetailLiveData

    fun baitDetail(fishingBaitId: Int) {
      viewModelScope.launch {
        equipmentRepository.baitDetail(
          fishingBaitId,
        ).collect {
          _baitDetailLiveData.value = it
        }
      }
    }

    internal val _baitOfficialQueryLiveData = MutableLiveData<ResultWrapper<List<BaitOfficialEntity>>>()

    val mBaitOfficialQueryObserver: LiveData<ResultWrapper<List<BaitOfficialEntity>>>
      get() = _baitOfficialQueryLiveData

    // Takes only a keyword and a type id, and its result list uses BaitOfficialEntity rather than
    // the detail entity type.
    fun baitOfficialQuery(
      keyword: String,
      baitTypeId: Int,
    ) {
      viewModelScope.launch {
        equipmentRepository.baitOfficialQuery(
          keyword,
          baitTypeId,
        ).collect {
          _baitOfficialQueryLiveData.value = it
        }
      }
    }

    internal val _lineDetailLiveData = MutableLiveData<ResultWrapper<LineDetailEntity>>()

    val mLineDetailObserver: LiveData<ResultWrapper<LineDetailEntity>>
      get() = _lineDetailLiveData

    fun lineDetail(fishingLineId: Int) {
      viewModelScope.launch {
        equipmentRepository.lineDetail(
          fishingLineId,
        ).collect {
          _lineDetailLiveData.value = it
        }
      }
    }

    internal val _lineOfficialListLiveData = MutableLiveData<ResultWrapper<List<LineDetailEntity>>>()

    val mLineOfficialListObserver: LiveData<ResultWrapper<List<LineDetailEntity>>>
      get() = _lineOfficialListLiveData

    // Mixes an Int purpose type with String type and model ids, all handed to the repository in
    // this order.
    fun lineOfficialList(
      keyword: String,
      linePurposeType: Int,
      lineTypeId: String,
      lineModelId: String,
    ) {
      viewModelScope.launch {
        equipmentRepository.lineOfficialList(
          keyword, linePurposeType, lineTypeId, lineModelId,
        ).collect {
          _lineOfficialListLiveData.value = it
        }
      }
    }

    internal val _warehouseMyListLiveData = MutableLiveData<ResultWrapper<WarehouseMyList>>()

    val mWarehouseMyListObserver: LiveData<ResultWrapper<WarehouseMyList>>
      get() = _warehouseMyListLiveData

    // Takes no argument, so what the list is scoped to is decided entirely by the repository.
    fun warehouseMyList() {
      viewModelScope.launch {
        equipmentRepository.warehouseMyList().collect {
          _warehouseMyListLiveData.value = it
        }
      }
    }

    internal val _warehouseDetailLiveData = MutableLiveData<ResultWrapper<WarehouseDetail>>()

    val mWarehouseDetailObserver: LiveData<ResultWrapper<WarehouseDetail>>
      get() = _warehouseDetailLiveData

    fun warehouseDetail(equipmentWarehouseId: Int) {
      viewModelScope.launch {
        equipmentRepository.warehouseDetail(
          equipmentWarehouseId,
        ).collect {
          _warehouseDetailLiveData.value = it
        }
      }
    }

    // An insert reports only a Boolean inside ResultWrapper, so observers get no new id back from
    // this call.
    internal val _warehouseInsertLiveData = MutableLiveData<ResultWrapper<Boolean>>()

    val mWarehouseInsertObserver: LiveData<ResultWrapper<Boolean>>
      get() = _warehouseInsertLiveData

    fun warehouseInsert(warehouseInsert: WarehouseInsert) {
      viewModelScope.launch {
        equipmentRepository.warehouseInsert(
          warehouseInsert,
        ).collect {
          _warehouseInsertLiveData.value = it
        }
      }
    }

    internal val _delBatchLiveData = MutableLiveData<ResultWrapper<Boolean>>()

    val mDelBatchObserver: LiveData<ResultWrapper<Boolean>>
      get() = _delBatchLiveData

    // Several ids travel as one String. It is not split or validated here, so the caller must
    // already match the format the repository expects.
    fun delBatch(equipmentWarehouseIds: String) {
      viewModelScope.launch {
        equipmentRepository.delBatch(
          equipmentWarehouseIds,
        ).collect {
          _delBatchLiveData.value = it
        }
      }
    }

    internal val _userInsertLiveData = MutableLiveData<ResultWrapper<Boolean>>()

    val mUserInsertObserver: LiveData<ResultWrapper<Boolean>>
      get() = _userInsertLiveData

    fun userInsert(userInsert: UserInsert) {
      viewModelScope.launch {
        equipmentRepository.userInsert(
          userInsert,
        ).collect {
          _userInsertLiveData.value = it
        }
      }
    }

    internal val _userDetailLiveData = MutableLiveData<ResultWrapper<UserDetail>>()

    val mUserDetailObserver: LiveData<ResultWrapper<UserDetail>>
      get() = _userDetailLiveData

    // The argument named fishingBaitId is forwarded as the only argument of
    // equipmentRepository.userDetail.
    fun userDetail(fishingBaitId: Int) {
      viewModelScope.launch {
        equipmentRepository.userDetail(
          fishingBaitId,
        ).collect {
          _userDetailLiveData.value = it
        }
      }
    }

    internal val _userListLiveData = MutableLiveData<ResultWrapper<List<UserDetail>>>()

    val mUserListObserver: LiveData<ResultWrapper<List<UserDetail>>>
      get() = _userListLiveData

    // Each call refetches the whole list and replaces the previous value rather than appending to
    // it.
    fun userList() {
      viewModelScope.launch {
        equipmentRepository.userList().collect {
          _userListLiveData.value = it
        }
      }
    }

    internal val _delBaitLiveData = MutableLiveData<ResultWrapper<Boolean>>()

    val mDelBaitObserver: LiveData<ResultWrapper<Boolean>>
      get() = _delBaitLiveData

    // Like delBatch, the ids arrive as a single String and pass through untouched.
    fun delBait(fishingBaitIds: String) {
      viewModelScope.launch {
        equipmentRepository.delBait(
          fishingBaitIds,
        ).collect {
          _delBaitLiveData.value = it
        }
      }
    }

    // The type and series lists share the DataTypeEntity element type but use separate LiveData. A
    // screen can load both, and one result never overwrites the other.
    internal val _dataTypeLiveData = MutableLiveData<ResultWrapper<List<DataTypeEntity>>>()

    val mDataTypeObserver: LiveData<ResultWrapper<List<DataTypeEntity>>>
      get() = _dataTypeLiveData

    fun dataType() {
      viewModelScope.launch {
        equipmentRepository.dataType().collect {
          _dataTypeLiveData.value = it
        }
      }
    }

    internal val _dataSeriesLiveData = MutableLiveData<ResultWrapper<List<DataTypeEntity>>>()

    val mDataSeriesObserver: LiveData<ResultWrapper<List<DataTypeEntity>>>
      get() = _dataSeriesLiveData

    fun dataSeries() {
      viewModelScope.launch {
        equipmentRepository.dataSeries().collect {
          _dataSeriesLiveData.value = it
        }
      }
    }

    // 获取鱼竿数据类型
    internal val _rodDataTypeLiveData = MutableLiveData<ResultWrapper<List<DataTypeEntity>>>()

    // Rod types are kept apart from the generic dataType list. A rod screen and a general picker
    // can observe their own results in the same ViewModel.
    val mRodDataTypeObserver: LiveData<ResultWrapper<List<DataTypeEntity>>>
      get() = _rodDataTypeLiveData

    fun rodDataType() {
      viewModelScope.launch {
        equipmentRepository.rodDataType().collect {
          _rodDataTypeLiveData.value = it
        }
      }
    }

    internal val _rodDataSeriesLiveData = MutableLiveData<ResultWrapper<List<DataTypeEntity>>>()

    val mRodDataSeriesObserver: LiveData<ResultWrapper<List<DataTypeEntity>>>
      get() = _rodDataSeriesLiveData

    // Same pattern as rodDataType: no parameters, and any filtering by selected type is left to
    // the caller or the repository.
    fun rodDataSeries() {
      viewModelScope.launch {
        equipmentRepository.rodDataSeries().collect {
          _rodDataSeriesLiveData.value = it
        }
      }
    }

    // 获取材质
    internal val _materialQualityLiveData = MutableLiveData<ResultWrapper<List<DataTypeEntity>>>()

    // Also a DataTypeEntity list, exposed through its own observer so material options don't
    // replace type or series options on screen.
    val mMaterialQualityObserver: LiveData<ResultWrapper<List<DataTypeEntity>>>
      get() = _materialQualityLiveData

    fun materialQuality() {
      viewModelScope.launch {
        equipmentRepository.materialQuality().collect {
          _materialQualityLiveData.value = it
        }
      }
    }
  }
