/*
 * Holds the state for the profile-editing screen. Each of the four request methods launches a
 * coroutine in viewModelScope. The coroutine collects a repository flow and writes every emitted
 * ResultWrapper into a private MutableLiveData, which the UI reads through a read-only LiveData
 * getter. The calls are independent: calling one again starts a second collection, so emissions
 * can interleave and observers see whichever value was set last. All collections are cancelled
 * when the ViewModel is cleared.
 */
package com.mivito.biz_user.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivito.biz_user.AccountRepository
import com.mivito.biz_user.uploadAvatar
import com.mivito.biz_user.model.ProfileEditReq
import com.mivito.common.biz_user.model.user.AddressArrayEntry
import com.mivito.common.biz_user.model.user.UserProfile
import com.mivito.lib_network.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProfileEditViewModel @Inject constructor(private val repository: AccountRepository) :
    ViewModel() {
    /**
     * The backing fields are exposed only as LiveData, so views can observe them but cannot set
     * values.
     */
    private val _profileLiveData: MutableLiveData<ResultWrapper<UserProfile>> = MutableLiveData()
    private val _editUserProfileLiveData: MutableLiveData<ResultWrapper<Boolean>> = MutableLiveData()
    private val _uploadAvatarLiveData: MutableLiveData<ResultWrapper<Boolean>> = MutableLiveData()
    private val _addressArrayLiveData: MutableLiveData<ResultWrapper<List<AddressArrayEntry>>> = MutableLiveData()




    /*************** 描述 业务数据 **************/
    var gender = 0
    /**
     * gender and fishAge are plain vars, not LiveData, so changing them notifies no observer.
     */
    var fishAge =0

    val mProfileObserver: LiveData<ResultWrapper<UserProfile>>
        get() = _profileLiveData

    fun queryUserData(){
        viewModelScope.launch {
            repository.profile().collect {
                // Setting value must happen on the main thread. The collect block runs on
                // viewModelScope's main dispatcher, so this holds unless the caller's context
                // changes.
                _profileLiveData.value=it
            }
        }
    }

    val mEditProfileObserver: LiveData<ResultWrapper<Boolean>>
        get() = _editUserProfileLiveData

    /**
     * 描述: 修改用户信息字段
     * @param req
     */
    fun editUserProfile(req: ProfileEditReq) {
        viewModelScope.launch {
            repository.editUserProfile(req).collect {
                _editUserProfileLiveData.value=it
            }
        }
    }

    val mUploadAvatarObserver: LiveData<ResultWrapper<Boolean>>
        get() = _uploadAvatarLiveData

    /**
     * 描述: 上传头像
     * @param filePath
     */
    fun uploadAvatar(filePath: String) {
        viewModelScope.launch {
            // This resolves to the top-level uploadAvatar imported from com.mivito.biz_user, which
            // receives the raw file path.
            repository.uploadAvatar(filePath).collect {
                _uploadAvatarLiveData.value=it
            }
        }
    }

    val mAddressArrayObserver: LiveData<ResultWrapper<List<AddressArrayEntry>>>
        get() = _addressArrayLiveData

    fun addressArray() {
        viewModelScope.launch {
            repository.addressArray().collect {
                _addressArrayLiveData.value=it
            }
        }
    }



}
