/*
 * Shows a screen whose next button opens the route "/fish/roller/online" and passes it the current
 * device MAC. The MAC is read once from the activity-scoped share view model. Connection results
 * from the application-wide Bluetooth view model refresh the cached BleDevice whenever a connect
 * succeeds.
 */
package com.mivito.biz_fish_roller.setting.params.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelLazy
import com.clj.fastble.data.BleDevice
import com.dylanc.viewbinding.FragmentBindingProperty
import com.mivito.biz_fish_roller.R
import com.mivito.biz_fish_roller.databinding.FragmentBackOnlineBinding
import com.mivito.biz_fish_roller.setting.params.RollerModifyParamShareViewModel
import com.mivito.common.blue.BlueViewModel
import com.mivito.common.blue.wrapper.BlueStateWrapper
import com.mivito.common.route.RouteUtils
import com.mivito.lib_base.ext.mViewModelStore
import com.mivito.lib_base.ext.singleClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BackOnLineFragment : Hilt_BackOnLineFragment(R.layout.fragment_back_online) {

    private val mBinding by FragmentBindingProperty(FragmentBackOnlineBinding::class.java)

    /**
     * Scoped to the host activity, so its MAC value is shared with other fragments of that same
     * activity.
     */
    private val mShareViewModel by activityViewModels<RollerModifyParamShareViewModel>()

    // Application-scoped: backed by the global view model store
    private val mBlueViewModel by ViewModelLazy(
        BlueViewModel::class,
        { mViewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * Null until initData runs, and stays null if the share view model holds no MAC.
     */
    private var mDeviceMac: String? = null

    private var mBleDevice: BleDevice? = null

    /**
     * initData has to run before the other two setup calls, because both the observer and the
     * click handler read mDeviceMac.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initObserve()
        initEvent()
    }

    private fun initData() {
        mDeviceMac = mShareViewModel.mCurrentDeviceMac
    }

    private fun initObserve() {
        mBlueViewModel.getBlueStateResult.observe(viewLifecycleOwner) {
            if (it is BlueStateWrapper.ConnectSuccess) {
                val bleDevice = it.bleDevice
                val mBluetoothGatt = it.gatt
                val status = it.status
                // The device is looked up again by the stored MAC rather than taken from the
                // event, and the !! throws if mDeviceMac is still null when a connect succeeds.
                mBleDevice = mBlueViewModel.obtainBleDevice(mDeviceMac!!)
            }
            if (it is BlueStateWrapper.DisConnected) {
                val isActiveDisConnected = it.isActiveDisConnected
                val bleDevice = it.device
                val mBluetoothGatt = it.gatt
                val status = it.status
            }
        }
    }

    private fun initEvent() {
        mBinding.btnNext.singleClick {
            val bundle = Bundle()
            // If the MAC is null, a null value is stored under this key.
            bundle.putString("mDeviceMac", mDeviceMac)
            RouteUtils.startActivity(
                context,
                bundle,
                "/fish/roller/online"
            )

        }
    }
}
