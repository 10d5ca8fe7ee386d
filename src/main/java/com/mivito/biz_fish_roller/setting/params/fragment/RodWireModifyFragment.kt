/*
 * Lets the user change a reel's rod length and fishing-line choice and write them to the connected
 * Bluetooth device. The config view model loads the stored device record and the wire type and
 * size lists; its observers fill the member fields, the text views and the two wheel pickers. On
 * Next, paramsVerify turns the rod length into a two-byte hex string and asks for confirmation if
 * the wire changed, and then the operate view model writes both values. The write is confirmed
 * only when a notification carrying a fixed hex marker arrives. Then the entity is saved and
 * either the activity finishes or the device is flagged as needing to go online again.
 * isUnChangeParam, set during verification and read in the notify handler, decides which of these
 * two paths runs.
 */
package com.mivito.biz_fish_roller.setting.params.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import com.clj.fastble.data.BleDevice
import com.clj.fastble.utils.HexUtil
import com.dylanc.viewbinding.FragmentBindingProperty
import com.mivito.biz_fish_roller.R
import com.mivito.biz_fish_roller.ble.RollerConfigViewModel
import com.mivito.biz_fish_roller.ble.RollerOperateViewModel
import com.mivito.biz_fish_roller.databinding.FragmentRodWireModifyBinding
import com.mivito.biz_fish_roller.model.RollerOnlineFlagReq
import com.mivito.biz_fish_roller.setting.params.RollerModifyParamShareViewModel
import com.mivito.biz_fish_roller.setting.params.RollerParamModifyActivity
import com.mivito.common.biz_fish_roller.ble.RollerNotifyViewModel
import com.mivito.common.biz_fish_roller.model.RollerOnlineEntity
import com.mivito.common.biz_fish_roller.model.RollerRodWireEntity
import com.mivito.common.blue.BlueViewModel
import com.mivito.common.blue.wrapper.BlueNotifyWrapper
import com.mivito.common.blue.wrapper.BlueStateWrapper
import com.mivito.common.blue.wrapper.BlueWriteWrapper
import com.mivito.common.config.wire.WireSizeModel
import com.mivito.common.config.wire.WireTypeModel
import com.mivito.common.ui.dialog.ConfirmDialog
import com.mivito.common.ui.dialog.WheelPickerDialog
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.CheckDialogInterface
import com.mivito.common.ui.dialog.core.DialogInterface
import com.mivito.lib_base.ext.mViewModelStore
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.ByteUtils
import com.mivito.lib_base.utils.DefaultTextWatcher
import com.mivito.lib_base.utils.RegexUtils
import com.mivito.lib_base.utils.StringUtils
import com.mivito.lib_network.ResultWrapper
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

/**
 * Description: 修改渔线杆参数
 *
 */
@AndroidEntryPoint
class RodWireModifyFragment : Hilt_RodWireModifyFragment(R.layout.fragment_rod_wire_modify) {
    private val mBinding by FragmentBindingProperty<FragmentRodWireModifyBinding>()

    private val mRollerViewModel by viewModels<RollerOperateViewModel>()
    private val mConfigViewModel by viewModels<RollerConfigViewModel>()
    /**
     * Unlike the two viewModels() instances above, this one and the notify model come from
     * mViewModelStore rather than this fragment's own store.
     */
    private val mBlueViewModel by ViewModelLazy(
        BlueViewModel::class,
        { mViewModelStore },
        { defaultViewModelProviderFactory })
    private val mNotifyViewModel by ViewModelLazy(
        RollerNotifyViewModel::class,
        { mViewModelStore },
        { defaultViewModelProviderFactory })
    /**
     * Supplies the device MAC chosen in the host activity; initData reads it once.
     */
    private val mShareViewModel: RollerModifyParamShareViewModel by activityViewModels()


    /**
     * True when the chosen wire command equals the one stored for the device. paramsVerify sets it
     * and the notify handler reads it to choose between finishing the activity and the online-flag
     * request.
     */
    internal var isUnChangeParam = true
    private var mBleDevice: BleDevice? = null
    private var mDeviceMac: String? = null
    private var mDeviceId: String? = null
    private var mRodLenText: String? = null
    /**
     * Hex text of the rod length in centimetres packed into two bytes, produced by paramsVerify.
     */
    private var mRodLenByte: String? = null
    /**
     * Wire command stored for the device when the record loaded. It never changes afterwards and
     * serves as the baseline that mWireByte is compared with.
     */
    private var mCurrentWireByte: String? = null
    private var mWireName: String? = null
    private var mWirePicUrl: String? = null//渔线type图片Url
    private var mWireType: String? = null//渔线type
    private var mWireModel: String? = null//渔线牌子

    private var mWireCapacityMax: Int? = null//最大容量

    private lateinit var mWireTypeDialog: WheelPickerDialog

