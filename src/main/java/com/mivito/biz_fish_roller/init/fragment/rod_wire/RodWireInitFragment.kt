/*
 * Lets the user enter a rod length and pick a wire type and size, sends both to the connected
 * roller over BLE, and saves them once the device acknowledges. Choosing a type loads that type's
 * size list through RollerConfigViewModel. Choosing a size fills the size fields and the wire byte
 * command. btnNext turns the length into a two-byte hex string and writes it with the wire byte
 * through RollerOperateViewModel. A matching notification from the same device then builds a
 * RollerRodWireEntity, stores it and moves the host activity on.
 */
package com.mivito.biz_fish_roller.init.fragment.rod_wire

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import com.clj.fastble.data.BleDevice
import com.clj.fastble.utils.HexUtil
import com.dylanc.viewbinding.FragmentBindingProperty
import com.mivito.biz_fish_roller.R
import com.mivito.biz_fish_roller.ble.RollerConfigViewModel
import com.mivito.biz_fish_roller.ble.RollerOperateViewModel
import com.mivito.biz_fish_roller.databinding.FragmentRodWireInitBinding
import com.mivito.biz_fish_roller.init.FishRollerInitActivity
import com.mivito.biz_fish_roller.init.RollerInitShareViewModel
import com.mivito.common.biz_fish_roller.ble.RollerNotifyViewModel
import com.mivito.common.biz_fish_roller.model.RollerRodWireEntity
import com.mivito.common.blue.BlueViewModel
import com.mivito.common.blue.wrapper.BlueNotifyWrapper
import com.mivito.common.blue.wrapper.BlueStateWrapper
import com.mivito.common.blue.wrapper.BlueWriteWrapper
import com.mivito.common.config.wire.WireSizeModel
import com.mivito.common.config.wire.WireTypeModel
import com.mivito.common.ui.dialog.WheelPickerDialog
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.CheckDialogInterface
import com.mivito.lib_base.ext.mViewModelStore
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.ByteUtils
import com.mivito.lib_base.utils.DefaultTextWatcher
import com.mivito.lib_base.utils.RegexUtils
import com.mivito.lib_base.utils.StringUtils
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.util.ArrayList

@AndroidEntryPoint
class RodWireInitFragment : Hilt_RodWireInitFragment(R.layout.fragment_rod_wire_init) {

    /**
     * Both are scoped to this fragment, so their wire lists and write results live only as long as
     * it does.
     */
    private val mRollerViewModel: RollerOperateViewModel by viewModels()
    private val mConfigViewModel: RollerConfigViewModel by viewModels()

    // Application-scoped view models shared through the global view model store
    private val mBlueViewModel: BlueViewModel by ViewModelLazy(
        BlueViewModel::class,
        { mViewModelStore },
        { defaultViewModelProviderFactory })
    private val mNotifyViewModel: RollerNotifyViewModel by ViewModelLazy(
        RollerNotifyViewModel::class,
        { mViewModelStore },
        { defaultViewModelProviderFactory })
    private val mRollerInitViewModel: RollerInitShareViewModel by activityViewModels()
    private val mBinding by FragmentBindingProperty(FragmentRodWireInitBinding::class.java)


    /**
     * Copied from the activity-scoped RollerInitShareViewModel in initData; the `!!` there throws
     * if no device MAC was set before this fragment's view is created.
     */
    private lateinit var mDeviceMac: String

    /**
     * Assigned only when a ConnectSuccess state arrives, so it stays null until a connection
     * succeeds; it is both the write target and the device that acknowledgements are matched
     * against.
     */
    private var mBleDevice: BleDevice? = null

    private lateinit var mWireTypeDialog: WheelPickerDialog
    private lateinit var mWireSizeDialog: WheelPickerDialog

    /**
     * Each text list is rebuilt from the same data as its model list, in the same order, so a
     * picker position also indexes mWireTypeList or mWireSizeList.
     */
    private val mWireTypeTextList = mutableListOf<String>()
    private val mWireSizeTextList = mutableListOf<String>()
    private val mWireTypeList: MutableList<WireTypeModel> = ArrayList()
    private val mWireSizeList: MutableList<WireSizeModel> = ArrayList()


