/*
 * Lists nearby BLE devices whose advertised name starts with the iREEL prefix, and hands the
 * tapped one to the device setup screen. Scanning runs through the application-scoped
 * BlueViewModel: onStart asks for BLE permission, the grant callback starts the scan, and onPause
 * stops it. One observer resets the list on StartScan and appends a ScanDeviceBean for each
 * matching SCANNING result. A second observer fills a device-type-to-image map from
 * ScanDevicesViewModel.
 */
package com.mivito.biz_search.scan

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.mivito.biz_search.R
import com.mivito.biz_search.databinding.ActivityScanDevicesBinding
import com.mivito.biz_search.model.ScanDeviceBean
import com.mivito.common.blue.BlueViewModel
import com.mivito.common.blue.wrapper.BlueStateWrapper
import com.mivito.common.constant.ResultCode
import com.mivito.common.route.RouteUtils
import com.mivito.lib_base.ext.applicationViewModels
import com.mivito.lib_base.ext.setVisible
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.utils.ScanRecordUtil
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath
import dagger.hilt.android.AndroidEntryPoint

/**
 * 扫描周围BLE设备
 */
@Route(path = RoutePath.DEVICES_SCAN)
@AndroidEntryPoint
class ScanDevicesActivity : Hilt_ScanDevicesActivity() {

    /**
     * The first access inflates the layout and calls setContentView, so whichever member touches
     * mBinding first also attaches the view hierarchy.
     */
    private val mBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityScanDevicesBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            (it as? ViewDataBinding)?.lifecycleOwner = this
        }
    }

    private val mViewModel by viewModels<ScanDevicesViewModel>()
    private val mBlueViewModel by applicationViewModels<BlueViewModel>()
    /**
     * Filled by the image-list observer and keyed by device type. A device found before the list
     * arrives keeps a null image URL, because its bean is built only once.
     */
    private val mDeviceImageMap = mutableMapOf<String, String?>()

    private lateinit var mFootAnimView: LottieAnimationView
    private lateinit var mAdapter: ScanDevicesAdapter
    private val mDeviceList = mutableListOf<ScanDeviceBean>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RouteUtils.inject(this)
        // These observers use mAdapter before it is assigned. This works because LiveData delivers
        // to a lifecycle owner only once it is started, and initAdapter has run by then. initEvent
        // must follow initAdapter because it sets the click listener on mAdapter.
        initObserve()
        initAdapter()
        initEvent()
        mViewModel.queryDeviceImageList()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val titleBar = mBinding.titleBar
        ImmersionBar.with(this, false).apply {
            titleBar(titleBar)
            statusBarDarkFont(true)
            init()
        }
    }

    private fun initObserve() {
        mBlueViewModel.getBlueStateResult.observe(this) {
            if (it is BlueStateWrapper.StartScan) {
                mDeviceList.clear()
                mAdapter.setList(null)
                mBinding.llStartScan.setVisible(true)
                playScanAnim()
            }
            if (it is BlueStateWrapper.SCANNING) {
                val bleDevice = it.bleDevice ?: return@observe
                if (bleDevice.name.isNullOrEmpty()) return@observe
                // Only the text before the first underscore is compared, ignoring case. "iReel_A1"
                // and "IREEL" match, while "iREEL2_A1" does not.
                if (bleDevice.name.split('_')[0].equals("iREEL", true)) {
                    mBinding.llStartScan.setVisible(false)
                    mBinding.recycleView.setVisible(true)
                    mBinding.ivScanLottieAnim.cancelAnimation()
                    playFootAnim()

                    // The raw advertisement bytes are parsed so that the manufacturer-specific
                    // data travels with the device as devicePack.
                    val scanRecordUtil = ScanRecordUtil.parseFromBytes(bleDevice.scanRecord)
                    val iReelImageUrl = mDeviceImageMap["iREEL"]
                    mDeviceList.add(
                        ScanDeviceBean(
                            bleDevice.name,
                            bleDevice.mac,
                            iReelImageUrl,
                            bleDevice.rssi,
                            scanRecordUtil.manufacturerSpecificString
                        )
                    )

                    mAdapter.setList(mDeviceList)
                }
            }
        }

        mViewModel.mDeviceImageListObserver.observe(this) {
            it.forEach { image ->
                mDeviceImageMap[image.deviceType] = image.imgUrl
            }
        }
    }

    private fun initEvent() {
        mBinding.titleBar.setLeftImageViewListener { onBackPressed() }
        mBinding.titleBar.setRightImageViewListener {
            showToast("FAQ....")
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val scanDeviceBean = mDeviceList[position]
            // The setup route receives the MAC, name and manufacturer data. This screen then
            // reports FISH_ROLLER_CONNECTED to its caller and closes.
            RouteUtils.startActivity(
                this,
                Bundle().also {
                    it.putString("mDeviceMac", scanDeviceBean.deviceMac)
                    it.putString("mDeviceName", scanDeviceBean.deviceName)
                    it.putString("mDevicePack", scanDeviceBean.devicePack)
                },
                "/roller/deviceInit"
            )
            setResult(ResultCode.FISH_ROLLER_CONNECTED)
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, pairing with onPause, which stops the scan. Scanning itself begins
        // in onBlePermissionGranted.
        showBlePermissionDialog()
    }

    private fun initAdapter() {
        mAdapter = ScanDevicesAdapter()
        mBinding.recycleView.layoutManager = LinearLayoutManager(this)
        // Building the footer also assigns mFootAnimView, so this must run before any SCANNING
        // result or onPause uses it.
        mAdapter.addFooterView(getLoadingFootView())
        mBinding.recycleView.adapter = mAdapter
    }

    private fun getLoadingFootView(): View {
        val footView =
            layoutInflater.inflate(R.layout.layout_loading_foot, mBinding.recycleView, false)
        val lottieAnimationView = footView.findViewById<LottieAnimationView>(R.id.iv_foot_lottieAnim)
        mFootAnimView = lottieAnimationView
        return footView
    }

    private fun playFootAnim() {
        with(mFootAnimView) {
            setAnimation("scanning.json")
            repeatCount = LottieDrawable.INFINITE
            speed = 1.3f
            // Playback is capped at frame 72, so with INFINITE repeat only frames up to 72 loop,
            // at 1.3 times normal speed.
            setMaxFrame(72)
            playAnimation()
        }
    }

    private fun playScanAnim() {
        with(mBinding.ivScanLottieAnim) {
            setAnimation("loading.json")
            repeatCount = LottieDrawable.INFINITE
            speed = 1.3f
            setBackgroundColor(Color.WHITE)
            setMaxFrame(72)
            playAnimation()
        }
    }

    /**
     * Stops the BLE scan and both animations whenever the screen leaves the foreground, including
     * when a tapped device opens the setup screen.
     */
    override fun onPause() {
        super.onPause()
        mBlueViewModel.stopScan()
        mFootAnimView.cancelAnimation()
        mBinding.ivScanLottieAnim.cancelAnimation()
    }

    override fun onBlePermissionGranted() {
        mBlueViewModel.scan()
    }

}
