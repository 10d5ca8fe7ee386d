/*
 * Runs a roller's online session over Bluetooth and shows the live line length while the session
 * runs. When the fragment first loads, it shows a loading dialog and asks the operate view model
 * to start online mode. Notify frames from the device with the stored MAC then drive the flow. One
 * reply hides the dialog and stores a not-online record. Real-time frames update the shown length.
 * A later reply, sent after the user confirms finishing, stores that length and sends the online
 * flag to the server, whose success closes the activity. Two observers are attached with
 * observeForever and stay active until onDestroy.
 */
package com.mivito.biz_fish_roller.init.fragment.online

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import com.clj.fastble.data.BleDevice
import com.clj.fastble.utils.HexUtil
import com.dylanc.viewbinding.FragmentBindingProperty
import com.mivito.biz_fish_roller.R
import com.mivito.biz_fish_roller.ble.RollerConfigViewModel
import com.mivito.biz_fish_roller.ble.RollerOperateViewModel
import com.mivito.biz_fish_roller.databinding.FragmentRollerOnlineInitBinding
import com.mivito.biz_fish_roller.init.RollerInitShareViewModel
import com.mivito.biz_fish_roller.model.RollerOnlineFlagReq
import com.mivito.common.biz_fish_roller.ble.RollerNotifyViewModel
import com.mivito.common.biz_fish_roller.model.RollerOnlineEntity
import com.mivito.common.blue.BlueViewModel
import com.mivito.common.blue.wrapper.BlueNotifyWrapper
import com.mivito.common.blue.wrapper.BlueStateWrapper
import com.mivito.common.ui.dialog.ConfirmDialog
import com.mivito.common.ui.dialog.LoadingDialog
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.DialogInterface
import com.mivito.lib_base.ext.mViewModelStore
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.ByteUtils
import com.mivito.lib_network.ResultWrapper
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat

