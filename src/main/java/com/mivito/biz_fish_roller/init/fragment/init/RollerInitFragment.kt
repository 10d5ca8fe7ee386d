/*
 * Drives the device-initialisation step that checks the bind status of one roller, connects to it
 * over Bluetooth and then binds it to the account. initData starts a server bind check, and its
 * success triggers a BLE connect through the application-wide BlueViewModel. A ConnectSuccess
 * event reads the scan packet from the host activity and calls bindDevice, whose server reply is
 * stored in the shared view model and the local database before the activity moves on. Every
 * failure ends in one of two reusable error dialogs, and only one of them is on screen at a time.
 */
package com.mivito.biz_fish_roller.init.fragment.init

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.clj.fastble.data.BleDevice
import com.dylanc.viewbinding.FragmentBindingProperty
import com.mivito.biz_fish_roller.R
import com.mivito.biz_fish_roller.ble.RollerConfigViewModel
import com.mivito.biz_fish_roller.databinding.FragmentRollerInitBinding
import com.mivito.biz_fish_roller.init.FishRollerInitActivity
import com.mivito.biz_fish_roller.init.RollerInitShareViewModel
import com.mivito.biz_fish_roller.model.BindRollerReq
import com.mivito.biz_fish_roller.model.BindRollerResp
import com.mivito.common.biz_fish_roller.model.RollerDeviceInitEntity
import com.mivito.common.blue.BlueViewModel
import com.mivito.common.blue.wrapper.BlueStateWrapper
import com.mivito.common.ui.dialog.DeviceInitErrorDialog
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.DialogInterface
import com.mivito.lib_base.ext.applicationViewModels
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.ByteUtils
import com.mivito.lib_base.utils.HexUtils
import com.mivito.lib_base.utils.ResourceUtils
import com.mivito.lib_base.utils.StringUtils
import com.mivito.lib_network.ApiResponse
import com.mivito.lib_network.ResultWrapper
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point; the superclass receives the layout id, and the binding below is built from
 * that inflated view.
 */
