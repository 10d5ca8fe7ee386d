/*
 * Exposes five repository calls to the UI, each launched in viewModelScope and relayed into its
 * own LiveData. Each method collects the repository's flow and assigns every emitted ResultWrapper
 * to the private mutable field, while observers read the read-only getter. Assigning value
 * requires the main thread, which viewModelScope's default dispatcher provides for the collection.
 */
package com.mivito.biz_community.releasedyn

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mivito.biz_community.model.AddressArrayEntry
import com.mivito.biz_community.model.DynamicPublish
import com.mivito.biz_community.model.UploadImg
import com.mivito.lib_network.ResultWrapper

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.MultipartBody

class ReleaseDynViewModel @Inject constructor(
    private val releaseDynRepository: ReleaseDynRepository
) : ViewModel() {

    /**
     * Each call to dynamicPublish starts a new collection, so overlapping calls can interleave
     * their results into this one LiveData.
     */
    private val _dynamicPublishLiveData = MutableLiveData<ResultWrapper<Boolean>>()
    val mDynamicPublishObserver: LiveData<ResultWrapper<Boolean>> get() = _dynamicPublishLiveData

    fun dynamicPublish(dynamicPublish: DynamicPublish) {
        viewModelScope.launch {
            // collect suspends until the flow completes; if several values arrive before any
            // observer attaches, LiveData keeps only the latest.
            releaseDynRepository.dynamicPublish(dynamicPublish).collect {
                _dynamicPublishLiveData.value = it
            }
        }
    }

    private val _watermarkUploadLiveData = MutableLiveData<ResultWrapper<String>>()
    val mWatermarkUploadObserver: LiveData<ResultWrapper<String>> get() = _watermarkUploadLiveData

    fun watermarkUpload(partList: List<MultipartBody.Part>) {
        viewModelScope.launch {
            releaseDynRepository.watermarkUpload(partList).collect {
                _watermarkUploadLiveData.value = it
            }
        }
    }

    /**
     * uploadAvatar and catchUpload both take a file path and yield UploadImg, but they feed
     * separate LiveData, so their observers never see each other's results.
     */
    private val _uploadAvatarLiveData = MutableLiveData<ResultWrapper<UploadImg>>()
    val mUploadAvatarObserver: LiveData<ResultWrapper<UploadImg>> get() = _uploadAvatarLiveData

    fun uploadAvatar(filePath: String) {
        viewModelScope.launch {
            releaseDynRepository.uploadAvatar(filePath).collect {
                _uploadAvatarLiveData.value = it
            }
        }
    }

    private val _catchUploadLiveData = MutableLiveData<ResultWrapper<UploadImg>>()
    val mCatchUploadObserver: LiveData<ResultWrapper<UploadImg>> get() = _catchUploadLiveData

    fun catchUpload(filePath: String) {
        viewModelScope.launch {
            releaseDynRepository.catchUpload(filePath).collect {
                _catchUploadLiveData.value = it
            }
        }
    }

    private val _addressArrayLiveData = MutableLiveData<ResultWrapper<List<AddressArrayEntry>>>()
    val mAddressArrayObserver: LiveData<ResultWrapper<List<AddressArrayEntry>>> get() = _addressArrayLiveData

    fun addressArray() {
        viewModelScope.launch {
            releaseDynRepository.addressArray().collect {
                _addressArrayLiveData.value = it
            }
        }
    }
}