    private var mWireSize: String? = null
    /**
     * Wire command of the current size choice. resetWireSize nulls it, and paramsVerify refuses to
     * continue while it is empty.
     */
    private var mWireByte: String? = null
    private lateinit var mWireSizeDialog: WheelPickerDialog


    /**
     * The text lists and the model lists below are filled in the same order, so a picker position
     * indexes straight into mWireTypeList or mWireSizeList.
     */
    private val mWireTypeTextList: ArrayList<String> = arrayListOf()
    private val mWireSizeTextList: ArrayList<String> = arrayListOf()

    private val mWireTypeList: ArrayList<WireTypeModel> = arrayListOf()
    private val mWireSizeList: ArrayList<WireSizeModel> = arrayListOf()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initWireDialog()
        initObserve()
        initEvent()
    }

    private fun initData() {
        mDeviceMac = mShareViewModel.mCurrentDeviceMac
        // The !! throws if the shared view model has no MAC. The record arrives asynchronously
        // through mRollerDeviceObserver.
        mConfigViewModel.obtainRollerDevice(mDeviceMac!!)
    }

    private fun initWireDialog() {
        //获取渔线类型列表
        mConfigViewModel.obtainWireTypeList()
        mWireTypeDialog = WheelPickerDialog.newInstance()
        mWireSizeDialog = WheelPickerDialog.newInstance()
    }

    private fun initObserve() {
        mBlueViewModel.getBlueStateResult.observe(viewLifecycleOwner) { state: BlueStateWrapper ->
            if (state is BlueStateWrapper.ConnectSuccess) {
                val device = state.bleDevice
                val gatt = state.gatt
                val status = state.status
                // mBleDevice stays null until a ConnectSuccess is observed. Until then the write
                // receives null and every acknowledgement is dropped by the null check in the
                // notify handler.
                mBleDevice = mBlueViewModel.obtainBleDevice(mDeviceMac!!)
            }
            if (state is BlueStateWrapper.DisConnected) {
                val isActive = state.isActiveDisConnected
                val device = state.device
                val gatt = state.gatt
                val status = state.status
            }
        }

        // Copies the stored record into both the UI and the fields, so an unchanged save writes
        // back the same values.
        mConfigViewModel.mRollerDeviceObserver.observe(viewLifecycleOwner) {
            mCurrentWireByte = it?.wireSizeByte
            mDeviceId = it?.deviceId
            mBinding.etRodLen.setText(it?.rodLength)
            mRodLenText = it?.rodLength
            mRodLenByte = it?.rodLengthByte
            mBinding.tvWireType.text = it?.wireType
            mWireType = it?.wireType
            mBinding.tvWireSize.text = it?.wireName
            mWireName = it?.wireName
            mWireSize = it?.wireSize
            mWireByte = it?.wireSizeByte
            mWireModel = it?.wireModel
            mWireCapacityMax = it?.wireCapacityMax
            mWirePicUrl = it?.wirePicUrl
            // Preloads the sizes for the stored type so the size picker works without a type being
            // picked first. If the record or its wireTypeId is null, the !! throws.
            mConfigViewModel.obtainWireSizeList(it?.wireTypeId!!)
        }
        //获取渔线类型列表
        mConfigViewModel.mWireTypeListObserver.observe(viewLifecycleOwner) {
            // Clearing first keeps repeated emissions from appending duplicates, which would break
            // the position-to-model mapping.
            mWireTypeTextList.clear()
            mWireTypeList.clear()

            mWireTypeList.addAll(it)
            for (model in it) mWireTypeTextList.add(model.lineType)
            mWireTypeDialog.setContentList(mWireTypeTextList)
        }
        mConfigViewModel.mWireSizeListObserver.observe(viewLifecycleOwner) {
            mWireSizeTextList.clear()
            mWireSizeList.clear()
            mWireSizeList.addAll(it)
            for (model in it) mWireSizeTextList.add(model.lineName)
            mWireSizeDialog.setContentList(mWireSizeTextList)
        }

        //写入设备

        mRollerViewModel.mWriteDeviceObserver.observe(viewLifecycleOwner) {
            if (it is BlueWriteWrapper.WriteFailure) {
                showToast("${it.exception}")
            }
        }


        // Handles the device's reply to setWireAndRod. It acts only when the reply comes from the
        // tracked device, contains the marker and the fragment is visible to the user.
        mNotifyViewModel.resultNotifyResult.observe(viewLifecycleOwner) { wrapper ->
            if (wrapper is BlueNotifyWrapper.CharacteristicChanged) {
                val bleDevice = wrapper.bleDevice
                val data = wrapper.data
                // Matches by MAC so notifications from other connected devices are ignored.
                if (mBleDevice?.mac.equals(bleDevice?.mac)) {
                    val result = HexUtil.formatHexString(data)
                    if (result.contains("BEFE020AED", true) && isUserVisible) {
                        if (mBleDevice == null || mRodLenText == null || mRodLenByte == null || mWireType == null || mWireName == null || mWireModel == null || mWirePicUrl == null || mWireSize == null || mWireByte == null || mWireCapacityMax == null) return@observe
                        showToast("保存成功")
                        LogUtils.dt(TAG, "设置杆长线径成功,保存数据到数据库")
                        // Every field is force-unwrapped. An ack that arrives before the device
                        // record or the wire choice has loaded, or after resetWireSize cleared
                        // them without a new size being picked, is ignored above.
                        val entity = RollerRodWireEntity(
                            mBleDevice!!.mac,
                            mRodLenText!!,
                            mRodLenByte!!,
                            mWireType!!,
                            mWireName!!,
                            mWireModel!!,
                            mWirePicUrl!!,
                            mWireSize!!,
                            mWireByte!!,
                            mWireCapacityMax!!
                        )
                        // Saves the new rod and wire values locally before the online-flag branch
                        // runs.
                        mConfigViewModel.updateRodWireEntity(entity)
                        // A changed wire needs the device to go online again: the server is told
                        // the flag is off, and a local online record with "0"/false is stored. The
                        // server's answer is handled by mModifyRollerOnlineFlagObserver.
                        if (!isUnChangeParam) {
                            mConfigViewModel.modifyRollerOnlineFlag(
                                RollerOnlineFlagReq(
                                    mDeviceId!!,
                                    isUnChangeParam
                                )
                            )
                            val onlineFlagEntity =
                                RollerOnlineEntity(mBleDevice!!.mac, "0", false)

                            mConfigViewModel.updateOnlineEntity(onlineFlagEntity)
                        } else {
                            // With the wire unchanged, nothing else has to happen and the screen
                            // closes.
                            this.requireActivity().finish()
                        }
                    }
                }
            }
        }

        // Success moves the host activity to the bind-line fragment. Failure and Error only log
        // and toast, so the user stays on this screen.
        mConfigViewModel.mModifyRollerOnlineFlagObserver.observe(viewLifecycleOwner) {
            if (it is ResultWrapper.Success) {
                //ResultWrapper.Success带返回数据
                it.value
                RollerParamModifyActivity.showRollerBindLineFragment()
            }

            if (it is ResultWrapper.Failure) {
                val errorCode: Int = it.errorCode
                val errorMsg: String? = it.errorMsg
                LogUtils.et(TAG, "failure: code=$errorCode, msg=$errorMsg")
                showToast("$errorMsg")
            }
            if (it is ResultWrapper.Error) {
                //泛化异常
                val exception: Throwable? = it.throwable
                LogUtils.et(TAG, "error: ${exception?.message}")
                showToast("${exception?.message}")
            }


        }
    }


    private fun initEvent() {
        mBinding.tvWireType.singleClick {
            showWireTypeDialog()
        }

        mBinding.tvWireSize.singleClick {
            showWireSizeDialog()
        }


        // Rolls back any edit that RegexUtils.isRodLength rejects. An empty field is let through
        // so the user can clear it.
        mBinding.etRodLen.addTextChangedListener(object : DefaultTextWatcher() {
            var beforeText = ""

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
                beforeText = s.toString().trim()
                LogUtils.et(TAG, "beforeText==>>>  $beforeText ")
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                val afterText = s.toString().trim()

                LogUtils.et(TAG, "afterText==>>  $afterText ")
                if (!RegexUtils.isRodLength(afterText)) {
                    if (afterText.isNotEmpty()) {
                        // The cursor lands at afterText.length - (afterText.length -
                        // beforeText.length), which is beforeText.length, that is, the end of the
                        // restored text. Example: "1.2" becomes "1.2a", the text is reset to "1.2"
                        // and the cursor goes to 3. The setText call runs this watcher again with
                        // valid text, so it does not loop.
                        val index = afterText.length - beforeText.length
                        mBinding.etRodLen.setText(beforeText)
                        mBinding.etRodLen.setSelection(afterText.length - index)
                    }
                }
            }
        })
        mBinding.btnNext.singleClick {
            // Checks the connection by MAC before verifying, so no write is attempted while the
            // device is offline.
            if (mBlueViewModel.isConnected(mDeviceMac!!)) {
                paramsVerify {
                    LogUtils.dt(
                        TAG,
                        "要设置的杆长属性: rodLenText: $mRodLenText (m), rodLenByte: $mRodLenByte " +
                                "--- 线径属性: wireSize: $mWireSize , wireByte: $mWireByte "
                    )
                    // The !! values are non-null here because paramsVerify set mRodLenByte and
                    // checked that mWireByte is not empty before calling this block.
                    mRollerViewModel.setWireAndRod(mBleDevice, mWireByte!!, mRodLenByte!!)

                }
            } else {
                showToast("当前设备已离线,请重新连接")
            }

        }
    }

    /**
     * Runs verifySuccess only if the rod length is present and a wire is chosen. When the wire
     * differs from the stored one, it runs only after the user confirms in a dialog.
     */
    private fun paramsVerify(verifySuccess: () -> Unit) {
        val etRodLenText = mBinding.etRodLen.text.toString().trim()
        if (!TextUtils.isEmpty(etRodLenText)) {
            // Metres are turned into centimetres. "2.1" gives 210, and "3" gives 300, because
            // stripTrailingZeros yields 3E+2 and toPlainString writes it back as "300". Text that
            // BigDecimal cannot parse, or a value with more than two decimals such as "2.155"
            // (215.5), ends in a NumberFormatException from the constructor or from parseInt.
            val m: BigDecimal = BigDecimal(etRodLenText).multiply(BigDecimal("100"))
            val centiMeterValue: String = m.stripTrailingZeros().toPlainString()
            val temp = ByteUtils.intTo2Byte(Integer.parseInt(centiMeterValue))
            val rodLenByte = HexUtil.formatHexString(temp)

            // Stored before the wire check, so these fields change even when the method returns
            // early below.
            mRodLenText = etRodLenText
            mRodLenByte = rodLenByte

            if (TextUtils.isEmpty(mWireByte)) {
                showToast("请选择渔线参数")
                return
            } else {

                // A changed wire goes through the dialog. Only the confirm button writes, and it
                // sets isUnChangeParam to false right after issuing the write. Without a confirm,
                // nothing is sent.
                if (mCurrentWireByte != mWireByte) {
                    ConfirmDialog.newInstance()
                        .setTitle("提示")
                        .setMessage("修改渔线参数后，需重新上线，未重新上线可能导致出线数据异常。")
                        .setConfirmText("保存并上线")
                        .setCancelText("放弃修改")
                        .setOnConfirmClickListener(object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: BaseDialog) {
                                verifySuccess()
                                isUnChangeParam = false
                                dialog.dismiss()
                            }
                        })
                        .show(parentFragmentManager)
                    return
                } else {
                    // Unchanged wire: the flag is set before the write, so the acknowledgement
                    // leads to finishing the activity.
                    isUnChangeParam = true
                    verifySuccess()
                }


            }
        } else {
            showToast("输入不能为空")
        }

    }

    /**
     * Picking a type clears the size selection and requests that type's sizes. mWirePicUrl comes
     * from the type, while the other wire fields come only from a size choice.
     */
    private fun showWireTypeDialog() {
        mWireTypeDialog.setTitle(StringUtils.getString(R.string.roller_dialog_wire_type))
            .setOnCheckListener(object : CheckDialogInterface.OnCheckListener {
                override fun onCheck(dialog: BaseDialog, position: Int) {
                    resetWireSize()
                    val wireTypeText: String? = mWireTypeList[position].lineType
                    mBinding.tvWireType.text = wireTypeText
                    mWireType = wireTypeText
                    mWirePicUrl = mWireTypeList[position].imgUrl
                    mConfigViewModel.obtainWireSizeList(mWireTypeList[position].lineId)
                    dialog.dismiss()
                }
            })
            .show(parentFragmentManager)
    }

    private fun showWireSizeDialog() {
        // The size picker opens only once the type label no longer shows the "select" placeholder
        // resource.
        val equals = mBinding.tvWireType.text.equals(StringUtils.getString(R.string.roller_wire_type_select))
        if (equals) {
            showToast(StringUtils.getString(R.string.roller_wireDialog_error_tips))
            return
        } else {
            mWireSizeDialog.setTitle(StringUtils.getString(R.string.roller_dialog_wire_size))
                .setOnCheckListener(object : CheckDialogInterface.OnCheckListener {
                    override fun onCheck(dialog: BaseDialog, position: Int) {
                        // Each of these fields is read by the acknowledgement handler to build the
                        // saved entity.
                        mWireName = mWireSizeList[position].lineName
                        mBinding.tvWireSize.text = mWireName

                        mWireByte = mWireSizeList[position].lineCommand
                        mWireSize = mWireSizeList[position].lineSize
                        mWireModel = mWireSizeList[position].lineModel
                        mWireCapacityMax = mWireSizeList[position].lineCapacity
                        dialog.dismiss()
                    }
                })
                .show(parentFragmentManager)
        }

    }


    /**
     * Clears only the size-dependent fields; the type and picture URL are kept. While mWireByte is
     * null, paramsVerify blocks saving.
     */
    fun resetWireSize() {
        mWireName = null
        mBinding.tvWireSize.text = "请选择"
        mWireByte = null
        mWireSize = null
        mWireModel = null
        mWireCapacityMax = null
    }

}