    /**
     * The size fields (name, size, model, capacity) are set together by the size picker and
     * cleared together by resetWireSize; type and picture URL come from the type picker.
     */
    private var mWireName: String? = null
    private var mWireSize: String? = null
    private var mWireModel: String? = null
    private var mWireCapacityMax: Int? = null
    private var mWireType: String? = null
    private var mWirePicUrl: String? = null


    /**
     * Holds the chosen size's lineCommand as a hex string. btnNext refuses to write while this is
     * empty, so it doubles as the "size chosen" flag.
     */
    private var mWireByte: String? = null

    /**
     * The raw text typed by the user and its hex encoding; both are filled by btnNext before the
     * write and read back when the acknowledgement arrives.
     */
    private var mRodLenText: String? = null
    private var mRodLenByte: String? = null



    /**
     * The order matters. The dialogs must exist before the list observers call setContentList on
     * them, and mDeviceMac must be set before a ConnectSuccess observer reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWireDialog()
        initData()
        initObserve()
        initEvent()

    }

    private fun initData() {
        mDeviceMac = mRollerInitViewModel.mCurrentDeviceMac!!
    }

    private fun initWireDialog() {
        mConfigViewModel.obtainWireTypeList()
        mWireTypeDialog = WheelPickerDialog.newInstance()
        mWireSizeDialog = WheelPickerDialog.newInstance()
    }

    private fun initObserve() {
        mBlueViewModel.getBlueStateResult.observe(viewLifecycleOwner) { blueStateWrapper ->
            if (blueStateWrapper is BlueStateWrapper.ConnectSuccess) {
                blueStateWrapper.bleDevice
                blueStateWrapper.gatt
                blueStateWrapper.status
                mBleDevice = mBlueViewModel.obtainBleDevice(mDeviceMac)
            }
            if (blueStateWrapper is BlueStateWrapper.DisConnected) {
                blueStateWrapper.isActiveDisConnected
                blueStateWrapper.device
                blueStateWrapper.gatt
                blueStateWrapper.status
            }
        }

        // Replaces both type lists on every emission, so picker positions always match the latest
        // list.
        mConfigViewModel.mWireTypeListObserver.observe(viewLifecycleOwner) {
            mWireTypeTextList.clear()
            mWireTypeList.clear()
            mWireTypeList.addAll(it)

            it.forEach { wireType ->
                mWireTypeTextList.add(wireType.lineType)
            }
            mWireTypeDialog.setContentList(mWireTypeTextList)
        }

        // Same rebuild for sizes; it runs after each obtainWireSizeList call triggered by a type
        // choice.
        mConfigViewModel.mWireSizeListObserver.observe(viewLifecycleOwner) {
            mWireSizeTextList.clear()
            mWireSizeList.clear()
            mWireSizeList.addAll(it)

            it.forEach { wireSize ->
                mWireSizeTextList.add(wireSize.lineName)
            }

            mWireSizeDialog.setContentList(mWireSizeTextList)
        }

        // Only failures are reported; a successful write does nothing here, because saving waits
        // for the device's acknowledgement notification.
        mRollerViewModel.mWriteDeviceObserver.observe(viewLifecycleOwner) {
            if (it is BlueWriteWrapper.WriteFailure) {
                showToast(it.exception.toString())
            }
        }

        mNotifyViewModel.resultNotifyResult.observe(viewLifecycleOwner) {
            if (it is BlueNotifyWrapper.CharacteristicChanged) {
                val bleDevice = it.bleDevice
                val data: ByteArray? = it.data
                // Notifications from other devices are ignored. If mBleDevice is still null, the
                // guard below stops the save.
                if (mBleDevice?.mac.equals(bleDevice?.mac)) {
                    val toHex = HexUtil.formatHexString(data)
                    // Device acknowledges the rod length / wire size setting
                    if (toHex.contains("BEFE020AED", true) && isUserVisible) {
                        if (mBleDevice == null || mRodLenText == null || mRodLenByte == null || mWireType == null || mWireName == null || mWireModel == null || mWirePicUrl == null || mWireSize == null || mWireByte == null || mWireCapacityMax == null) return@observe
                        showToast("\u8bbe\u7f6e\u6746\u957f\u7ebf\u5f84\u6210\u529f")
                        LogUtils.dt(TAG, "\u8bbe\u7f6e\u6746\u957f\u7ebf\u5f84\u6210\u529f,\u4fdd\u5b58\u6570\u636e\u5230\u6570\u636e\u5e93")

                        // An acknowledgement that arrives while any field is unset is ignored
                        // above. A write from btnNext requires a wire size, which sets all the
                        // size fields, and a type must be chosen before any size.
                        val rodWireEntity: RollerRodWireEntity =
                            RollerRodWireEntity(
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


                        // Saving happens before toNext, so the entity is handed to the view model
                        // before the activity changes page.
                        mConfigViewModel.updateRodWireEntity(rodWireEntity)
                        toNext()
                    }

                }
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

        mBinding.etRodLen.addTextChangedListener(object : DefaultTextWatcher() {
            var beforeText: String = ""
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                beforeText = s.toString().trim()
                LogUtils.et(TAG, "beforeText==>>>  $beforeText ")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val afterText = s.toString().trim()
                LogUtils.et(TAG, "afterText==>>  $afterText ")
                // Any non-empty text that RegexUtils.isRodLength rejects is reverted to the
                // previous text. The cursor goes to afterText.length minus the growth, which
                // equals beforeText.length. Example: "1.5" becoming "1.5x" gives mI = 1, so the
                // selection is 4 - 1 = 3.
                if (!RegexUtils.isRodLength(afterText) && afterText.isNotEmpty()) {
                    val mI = afterText.length - beforeText.length
                    mBinding.etRodLen.setText(beforeText)
                    mBinding.etRodLen.setSelection(afterText.length - mI)
                }
            }
        })

        // Reads the rod length fresh on each click rather than from the watcher, so it always uses
        // what is currently in the field.
        mBinding.btnNext.singleClick {
            val mRodLenTExt = mBinding.etRodLen.text.toString().trim()
            if (!TextUtils.isEmpty(mRodLenTExt)) {
                // Converts metres to hundredths. "2.7" becomes 270.0, stripped to 27E+1, printed
                // as "270", parsed as 270. "3" becomes 300, stored as 3E+2 after stripping, which
                // toPlainString still prints as "300".
                val toPlainString =
                    BigDecimal(mRodLenTExt).multiply(BigDecimal("100")).stripTrailingZeros()
                        .toPlainString()
                val rodByteL = HexUtil.formatHexString(ByteUtils.intTo2Byte(toPlainString.toInt()))


                // The rod values are stored before the wire check, so they are kept even when the
                // click stops at the missing-size toast.
                mRodLenText = mRodLenTExt
                mRodLenByte = rodByteL
                if (TextUtils.isEmpty(mWireByte)) {
                    showToast("\u8bf7\u9009\u62e9\u6e14\u7ebf\u89c4\u683c")
                    return@singleClick
                }
                LogUtils.dt(
                    TAG,
                    "\u8981\u8bbe\u7f6e\u7684\u6746\u957f\u5c5e\u6027: rodLenText: $mRodLenText (m), rodLenByte: $mRodLenByte --- \u7ebf\u5f84\u5c5e\u6027: wireSize: $mWireSize , wireByte: $mWireByte "
                )

                // mBleDevice is passed as-is and may be null if no ConnectSuccess has been seen;
                // the ack observer later rebuilds the entity from these same fields.
                mRollerViewModel.setWireAndRod(mBleDevice, mWireByte!!, mRodLenByte!!)
            } else {
                showToast("\u8f93\u5165\u4e0d\u80fd\u4e3a\u7a7a")
            }


        }
    }

    /**
     * Repeats btnNext's length conversion and wire check, then runs the callback only if both
     * pass.
     */
    private fun paramsVerify(verifySuccess: () -> Unit) {
        val mRodLenTExt = mBinding.etRodLen.text.toString().trim()
        if (!TextUtils.isEmpty(mRodLenTExt)) {
            val toPlainString =
                BigDecimal(mRodLenTExt).multiply(BigDecimal("100")).stripTrailingZeros()
                    .toPlainString()
            val rodByteL = HexUtil.formatHexString(ByteUtils.intTo2Byte(toPlainString.toInt()))

            mRodLenText = mRodLenTExt
            mRodLenByte = rodByteL
        } else {
            showToast("\u8f93\u5165\u4e0d\u80fd\u4e3a\u7a7a")
            return
        }

        if (TextUtils.isEmpty(mWireByte)) {
            showToast("\u8bf7\u9009\u62e9\u6e14\u7ebf\u89c4\u683c")
            return
        }

        verifySuccess()
    }

