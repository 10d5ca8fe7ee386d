/*
 * Turns two flows into LiveData for the UI: version-check results from the repository and download
 * states from DownloadHelper. Each method launches a coroutine in viewModelScope that copies every
 * emitted item into its LiveData, and the coroutine is cancelled when the ViewModel is cleared. A
 * repeated call starts another collector on the same LiveData without stopping the earlier one.
 */
package com.mivito.biz_user.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivito.biz_user.AppConfigRepository
import com.mivito.biz_user.model.AppVersionModel
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.download.DownloadHelper
import com.mivito.lib_network.download.DownloadStateWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class AppConfigViewModel @Inject constructor(
    private val repository: AppConfigRepository
) : ViewModel() {

    private val _appVersionLiveData = MutableLiveData<ResultWrapper<AppVersionModel>>()
    /**
     * This is the read-only view of the version results that the UI observes.
     */
    val mAppVersionObserver: LiveData<ResultWrapper<AppVersionModel>> = _appVersionLiveData

    fun checkAppVersion(version: String) {
        viewModelScope.launch {
            repository.checkAppVersion(version).collect {
                // LiveData keeps only the latest value, so an observer that attaches later sees
                // just the last result.
                _appVersionLiveData.value = it
            }
        }
    }

    private val _downloadAPKLiveData = MutableLiveData<DownloadStateWrapper>()
    val mDownLoadAPKObserver: LiveData<DownloadStateWrapper> = _downloadAPKLiveData

    fun downloadAPK(url: String, dirPath: String) {
        viewModelScope.launch {
            // dirPath is wrapped as a File and passed to DownloadHelper as the target directory.
            DownloadHelper.download(url, File(dirPath)).collect {
                _downloadAPKLiveData.value = it
            }
        }
    }

}
