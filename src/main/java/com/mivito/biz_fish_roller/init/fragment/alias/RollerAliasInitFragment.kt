/*
 * Shows the device alias and model image from the shared view model, and lets the user edit the
 * alias. On a click it sends the trimmed alias to the config view model. When that reports
 * success, the alias is stored against the device MAC and the host activity moves to the next
 * step. Failures and errors are logged and shown as toasts, and the screen stays where it is.
 */
package com.mivito.biz_fish_roller.init.fragment.alias

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import coil.load
import com.dylanc.viewbinding.FragmentBindingProperty
import com.mivito.biz_fish_roller.R
import com.mivito.biz_fish_roller.ble.RollerConfigViewModel
import com.mivito.biz_fish_roller.databinding.FragmentRollerAliasInitBinding
import com.mivito.biz_fish_roller.init.FishRollerInitActivity
import com.mivito.biz_fish_roller.init.RollerInitShareViewModel
import com.mivito.biz_fish_roller.model.DeviceInitShareEntity
import com.mivito.common.biz_fish_roller.model.RollerAliasEntity
import com.mivito.lib_base.ext.onClick
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.DefaultTextWatcher
import com.mivito.lib_base.utils.TextLengthFilter
import com.mivito.lib_network.ResultWrapper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RollerAliasInitFragment : Hilt_RollerAliasInitFragment(R.layout.fragment_roller_alias_init) {

    private val mBinding by FragmentBindingProperty(FragmentRollerAliasInitBinding::class.java)
    private val mRollerInitViewModel: RollerInitShareViewModel by activityViewModels()
    private val mConfigViewModel: RollerConfigViewModel by activityViewModels()
    /**
     * Set by paramsVerify when Next is clicked, and read again when the success result arrives to
     * build the stored alias entity.
     */
    private var mAliasName: String? = null
    private lateinit var mDeviceId: String
    private lateinit var mDeviceMac: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must run first, because the observers and click handler read mDeviceId and
        // mDeviceMac.
        initData()
        initObserver()
        initEvent()
    }

    private fun initData() {
        // Throws if the shared view model has no device id or MAC when this view is created.
        mDeviceId = mRollerInitViewModel.mCurrentDeviceId!!
        mDeviceMac = mRollerInitViewModel.mCurrentDeviceMac!!
    }

    private fun initObserver() {
        mRollerInitViewModel.mDeviceAliasShareEntityObserver.observe(viewLifecycleOwner) { upDateUI(it) }
        mConfigViewModel.deviceAliasObserver.observe(viewLifecycleOwner) { status ->
            if (status is ResultWrapper.Success) {
                LogUtils.dt(TAG, "设置别名成功,并保存到数据库")
                // The entity pairs the MAC with the alias captured at click time, not with the
                // text currently in the field.
                val aliasEntity = RollerAliasEntity(mDeviceMac, mAliasName.toString())
                mConfigViewModel.updateAliasEntity(aliasEntity)
                toNext()
            }

            if (status is ResultWrapper.Failure) {
                val errorCode = status.errorCode
                val errorMsg = status.errorMsg
                LogUtils.et(TAG, "failure: code=$errorCode, msg=$errorMsg")
                // A null message shows as the text "null".
                showToast(errorMsg.toString())
            }

            if (status is ResultWrapper.Error) {
                val throwable = status.throwable
                LogUtils.et(TAG, "error: " + throwable?.message)
                showToast(throwable?.message.toString())
            }
        }
    }


    private fun upDateUI(shareEntity: DeviceInitShareEntity) {
        // Each new value from the shared entity overwrites whatever the user has typed.
        mBinding.etDeviceAlias.setText(shareEntity.deviceAlias)

        // The image is loaded only when a URL is set. The default drawable shows while it loads
        // and if it fails.
        shareEntity.deviceModelUrl?.let {
            mBinding.ivDevice.load(it) {
                error(R.drawable.ic_fish_roller_default)
                placeholder(R.drawable.ic_fish_roller_default)
            }
        }

    }

    private fun initEvent() {
        // Replaces any filters set in the layout with this single length filter.
        mBinding.etDeviceAlias.filters = arrayOf<InputFilter>(TextLengthFilter())
        mBinding.btnNext.onClick {
           paramsVerify { aliasValue ->
               mConfigViewModel.setDeviceAlias(aliasValue,mDeviceId)
           }
        }
        mBinding.etDeviceAlias.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text enables the button, but paramsVerify still rejects it after
                // trimming.
                if (s?.length!! > 0) {
                    mBinding.btnNext.isEnabled = true
                } else if (s!!.isEmpty()) {
                    mBinding.btnNext.isEnabled = false
                }
            }
        })
    }

    private fun toNext() {
        // Throws ClassCastException if this fragment is hosted by any other activity.
        val parentActivity = requireActivity() as FishRollerInitActivity
        parentActivity.toNext()
    }

    private fun paramsVerify(verifySuccess: (String) -> Unit) {
        // For example, "  Reel 1 " becomes "Reel 1", and "   " becomes empty, which shows the
        // toast and stops.
        mAliasName = mBinding.etDeviceAlias.text.toString().trim()
        if (TextUtils.isEmpty(mAliasName)) {
            showToast("输入不能为空!")
            return
        }
        verifySuccess.invoke(mAliasName!!)
    }

}
