/*
 * Final step of pairing glasses. Each resume either binds glasses the manager already has
 * connected or starts a scan; a discovered device is then connected, and a connect leads to a bind
 * request. The bind reads the product serial number first and sends it with the name, MAC and
 * firmware through the view model. Its observer, on success, opens the success page, sets the
 * host's result and finishes the host. onPause stops the scan and removes the listener, so device
 * events reach the page only while it is resumed.
 */
package com.mivito.biz_fish_glass.init.fragment

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.viewModels
import com.dylanc.viewbinding.FragmentBindingProperty
import com.mivito.biz_fish_glass.GlassMatchSuccessActivity
import com.mivito.biz_fish_glass.R
import com.mivito.biz_fish_glass.ble.GlassConfigViewModel
import com.mivito.biz_fish_glass.databinding.FragmentGlassMatchBinding
import com.mivito.biz_fish_glass.model.BindGlassReq
import com.mivito.common.constant.ResultCode
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_network.ResultWrapper
import dagger.hilt.android.AndroidEntryPoint
import hk.com.renrino.solosairgosdk.core.SolosClientSdk
import hk.com.renrino.solosairgosdk.core.SolosDeviceConnectionListener
import hk.com.renrino.solosairgosdk.core.SolosDeviceManager
import hk.com.renrino.solosairgosdk.core.callback.GetProductSerialNumCallback

/**
 * Last page of the glasses wizard: the glasses are paired in the phone's Bluetooth settings, then
 * found and connected through the Solos SDK and bound to the account; calibration follows.
 */
@AndroidEntryPoint
class GlassMatchFragment : Hilt_GlassMatchFragment(R.layout.fragment_glass_match) {

    private val mBinding by FragmentBindingProperty(FragmentGlassMatchBinding::class.java)

    /**
     * Scoped to this fragment; the bind result reaches initObserver through mBindGlassObserver.
     */
    private val mConfigViewModel: GlassConfigViewModel by viewModels()

    private val mSolosDeviceManager: SolosDeviceManager = SolosClientSdk.getSolosDeviceManager()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEvent()
        initObserver()
    }

    /**
     * Runs on showing the page and on coming back from the Bluetooth settings.
     */
    override fun onResume() {
        super.onResume()
        mSolosDeviceManager.registerSolosDeviceConnectionListener(mConnectionListener)
        // Glasses that are already linked are bound at once, with no scan.
        if (mSolosDeviceManager.isConnected) {
            bindGlasses(mSolosDeviceManager.connectedDevice)
        } else {
            mSolosDeviceManager.startScan()
        }
    }

    override fun onPause() {
        super.onPause()
        // The scan and the listener both end on pause and are set up again by onResume.
        mSolosDeviceManager.stopScan()
        mSolosDeviceManager.unregisterSolosDeviceConnectionListener(mConnectionListener)
    }

    private fun initEvent() {
        // 去系统蓝牙设置中配对眼镜
        mBinding.btnBlueSetting.singleClick {
            // Leaving for the system settings pauses the fragment, and coming back makes onResume
            // check the link again.
            startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
        }
    }

    private fun initObserver() {
        // Bound to the view's lifecycle, so the observer goes away with the view.
        mConfigViewModel.mBindGlassObserver.observe(viewLifecycleOwner) {
            when (it) {
                is ResultWrapper.Success -> {
                    LogUtils.dt(TAG, "绑定眼镜成功: ${it.value.deviceId}")
                    // The result code is set before finish() so that the caller receives it.
                    startActivity(Intent(requireContext(), GlassMatchSuccessActivity::class.java))
                    // the devices page reloads on this result
                    requireActivity().setResult(ResultCode.FISH_ROLLER_CONNECTED)
                    requireActivity().finish()
                }
                is ResultWrapper.Failure -> {
                    LogUtils.et(TAG, "failure: code=${it.errorCode}, msg=${it.errorMsg}")
                    showToast(it.errorMsg.toString())
                }
                is ResultWrapper.Error -> {
                    LogUtils.et(TAG, "error: ${it.throwable.message}")
                    showToast(it.throwable.message.toString())
                }
                else -> {}
            }
        }
    }

    /**
     * The serial number read from the glasses goes with the bind request as the device code.
     */
    private fun bindGlasses(device: BluetoothDevice?) {
        // Without a device no request is sent.
        device ?: return
        // A failed serial read does not stop the bind; the request then goes out with a null
        // device code.
        mSolosDeviceManager.getProductSerialNum(object : GetProductSerialNumCallback {
            override fun onSuccess(serialNum: String) {
                bind(device, serialNum)
            }

            override fun onFailed() {
                bind(device, null)
            }
        })
    }

    private fun bind(device: BluetoothDevice, serialNum: String?) {
        // A device without a name uses its address, so for an unnamed device both name fields
        // carry the MAC. The address also serves as uniqueValue, and a null firmware version is
        // sent as an empty string.
        val name = device.name ?: device.address
        mConfigViewModel.bindDevice(
            BindGlassReq(
                deviceName = name,
                deviceMac = device.address,
                deviceCode = serialNum,
                deviceModelName = name,
                uniqueValue = device.address,
                deviceVersion = mSolosDeviceManager.firmwareVersion ?: ""
            )
        )
    }

    private val mConnectionListener = object : SolosDeviceConnectionListener {
        // The SDK lists the paired glasses it connects to only after starting the scan, so the
        // connect waits for the next turn of the loop.
        override fun onSolosDiscovered(device: BluetoothDevice?) {
            device ?: return
            LogUtils.dt(TAG, "发现眼镜: ${device.address}")
            mBinding.root.post {
                // The check runs when the posted block does, so a discovery that lands after a
                // link exists neither stops the scan nor starts a second connect.
                if (!mSolosDeviceManager.isConnected) {
                    mSolosDeviceManager.stopScan()
                    mSolosDeviceManager.connect(device.address)
                }
            }
        }

        override fun onSolosConnected(device: BluetoothDevice?) {
            LogUtils.dt(TAG, "眼镜已连接: ${device?.address}")
            // A connect leads straight to binding, by way of the serial-number read.
            bindGlasses(device)
        }

        override fun onSolosConnectFailed() {
            // The scan was stopped when the device was found, so it restarts only at the next
            // onResume, for example after returning from the Bluetooth settings.
            showToast("眼镜连接失败，请确认眼镜已开机并在蓝牙设置中配对")
        }

        // A dropped link is not acted on here.
        override fun onSolosDisconnected(device: BluetoothDevice?) {
        }
    }
}