    private fun showWireTypeDialog() {
        mWireTypeDialog
            .setTitle(StringUtils.getString(R.string.roller_dialog_wire_type))
            .setOnCheckListener(object : CheckDialogInterface.OnCheckListener {
                override fun onCheck(dialog: BaseDialog, position: Int) {
                    // Clears the previous size before the new type is stored, so a size command
                    // from the old type can never be sent with the new type.
                    resetWireSize()
                    val lineType = mWireTypeList[position].lineType
                    mBinding.tvWireType.text = lineType
                    mWireType = lineType
                    mWirePicUrl = mWireTypeList[position].imgUrl
                    // Requests the sizes for the chosen lineId; the size list observer refills
                    // mWireSizeDialog when they arrive.
                    mConfigViewModel.obtainWireSizeList(mWireTypeList[position].lineId)
                    dialog.dismiss()
                }
            })
            .show(parentFragmentManager)
    }

    private fun showWireSizeDialog() {
        // Stays blocked while the type label still shows its placeholder resource, that is, until
        // a type has been picked.
        if (mBinding.tvWireType.text == StringUtils.getString(R.string.roller_wire_type_select)) {
            showToast(StringUtils.getString(R.string.roller_wireDialog_error_tips))
            return
        }
        mWireSizeDialog
            .setTitle(StringUtils.getString(R.string.roller_dialog_wire_size))
            .setOnCheckListener(object : CheckDialogInterface.OnCheckListener {
                override fun onCheck(dialog: BaseDialog, position: Int) {
                    mWireName = mWireSizeList[position].lineName
                    mBinding.tvWireSize.text = mWireName


                    // This command string is sent as-is to the device by btnNext.
                    mWireByte = mWireSizeList[position].lineCommand

                    mWireSize = mWireSizeList[position].lineSize

                    mWireModel = mWireSizeList[position].lineModel

                    mWireCapacityMax = mWireSizeList[position].lineCapacity


                    // Published as text on the shared init view model so that other steps of the
                    // init flow can read the chosen capacity.
                    mRollerInitViewModel.mCurrentWireCapacity = mWireCapacityMax.toString()

                    dialog.dismiss()
                }
            })
            .show(parentFragmentManager)
    }

    /**
     * Clears every size field and resets the label. This empties mWireByte, so btnNext blocks
     * until a new size is chosen. The type and picture fields are left alone, since the caller
     * overwrites them.
     */
    fun resetWireSize() {

        mWireName = null
        mBinding.tvWireSize.text = "\u8bf7\u9009\u62e9"
        mWireByte = null
        mWireSize = null
        mWireModel = null
        mWireCapacityMax = null


    }


    override fun onResume() {
        super.onResume()
        showSoftInputFromWindow()
    }

    /**
     * Called from onResume, so focus and the keyboard come back to the rod length field each time
     * the page returns.
     */
    private fun showSoftInputFromWindow() {
        mBinding.etRodLen.requestFocus()
        val systemService =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        systemService.showSoftInput(mBinding.etRodLen, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Casts the host, so this fragment must be hosted by FishRollerInitActivity or the cast
     * throws.
     */
    private fun toNext() {
        (requireActivity() as FishRollerInitActivity).toNext()
    }
}