@AndroidEntryPoint
class RollerInitFragment :
    Hilt_RollerInitFragment(R.layout.fragment_roller_init) {

    private val mBinding: FragmentRollerInitBinding by FragmentBindingProperty(FragmentRollerInitBinding::class.java)

    /**
     * Scoped to this fragment, so a new fragment instance gets a fresh check and bind state.
     */
    val mConfigViewModel: RollerConfigViewModel by viewModels()

    //蓝牙连接状态管理
    private val mBlueViewModel: BlueViewModel by applicationViewModels()


    //fragment间共享参数
    private val mRollerInitViewModel by activityViewModels<RollerInitShareViewModel>()

    /**
     * Assigned in initData from the shared view model and used for the bind check, connect, bind
     * request and device lookup.
     */
    lateinit var mDeviceMac: String
    /**
     * Set only when a ConnectSuccess event arrives; bindDevice later dereferences it with !!, so
     * bindDevice must not run before a connect succeeds.
     */
    private var mBleDevice: BleDevice? = null
    private lateinit var mDevicePack: String   //连接前 需要从扫描中解析出设备信息（类型&版本 等等）

    /**
     * 设备连接失败弹窗
     * */
    private lateinit var mDeviceErrorDialog: DeviceInitErrorDialog

    /**
     * 服务器响应失败弹窗
     * */
    private lateinit var mServerErrorDialog: DeviceInitErrorDialog


    /**
     * Dialogs are created before the observers are registered because every error branch calls a
     * show method that touches the lateinit dialog fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initErrorDialog()
        initData()
        initObserve()
    }


    /**
     * Precondition: an earlier step must have put a MAC into the shared view model, or the !!
     * throws before any network call is made.
     */
    private fun initData() {
        mDeviceMac = mRollerInitViewModel.mCurrentDeviceMac!!
        //发起绑定校验
        mConfigViewModel.checkBind(mDeviceMac)
    }


    /**
     * Both dialogs are single instances reused for every error; each show call only replaces their
     * title, message and listeners.
     */
    private fun initErrorDialog() {
        mDeviceErrorDialog = DeviceInitErrorDialog.newInstance()
        mServerErrorDialog = DeviceInitErrorDialog.newInstance()
    }

    /**
     * Registers three observers on the view lifecycle, covering Bluetooth state, the bind-status
     * check and the account bind result.
     */
    private fun initObserve() {

        //蓝牙服务状态监听
        mBlueViewModel.getBlueStateResult.observe(viewLifecycleOwner) {
            // A finished scan with neither a device nor a result list means the target MAC was not
            // found, so the device dialog offers a rescan.
            if (it is BlueStateWrapper.ScanFinish) {
                val bleDevice = it.bleDevice
                val scanResultList = it.scanResultList
                //如果扫描完成之后 需要连接的设备依然没收到 报错
                if (bleDevice == null && scanResultList == null) {
                    showDeviceErrorDialog("设备异常", "没有扫描到对应设备")
                }
            }

            if (it is BlueStateWrapper.StartConnect) {
                //开始连接
                mBinding.tvInitState.text = StringUtils.getString(R.string.device_int_startConnect)
            }

            if (it is BlueStateWrapper.ConnectSuccess) {

                val bleDevice = it.bleDevice
                val gatt = it.gatt
                val status = it.status
                // The device is looked up by MAC rather than taken from the event; its name is
                // later sent in the bind request.
                mBleDevice = mBlueViewModel.obtainBleDevice(mDeviceMac)

                // Needs the host to be FishRollerInitActivity with a non-null mDevicePack;
                // otherwise the cast or !! throws at this point.
                mDevicePack = (requireActivity() as FishRollerInitActivity).mDevicePack!!

                //非后台状态刷新数据
                if (isUserVisible) {
                    // The visibility check only gates the step UI, and bindDevice below still runs
                    // while the fragment is hidden.
                    LogUtils.dt(TAG, "设备连接成功")

                    //刷新状态-开始绑定设备
                    mBinding.tvInitState
                        .text = StringUtils.getString(R.string.device_int_startBindDevice)
                    mBinding.tvBind
                        .setTextColor(ResourceUtils.getColor(R.color.color_005BBA))
                    mBinding.stepBind.setImageResource(R.drawable.ic_step_check)

                }

                //连接成功后开始发送数据
                bindDevice()

            }

            // A connect failure shows the device dialog, and its retry rescans through the
            // activity.
            if (it is BlueStateWrapper.ConnectFail) {
                val bleDevice = it.bleDevice
                val exception = it.exception
                showDeviceErrorDialog("设备异常", StringUtils.getString(R.string.device_int_connectFail))
            }

            // Every disconnect shows the device dialog; the event fields are read, but none of
            // them changes the outcome.
            if (it is BlueStateWrapper.DisConnected) {
                val isActiveDisConnected = it.isActiveDisConnected
                val device = it.device
                val gatt = it.gatt
                val status = it.status
                showDeviceErrorDialog("设备异常", StringUtils.getString(R.string.device_int_disConnect))
            }

        }


        //校验设备绑定状态
        mConfigViewModel.mCheckBindObserver.observe(viewLifecycleOwner) { wrapper ->
            when (wrapper) {
                is ResultWrapper.Success -> {   //校验完成-设备未被绑定-开始绑定蓝牙设备
                    // Any Success result leads to a connect, whatever Boolean the server returns.
                    val isBind = wrapper.value as Boolean
                    //成功校验
                    LogUtils.et(TAG, "校验设备绑定状态")

                    //开始连接设备
                    mBlueViewModel.connect(mDeviceMac)

                }

                is ResultWrapper.Failure -> {
                    val errorCode = wrapper.errorCode
                    val errorMsg = wrapper.errorMsg
                    LogUtils.et(TAG, "绑定账户失败: code: $errorCode , msg: $errorMsg")
                    // 设备已被绑定
                    if (errorCode == ApiResponse.DEVICE_BOUND) {
                        // Only this branch passes the error code, so its retry repeats the bind
                        // check; other failures use the default -1.
                        showServerErrorDialog(
                            "绑定设备失败",
                            errorMsg.toString(),
                            errorCode
                        )
                    } else
                        showServerErrorDialog("绑定设备失败", errorMsg.toString())
                }

                is ResultWrapper.Error -> {
                    val throwable = wrapper.throwable
                    LogUtils.et(TAG, "绑定账户失败:  网络异常: ${throwable?.message}")
                    showServerErrorDialog(
                        "网络异常",
                        throwable?.message.toString()
                    )
                }
                else -> {}
            }
        }

        //绑定账号状态监听
        mConfigViewModel.mBindBindRollerObserver.observe(viewLifecycleOwner) {

            when (it) {
                is ResultWrapper.Success -> {
                    // On success the UI marks the final step and the device id and alias go into
                    // the shared view model before the delayed jump.
                    val data = it.value as BindRollerResp
                    //绑定成功

                    mBinding.tvInitState
                        .text = StringUtils.getString(R.string.device_int_bindComplete)
                    mBinding.tvFinish.setTextColor(ResourceUtils.getColor(R.color.color_005BBA))
                    mBinding.stepFinish.setImageResource(R.drawable.ic_step_check)

                    //后台返回设备id
                    mRollerInitViewModel.mCurrentDeviceId = data.deviceId

                    //保存 设备别名;欢迎语
                    mRollerInitViewModel.setDeviceAliasEntity(data.deviceAlias, data.deviceModelUrl)

                    //后台返回设备信息,后续保存到数据库
                    updateDeviceSQL(data)

                    //执行跳转
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Runs 500 ms later on the main looper, after the shared view model and
                        // the database update call have already received the response data.
                        toNext()
                    }, 500)
                }

                is ResultWrapper.Failure -> {
                    val errorCode = it.errorCode
                    val errorMsg = it.errorMsg
                    LogUtils.et(TAG, "绑定账户失败: code: $errorCode , msg: $errorMsg")
                    // No code is passed here, and a bind request only runs after ConnectSuccess
                    // has set mDevicePack, so retry calls bindDevice again directly.
                    showServerErrorDialog("绑定设备失败", errorMsg.toString())

                }

                is ResultWrapper.Error -> {
                    val throwable = it.throwable
                    LogUtils.et(TAG, "绑定账户失败:  网络异常: ${throwable?.message}")
                    // Network errors pass no code either, so retry behaves the same way as for a
                    // server failure.
                    showServerErrorDialog("网络异常", throwable?.message.toString())
                }
                else -> {}
            }

        }
    }


    /**
     * Decodes the hex scan packet held in mDevicePack, turning byte 8 into a model name, byte 9
     * into a generation name and byte 10 into a batch number. After 500 ms it posts the bind
     * request. The packet must decode to at least 11 bytes, or the indexing throws.
     */
    fun bindDevice() {

        // A single byte is wrapped in an array for ByteUtils.getResultByLen, and the resulting
        // number is compared with a fixed value.
        val bytes = HexUtils.hexStringToBytes(mDevicePack)

        //解析 设备型号 id
        val byteDeviceModel = ByteUtils.getResultByLen(byteArrayOf(bytes[8]))

        //解析 设备型号名称
        val deviceModelName =
            if (byteDeviceModel == 39) "白羊座1号" else "其他型号"

        // A version byte equal to 1 maps to the first label; any other value gets the generic
        // label.
        val byteDeviceVersion = ByteUtils.getResultByLen(byteArrayOf(bytes[9]))

        val deviceVersionName =
            if (byteDeviceVersion == 1) "一代机" else "其他"


        //解析 设备生产批次号 不需要外显
        val codeProductBatch = ByteUtils.getResultByLen(byteArrayOf(bytes[10]))

        // The request is built inside the delayed runnable, so mBleDevice must still be set when
        // it runs, not only when bindDevice is called.
        Handler(Looper.getMainLooper()).postDelayed({
            LogUtils.dt(TAG, "开始绑定账户")
            val name = mBleDevice!!.name

            //校验成功后 绑定
            mConfigViewModel.bindDevice(
                BindRollerReq(
                    name,
                    mDeviceMac,
                    null,
                    deviceModelName,
                    codeProductBatch,
                    mDeviceMac,
                    deviceVersionName
                )
            )
        }, 500)
    }


    /**
     * Copies the bind response into a RollerDeviceInitEntity for local storage; the constructor
     * takes MAC first and id second, so argument order matters if fields change.
     */
    private fun updateDeviceSQL(data: BindRollerResp) {

        LogUtils.dt(TAG, "绑定账户成功")
        val deviceId = data.deviceId
        val deviceMac = data.deviceMac
        val deviceName = data.deviceName
        val deviceAlias = data.deviceAlias
        val deviceModelId = data.deviceModelId
        val deviceModelUrl = data.deviceModelUrl

        val rollerDeviceInitEntity =
            RollerDeviceInitEntity(
                deviceMac,
                deviceId,
                deviceName,
                deviceAlias,
                deviceModelId,
                deviceModelUrl
            )

        LogUtils.dt(TAG, "更新数据库,将后台返回的设备信息,保存到数据库  ${rollerDeviceInitEntity}")
        //更新数据库--保存绑定后的设备信息
        mConfigViewModel.updateDeviceInitEntity(rollerDeviceInitEntity)
    }


    /**
     * Moving to the next step is handled entirely by the host activity.
     */
    private fun toNext() {

        (requireActivity() as FishRollerInitActivity).toNext()
    }


    /**
     * Shows the server error dialog after closing the device dialog. Cancel finishes the whole
     * activity, while retry either repeats the bind check or resends the bind request. The code
     * defaults to -1, which callers use for every error except a device that is already bound.
     */
    private fun showServerErrorDialog(title: String, message: String, code: Int = -1) {
        //隐藏另外一种弹窗
        if (mDeviceErrorDialog.dialog?.isShowing == true) {
            mDeviceErrorDialog.dismiss()
        }

        //显示当前需要显示的弹窗
        val dialog = mServerErrorDialog
            .setTitle(title)
            .setMessage(message)
            .setOnRetryClickListener(object : DialogInterface.OnClickListener {
                override fun onClick(dialog: BaseDialog) {

                    // Code 512 means the server reports the device as already bound, so retry
                    // repeats the bind check, which reconnects on success. The check is also
                    // repeated when no connect has succeeded yet. Otherwise retry calls
                    // bindDevice directly, which assumes mDevicePack and mBleDevice were set by an
                    // earlier ConnectSuccess.
                    if (code == ApiResponse.DEVICE_BOUND || !::mDevicePack.isInitialized) {
                        //设备已被绑定-再次校验
                        mConfigViewModel.checkBind(mDeviceMac)
                    } else {
                        //其他问题
                        bindDevice()
                    }

                    // The dialog is dismissed after the retry action has been started, so results
                    // from that action may arrive while it is still closing.
                    dialog.dismiss()

                }
            })
            .setOnCancelClickListener(object : DialogInterface.OnClickListener {
                override fun onClick(dialog: BaseDialog) {

                    dialog.dismiss()
                    // Cancelling leaves the flow completely instead of returning to an earlier
                    // step.
                    requireActivity().finish()
                }
            })

        dialog.show(parentFragmentManager)

    }


    /**
     * Mirror of the server dialog for Bluetooth problems; retry asks the activity to rescan and
     * connect, and a later ConnectSuccess enters bindDevice again.
     */
    private fun showDeviceErrorDialog(title: String, message: String) {
        //隐藏另外一种弹窗
        if (mServerErrorDialog.dialog?.isShowing == true) {
            mServerErrorDialog.dismiss()
        }
        //显示当前需要显示的弹窗
        val dialog = mDeviceErrorDialog
            .setTitle(title)
            .setMessage(message)
            .setOnRetryClickListener(object : DialogInterface.OnClickListener {
                override fun onClick(dialog: BaseDialog) {
                    //重新扫描并连接
                    (requireActivity() as FishRollerInitActivity).scanAndConnect()

                    dialog.dismiss()
                }
            })
            .setOnCancelClickListener(object : DialogInterface.OnClickListener {
                override fun onClick(dialog: BaseDialog) {
                    dialog.dismiss()
                    requireActivity().finish()
                }
            })
        // Shown through the parent fragment manager, the same way as the server dialog.
        dialog.show(parentFragmentManager)
    }

}