@AndroidEntryPoint
class RollerOnLineInitFragment :
    Hilt_RollerOnLineInitFragment(R.layout.fragment_roller_online_init) {

    private val mBinding: FragmentRollerOnlineInitBinding by FragmentBindingProperty(FragmentRollerOnlineInitBinding::class.java)

    private val mConfigViewModel by viewModels<RollerConfigViewModel>()
    private val mRollerViewModel by viewModels<RollerOperateViewModel>()
    // 应用级 ViewModelStore 共享
    private val mBlueViewModel: BlueViewModel by ViewModelLazy(
        BlueViewModel::class,
        { mViewModelStore },
        { defaultViewModelProviderFactory })
    /**
     * Uses the same application-level store as mBlueViewModel, so the Bluetooth notifications come
     * from the shared connection.
     */
    private val mNotifyViewModel: RollerNotifyViewModel by ViewModelLazy(
        RollerNotifyViewModel::class,
        { mViewModelStore },
        { defaultViewModelProviderFactory })
    /**
     * Scoped to the activity, which must set the current device fields before this fragment is
     * created.
     */
    private val mRollerInitViewModel by activityViewModels<RollerInitShareViewModel>()
    private lateinit var mLoadingDialog : LoadingDialog


    /**
     * Stays null until the first real-time length frame arrives.
     */
    private var mWireCapacity: String? = null
    private var mWireCapacityMax: Int = 0

    private lateinit var mDeviceName: String
    private lateinit var mDeviceMac: String //当前设备 mac 作为 uuid识别
    /**
     * Stays null until a ConnectSuccess event is observed, and it is passed as-is to startOnline
     * and finishOnline.
     */
    private var mBleDevice: BleDevice? = null
    private lateinit var mDeviceId: String

    /**
     * initData must run before initObserver because both notify handlers read the lateinit
     * mDeviceMac. The loading dialog is created first because the notify handler dismisses it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLoadingDialog = LoadingDialog.newInstance()
        initData()
        initObserver()
        initEvent()
    }

    private fun initData() {
        // The !! calls throw NullPointerException if the activity has not set these shared values.
        mDeviceName = mRollerInitViewModel.mCurrentDeviceName!!
        mDeviceMac = mRollerInitViewModel.mCurrentDeviceMac!!
        mDeviceId = mRollerInitViewModel.mCurrentDeviceId!!
        mWireCapacityMax = mRollerInitViewModel.mCurrentWireCapacity!!.toInt()
    }

    private fun initObserver() {
        // This observer is not tied to the view lifecycle, so onDestroy has to remove it.
        mBlueViewModel.getBlueStateResult.observeForever(mBlueStateObserver)
        mNotifyViewModel.resultNotifyResult.observe(viewLifecycleOwner) {
            if (it is BlueNotifyWrapper.CharacteristicChanged) {
                val bleDevice = it.bleDevice
                val data = it.data
                // Frames from any other device with a different MAC are ignored.
                if (mDeviceMac == bleDevice?.mac) {
                    val respStr: String = HexUtil.formatHexString(data)
                    // The check is case-insensitive and matches the marker anywhere in the hex
                    // string.
                    if (respStr.contains("BEFE0204ED", true)) {
                        LogUtils.dt(TAG, "进入上线模式成功")
                        mLoadingDialog.dismiss()
                        //将上线状态插入数据库
                        updateOnlineState("0", false)

                    } else if (respStr.contains("BEFE0205ED", true)) {
                        LogUtils.dt(TAG, "退出上线模式成功,线容量保存到数据库 wireCapacity: ${mWireCapacity} ")

                        // Saves the text currently shown, which is the last real-time value. If no
                        // frame has arrived, it is whatever the layout shows.
                        updateOnlineState(mBinding.tvOnlineLength.text.toString(), true)
                    }
                }
            }
        }

        // Only success closes the activity. Failure and error just show a toast, so the user stays
        // here and can confirm finishing again.
        mConfigViewModel.mModifyRollerOnlineFlagObserver.observe(viewLifecycleOwner) { result: ResultWrapper<Boolean> ->
            when (result) {
                is ResultWrapper.Success -> {
                    val success: Boolean = result.value as Boolean
                    showToast("保存成功")
                    requireActivity().finish()
                }

                is ResultWrapper.Failure -> {
                    val errorCode = result.errorCode
                    val errorMsg = result.errorMsg
                    LogUtils.et(TAG, "failure: code=$errorCode, msg=$errorMsg")
                    showToast("$errorMsg")
                }

                is ResultWrapper.Error -> {
                    val throwable = result.throwable
                    LogUtils.et(TAG, "error: ${throwable?.message}")
                    showToast("${throwable?.message}")
                }
                else -> {}
            }
        }

        // Updates mBinding from a forever observer, only while the fragment still has a view.
        mNotifyViewModel.realTimeNotifyResult.observeForever(mRealTimeNotifyObserver)

    }

    /**
     * Called by the base class. The loading dialog stays up until the device's BEFE0204ED reply
     * comes back.
     */
    override fun onLazyLoadData() {
        mLoadingDialog.setTips("初始化设备中...")
        mLoadingDialog.show(parentFragmentManager)
        mRollerViewModel.startOnline(mBleDevice)
    }

    /**
     * The forever observers are removed here rather than with the view, so they can outlive the
     * view. That is why the real-time observer checks view before touching mBinding.
     */
    override fun onDestroy() {
        super.onDestroy()

        mBlueViewModel.getBlueStateResult.removeObserver(mBlueStateObserver)
        mNotifyViewModel.realTimeNotifyResult.removeObserver(mRealTimeNotifyObserver)
    }

    /**
     * Returning true consumes the back press, so the user can only leave through the confirm
     * dialog.
     */
    override fun onBackPressed(): Boolean {
        showTipDialog()
        return true
    }

    private fun initEvent() {
        mBinding.btnConfirm.singleClick {
            showTipDialog()
        }
    }

    private fun showTipDialog() {
        ConfirmDialog.newInstance().setTitle("提示")
            .setMessage("确定结束上线?")
            .setOnConfirmClickListener(object : DialogInterface.OnClickListener {
                override fun onClick(dialog: BaseDialog) {
                    // The device's BEFE0205ED reply to this request triggers the save in the
                    // notify observer.
                    mRollerViewModel.finishOnline(mBleDevice)
                    dialog.dismiss()
                }
            }).show(parentFragmentManager)
    }

    //蓝牙连接监听
    private val mBlueStateObserver: Observer<BlueStateWrapper> =
        Observer { blueStateWrapper: BlueStateWrapper? ->
            if (blueStateWrapper is BlueStateWrapper.ConnectSuccess) {
                val bleDevice = (blueStateWrapper as BlueStateWrapper.ConnectSuccess).bleDevice
                val gatt = blueStateWrapper.gatt
                val status = blueStateWrapper.status
                // The device is looked up by the stored MAC, not taken from the event, so
                // connecting any device refreshes mBleDevice.
                mBleDevice = mBlueViewModel.obtainBleDevice(mDeviceMac)
            }
            if (blueStateWrapper is BlueStateWrapper.DisConnected) {
                val isActiveDisConnected =
                    (blueStateWrapper as BlueStateWrapper.DisConnected).isActiveDisConnected
                val device = blueStateWrapper.device
                val gatt = blueStateWrapper.gatt
                val status = blueStateWrapper.status
            }
        }

    //实时接收线长数据
    private val df = DecimalFormat("0.00")
    private val mRealTimeNotifyObserver = Observer<BlueNotifyWrapper> { notifyWrapper ->
        if (notifyWrapper is BlueNotifyWrapper.CharacteristicChanged) {
            val bleDevice = notifyWrapper.bleDevice
            val data = notifyWrapper.data
            if (mDeviceMac == bleDevice?.mac) {
                val respStr: String = HexUtil.formatHexString(data)
                // The null check guards the index reads below, which also need at least six bytes.
                if (respStr.contains("BEFE0304", true) && data != null) {
                    val wireCapacityB = byteArrayOf(data[4], data[5])
                    val byteToInt = ByteUtils.getResultByLen(wireCapacityB)
                    // The raw value is read as hundredths, so a value of 1234 from getResultByLen
                    // is shown as "12.34". df always keeps two decimals, so 500 becomes "5.00".
                    mWireCapacity = (df.format(byteToInt / 100.0f))
                    if (view != null) mBinding.tvOnlineLength.text = mWireCapacity
                }
            }
        }
    }

    private fun updateOnlineState(wireCapacity: String, isOnline: Boolean) {
        // The !! throws if no ConnectSuccess has set mBleDevice.
        val entity: RollerOnlineEntity = RollerOnlineEntity(mBleDevice!!.mac, wireCapacity, isOnline)
        mConfigViewModel.updateOnlineEntity(entity)
        if (isOnline) {
            mConfigViewModel.modifyRollerOnlineFlag(RollerOnlineFlagReq(mDeviceId, isOnline))
        }
    }
}
