/*
 * Runs a five-page, swipe-disabled ViewPager2 setup guide for one reel, identified by the MAC and
 * name given in the launching intent, and drives the BLE handshake that fills in its stored
 * configuration. toNext and onPre move between pages, and connect or scanAndConnect start the
 * link. After a connection, LiveData observers chain the steps: subscribe to notifications,
 * restore factory settings, read the firmware version, sync the time, query parameters, look up
 * the wire model, then write a RollerConnectEntity. Each step is started only from the previous
 * step's callback, and private fields carry parsed values forward to the final write.
 */
package com.mivito.biz_fish_roller.init

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.clj.fastble.data.BleDevice
import com.clj.fastble.utils.HexUtil
import com.mivito.biz_fish_roller.ble.RollerConfigViewModel
import com.mivito.biz_fish_roller.ble.RollerOperateViewModel
import com.mivito.biz_fish_roller.databinding.ActivityFishRollerInitBinding
import com.mivito.biz_fish_roller.init.fragment.alias.RollerAliasInitFragment
import com.mivito.biz_fish_roller.init.fragment.init.RollerInitFragment
import com.mivito.biz_fish_roller.init.fragment.online.RollerOnLineInitFragment
import com.mivito.biz_fish_roller.init.fragment.rod_wire.RodWireInitFragment
import com.mivito.biz_fish_roller.init.fragment.tiewire.TieWireInitFragment
import com.mivito.common.biz_fish_roller.ble.RollerNotifyViewModel
import com.mivito.common.biz_fish_roller.model.RollerBatteryEntity
import com.mivito.common.biz_fish_roller.model.RollerConnectEntity
import com.mivito.common.biz_fish_roller.model.RollerDevices
import com.mivito.common.blue.BlueViewModel
import com.mivito.common.blue.wrapper.BlueNotifyWrapper
import com.mivito.common.blue.wrapper.BlueReadWrapper
import com.mivito.common.blue.wrapper.BlueStateWrapper
import com.mivito.common.route.RouteUtils
import com.mivito.lib_base.ext.mViewModelStore
import com.mivito.lib_base.ext.setVisible
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.ByteUtils
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath
import java.text.DecimalFormat

/**
 * 路亚轮装机引导页
 */
@Route(path = RoutePath.FISH_ROLLER_INIT)
@AndroidEntryPoint
class FishRollerInitActivity : Hilt_FishRollerInitActivity() {

    /**
     * Filled from the intent extra with the same key. initData and several observers dereference
     * it with !!, so the activity has to be launched with it.
     */
    @JvmField
    var mDeviceMac: String? = null

    /**
     * Also effectively required: initData writes it into the database row with !!.
     */
    @JvmField
    var mDeviceName: String? = null

    @JvmField
    var mDevicePack: String? = null

    /**
     * The first access inflates the layout, sets it as the content view and, for data-binding
     * layouts, ties it to this activity's lifecycle. Whatever code touches mBinding first
     * therefore decides when the view is shown.
     */
    private val mBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFishRollerInitBinding.inflate(layoutInflater)
            .apply {
                setContentView(root)
                val binding: ViewBinding = this
                if (binding is ViewDataBinding) {
                    binding.lifecycleOwner = this@FishRollerInitActivity
                }
            }
    }
    /** ble 通用交互 ViewModel (应用级共享) */
    private val mBlueViewModel: BlueViewModel by ViewModelLazy(
        BlueViewModel::class,
        { mViewModelStore },
        { defaultViewModelProviderFactory }
    )
    /** ble 通知 ViewModel (应用级共享) */
    private val mNotifyViewModel: RollerNotifyViewModel by ViewModelLazy(
        RollerNotifyViewModel::class,
        { mViewModelStore },
        { defaultViewModelProviderFactory }
    )
    /** 设备配置 ViewModel */
    private val mConfigViewModel: RollerConfigViewModel by viewModels()
    /** ble 业务操作 ViewModel */
    private val mRollerViewModel: RollerOperateViewModel by viewModels()
    /** 装机引导页共享 ViewModel */
    private val mRollerInitViewModel: RollerInitShareViewModel by viewModels()
    /** 当前连接的ble */
    private var mBleDevice: BleDevice? = null

    /**
     * These fields are written by the parameter-query handler and later copied with !! into the
     * RollerConnectEntity. They must be set before mWireModelObserver emits.
     */
    private var mWireByte: String? = null           // 线芯值
    private var mRodLenByte: String? = null         // 杆长原始字节
    private var mWireCapacityText: String? = null   // 线容量
    private var mRodLenText: String? = null         // 杆长度值

    private var mBootNumber = 0                     // 启动次数
    private var mCutLineNumber = 0                  // 切线次数
    private var mCutLineSumLenText: String? = null  // 切线总长度

    private var mBreathLightState = 0               // 呼吸灯状态
    private var mIsNearToss: Boolean = false        // 抛投模式
    private var mIsOnline: Boolean = false          // 上线状态
    /**
     * Set by the version read, which runs before the time sync and the parameter query, so it is
     * filled in by the time the entity is written.
     */
    private var mFWVersionCode: String = ""         // 设备固件版本号
    private var mBattery = 0

    private var mOnBackListener: (() -> Unit)? = null

    var mViewPager: ViewPager2? = null

    val fragmentList = ArrayList<Fragment>()
    /**
     * Mirrors the page last reported by mOnPageChangeCallback; toNext advances from this value.
     */
    var mCurrentItem = 0

    /** viewPage 页面切换回掉 */
    private val mOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Records the selected page and hides the title bar's back arrow on page 0, where back
        // leaves the guide instead of stepping back.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            mCurrentItem = position

            if (position == 0) {
                mBinding.titleBar.leftImageView.setVisible(false)
            } else {
                mBinding.titleBar.leftImageView.setVisible(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before initData, which dereferences mDeviceMac and mDeviceName.
        RouteUtils.inject(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Order matters here: initTitleBar registers on mViewPager, which stays null until
        // initViewPager assigns it.
        initData()
        initViewPager()
        initTitleBar()
        initObserve()
    }

    /**
     * Copies the MAC and name into the shared guide ViewModel and inserts a RollerDevices row
     * keyed by the MAC. Both extras must be non-null, or the !! throws.
     */
    private fun initData() {
        // 初始化 RollerInitViewModel 数据
        mRollerInitViewModel.mCurrentDeviceMac = mDeviceMac
        mRollerInitViewModel.mCurrentDeviceName = mDeviceName
        //初始化数据库数据
        val rollerDeviceEntity = RollerDevices()
        rollerDeviceEntity.deviceMac = mDeviceMac!!
        rollerDeviceEntity.deviceName = mDeviceName!!
        mConfigViewModel.insertRollerDeviceToSQL(mDeviceMac!!, rollerDeviceEntity)
        LogUtils.et(TAG, "创建RollerDevice数据库")
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false)
            .titleBar(mBinding.titleBar)
            .statusBarDarkFont(true)
            .init()
    }

    private fun initTitleBar() {
        mViewPager?.registerOnPageChangeCallback(mOnPageChangeCallback)
        // The arrow goes through onBackPressed, so it follows the same page-by-page rules as the
        // system back key.
        mBinding.titleBar.setLeftImageViewListener { onBackPressed() }
    }

    /**
     * Index 4 is RollerOnLineInitFragment, the last entry added to fragmentList. If its
     * onBackPressed returns true, nothing else happens. Otherwise page 0, or a missing pager,
     * finishes the activity, and any other page steps back one, for example from 3 to 2.
     */
    override fun onBackPressed() {
        val currentItem = mViewPager?.currentItem
        // 仅在最后一个页面时交给 RollerOnLineInitFragment 处理返回
        if (currentItem == 4) {
            supportFragmentManager.fragments.forEach {
                if (it is RollerOnLineInitFragment) {
                    if (it.onBackPressed()) {
                        return
                    }
                }
            }
        }
        // 其余页面返回上一页, 第一页退出装机引导
        if (currentItem == null || currentItem == 0) super.onBackPressed() else onPre()
    }

    /**
     * The order of adds fixes the indices used elsewhere: index 0 hides the back arrow and exits
     * on back, and index 4 is the page onBackPressed checks.
     */
    private fun initViewPager() {
        mViewPager = mBinding.viewPager

        fragmentList.add(RollerInitFragment())
        fragmentList.add(RollerAliasInitFragment())
        fragmentList.add(RodWireInitFragment())
        fragmentList.add(TieWireInitFragment())
        fragmentList.add(RollerOnLineInitFragment())

        // 禁止页面滑动
        mViewPager?.isUserInputEnabled = false
        // With swiping off, pages change only through setCurrentItem calls such as those in toNext
        // and onPre.
        mViewPager?.adapter = RollerInitFragmentStateAdapter(
            supportFragmentManager,
            lifecycle,
            fragmentList
        )
    }

    /**
     * Registers every step of the post-connection chain. Each observer is bound to this activity's
     * lifecycle, so callbacks stop once it is destroyed.
     */
    private fun initObserve() {
        // 蓝牙通用交互 相关监听
        mBlueViewModel.getBlueStateResult.observe(this) {
            if (it is BlueStateWrapper.ConnectSuccess) {
                val bleDevice = it.bleDevice
                val gatt = it.gatt
                val status = it.status
                // mBleDevice is refreshed on any successful connection, before the MAC check, and
                // every later command in the chain is sent to it.
                mBleDevice = mBlueViewModel.obtainBleDevice(mDeviceMac!!)
                // 当连接成功后,去开始配置设备
                if (bleDevice?.mac == mDeviceMac) {
                    LogUtils.it(TAG, "连接成功,开始订阅设备所有通知")
                    // Subscribing is the first step. The battery subscription's success, handled
                    // below, then starts the factory restore.
                    mNotifyViewModel.registerAllNotify(TAG, bleDevice)
                }
            }

            if (it is BlueStateWrapper.DisConnected) {
                val isActiveDisConnected = it.isActiveDisConnected
                val device = it.device
                val gatt = it.gatt
                val status = it.status
                // Every disconnect with a known device marks notifications stopped for that
                // device's MAC, whether or not it is the reel being set up.
                if (device != null) {
                    val mac = device.mac
                    mNotifyViewModel.setStopNotifyState(mac)
                }
            }
        }

        // Ble 电量通知相关监听
        mNotifyViewModel.batteryNotifyResult.observe(this) {
            // The chain continues from the subscription succeeding, not from a battery value
            // arriving.
            if (it is BlueNotifyWrapper.NotifySuccess) {
                LogUtils.it(TAG, "设备恢复出厂")
                mRollerViewModel.restoreFactory(mBleDevice)
            }

            if (it is BlueNotifyWrapper.CharacteristicChanged) {
                val bleDevice = it.bleDevice
                val data = it.data
                // Applied only when the sender's MAC matches mBleDevice's exactly, case-sensitive.
                // Only data[0] is used as the battery level, which is then stored for this MAC.
                if (mBleDevice?.mac.equals(bleDevice?.mac, false)) {
                    if (data != null) {
                        mBattery = ByteUtils.getResultByLen(byteArrayOf(data[0]))
                        val rollerBatteryEntity = RollerBatteryEntity(mDeviceMac!!, mBattery)
                        mConfigViewModel.updateBatteryEntity(rollerBatteryEntity)
                    }
                }

            }
        }

        // Ble 业务操作相关监听
        mRollerViewModel.mDeviceVersionReadObserver.observe(this) {
            // The raw bytes become hex text through HexUtil and are then passed through
            // ByteUtils.hexStr2Str. The time sync starts only after a successful read; a failure
            // just logs, and the chain stops there.
            if (it is BlueReadWrapper.ReadSuccess) {
                mFWVersionCode = ByteUtils.hexStr2Str(HexUtil.formatHexString(it.data))
                LogUtils.dt(TAG, "读取设备版本号成功: $mFWVersionCode")
                LogUtils.dt(TAG, "开始同步设备时间")
                mRollerViewModel.syncDeviceTime(mBleDevice)
            }

            if (it is BlueReadWrapper.ReadFailure) {
                val exception = it.exception
                LogUtils.et(TAG, "读取设备版本号失败: $exception")
            }
        }


        // Created once and captured by the observer below. The 0.00 pattern always gives two
        // decimals, so a raw 180 divided by 100 prints as 1.80, with the decimal mark of the
        // default locale.
        val decimalFormat = DecimalFormat("0.00")
        // Ble 结果通知相关监听
        mNotifyViewModel.resultNotifyResult.observe(this) {

            if (it is BlueNotifyWrapper.CharacteristicChanged) {
                val bleDevice = it.bleDevice
                val data = it.data

                if (mBleDevice?.mac.equals(bleDevice?.mac, false)) {
                    val hexStr = HexUtil.formatHexString(data)
                    // Each marker is matched as a substring anywhere in the hex text, ignoring
                    // case, and the first matching branch wins. Reordering these checks changes
                    // which step a frame triggers if it contains more than one marker.
                    if (hexStr.contains("BEFE0203ED", ignoreCase = true)) {
                        // 同步设备时间成功 查询设备相关参数
                        LogUtils.it(TAG, "同步设备时间成功,查询设备相关参数")
                        mRollerViewModel.queryDeviceParams(mBleDevice)
                    } else if (hexStr.contains("BEFE0207ED", ignoreCase = true)) {
                        // 恢复出厂成功，读取设备版本号
                        LogUtils.it(TAG, "恢复出厂成功,读取设备版本号")
                        mRollerViewModel.readDeviceVersion(mBleDevice)
                    } else if (hexStr.contains("BEFE0F06", ignoreCase = true)) {
                        // The parameter frame is read at indices 4 through 16, so it needs at
                        // least 17 bytes. Two-byte fields are passed to getResultByLen as a pair,
                        // and the length fields are divided by 100.
                        if (data != null) {
                            // 查询设备相关参数成功
                            val wireByte = data[4]
                            // The wire byte is kept as hex text because that text is the key
                            // passed to obtainWireModel.
                            mWireByte = HexUtil.formatHexString(byteArrayOf(wireByte))
                            val rodLenBytesByte = data[5]
                            val rodLenBytesByte2 = data[6]
                            mRodLenByte =
                                HexUtil.formatHexString(byteArrayOf(rodLenBytesByte, rodLenBytesByte2))
                            // For example, if getResultByLen returns 210 for bytes 5 and 6, the
                            // rod length text is 2.10. mRodLenByte keeps the raw pair alongside
                            // it.
                            mRodLenText =
                                decimalFormat.format(ByteUtils.getResultByLen(byteArrayOf(rodLenBytesByte, rodLenBytesByte2)) / 100f)

                            val wireCapacityByte = data[7]
                            val wireCapacityByte1 = data[8]
                            mWireCapacityText = decimalFormat.format(
                                ByteUtils.getResultByLen(
                                    byteArrayOf(
                                        wireCapacityByte,
                                        wireCapacityByte1
                                    )
                                ) / 100f
                            )

                            val bootNumberByte = data[9]
                            val bootNumberByte1 = data[10]
                            mBootNumber =
                                ByteUtils.getResultByLen(
                                    byteArrayOf(
                                        bootNumberByte,
                                        bootNumberByte1
                                    )
                                )

                            val cutLineNumberByte = data[11]
                            // The cut count uses the single byte data[11], unlike the two-byte
                            // fields around it.
                            mCutLineNumber = ByteUtils.getResultByLen(byteArrayOf(cutLineNumberByte))

                            val cutLineSumLenByte = data[12]
                            val cutLineSumLenByte1 = data[13]
                            mCutLineSumLenText = decimalFormat.format(
                                ByteUtils.getResultByLen(
                                    byteArrayOf(
                                        cutLineSumLenByte,
                                        cutLineSumLenByte1
                                    )
                                ) / 100f
                            )

                            val breathLightStateByte = data[14]
                            mBreathLightState =
                                ByteUtils.getResultByLen(byteArrayOf(breathLightStateByte))

                            val isNearTossByte = data[15]
                            // Any nonzero byte means near-toss mode, while mIsOnline below is true
                            // only for exactly 1. A byte of 2 in both positions therefore gives
                            // near-toss true but online false.
                            mIsNearToss =
                                ByteUtils.getResultByLen(byteArrayOf(isNearTossByte)) != 0

                            val isOnlineByte = data[16]
                            mIsOnline =
                                ByteUtils.getResultByLen(byteArrayOf(isOnlineByte)) == 1

                            LogUtils.dt(
                                TAG,
                                "查询设备相关参数成功(设备):  杆长:$mRodLenText , 线容量: $mWireCapacityText " +
                                        "\n呼吸灯状态: $mBreathLightState  , 抛投模式: $mIsNearToss  ,  上线状态: $mIsOnline "
                            )
                            // 根据返回的线芯值 去数据库查询该线芯对应的线材
                            mConfigViewModel.obtainWireModel(mWireByte!!)
                        }
                    }
                }
            }
        }

        // 线材查询结果监听
        mConfigViewModel.mWireModelObserver.observe(this) {
            // A null result writes nothing. The fields read here with !! were set by the parameter
            // handler just before obtainWireModel was called, so this write relies on that order.
            // It merges the database's wire details with the values the device reported.
            if (it != null) {
                LogUtils.dt(TAG, "查询设备相关参数成功(数据库):  线材: ${it.lineType} ,线号: ${it.lineModel}")
                mConfigViewModel.updateDeviceConnectEntity(
                    RollerConnectEntity(
                        deviceMac = mDeviceMac!!,
                        rodLength = mRodLenText!!,
                        rodLengthByte = mRodLenByte!!,
                        wireTypeId = it.lineId,
                        wireType = it.lineType,
                        wirePicUrl = it.imgUrl,
                        wireSize = it.lineSize,
                        wireSizeByte = mWireByte!!,
                        wireCapacity = mWireCapacityText!!,
                        wireCapacityMax = it.lineCapacity,
                        wireName = it.lineName,
                        wireModel = it.lineModel,
                        isNearToss = mIsNearToss,
                        isOnline = mIsOnline,
                        breathLightState = mBreathLightState,
                        bootNumber = mBootNumber,
                        cutLineNumber = mCutLineNumber,
                        cutLineSumLen = mCutLineSumLenText!!,
                        fwVersion = mFWVersionCode,
                    )
                )
            }
        }

    }

    override fun onDestroy() {
        // Removes the callback registered in initTitleBar before the base class tears down.
        mViewPager?.unregisterOnPageChangeCallback(mOnPageChangeCallback)
        super.onDestroy()
    }

    /**
     * 连接
     */
    fun connect() {
        // Does nothing when no MAC was passed in.
        mDeviceMac?.let {
            mBlueViewModel.connect(it)
        }
    }

    /**
     * 扫描并连接
     */
    fun scanAndConnect() {
        mDeviceMac?.let {
            mBlueViewModel.setInitScanAndConnect(it)
        }
    }

    fun setOnBackClickListener(listener: () -> Unit) {
        mOnBackListener = listener
    }

    fun toNext() {
        // Stops on the last page, index 4. Otherwise it moves one past mCurrentItem, the page last
        // reported by the callback, for example from 1 to 2.
        if (mViewPager?.currentItem == fragmentList.size - 1) {
            return
        }
        mViewPager?.setCurrentItem(mCurrentItem + 1)
    }

    fun onPre() {
        // Does nothing on the first page. Otherwise it steps back from the pager's own current
        // item, for example from 3 to 2.
        if (mViewPager?.currentItem == 0) {
            return
        }
        mViewPager?.let {
            it.setCurrentItem(it.currentItem - 1)
        }
    }
}
