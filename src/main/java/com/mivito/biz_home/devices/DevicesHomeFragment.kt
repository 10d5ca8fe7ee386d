/*
 * Shows the user's device home page as a two-column grid with pull-to-refresh, and reloads it from
 * DeviceHomeViewModel whenever the device list may have changed. initData asks the view model to
 * query the page. A Success result is passed to obtainPageList and sets the title, a Complete
 * result ends the refresh animation, and the adapter's rows come from mNewDeviceHomeListObserver.
 * Reloads are triggered by onResume, by the fragment becoming visible, by a pull-to-refresh, by a
 * Bluetooth switch change, by disconnect events from two sources and by certain results from
 * activities launched here. Videos playing in the list are released when their row scrolls out of
 * view or the fragment is hidden.
 */
package com.mivito.biz_home.devices

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dylanc.viewbinding.FragmentBindingProperty
import com.mivito.biz_home.HomeActivity
import com.mivito.biz_home.R
import com.mivito.biz_home.databinding.FragmentDevicesHomeBinding
import com.mivito.biz_home.devices.adapter.DeviceHomeAdapter
import com.mivito.biz_home.fish.DeviceHomeViewModel
import com.mivito.common.biz_fish_roller.ble.RollerNotifyViewModel
import com.mivito.common.blue.BlueViewModel
import com.mivito.common.blue.wrapper.BlueStateWrapper
import com.mivito.common.constant.ResultCode
import com.mivito.common.route.RouteUtils
import com.mivito.common.ui.dialog.DeviceSelectDialog
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.CheckDialogInterface
import com.mivito.lib_base.ext.mViewModelStore
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_ui.refresh.LottieOverView
import com.mivito.lib_ui.refresh.core.Refresh
import com.mivito.lib_ui.refresh.core.RefreshLayout
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import dagger.hilt.android.AndroidEntryPoint
import hk.com.renrino.solosairgosdk.core.SolosClientSdk
import hk.com.renrino.solosairgosdk.core.SolosDeviceConnectionListener
import hk.com.renrino.solosairgosdk.core.SolosDeviceManager

/**
 * 设备首页
 */
@AndroidEntryPoint
class DevicesHomeFragment : Hilt_DevicesHomeFragment(R.layout.fragment_devices_home),
    Refresh.HiRefreshListener {
    
    /**
     * The binding is resolved lazily from the fragment's view, so it is only usable while that
     * view exists.
     */
    private val mBinding by FragmentBindingProperty(FragmentDevicesHomeBinding::class.java)
    private val mViewModel: DeviceHomeViewModel by viewModels()
    /**
     * This view model and the notify view model below are created in mViewModelStore, not in the
     * fragment's own store, so their lifetime follows that store rather than this fragment.
     */
    private val mBlueViewModel: BlueViewModel by ViewModelLazy(
        BlueViewModel::class,
        { mViewModelStore },
        { defaultViewModelProviderFactory })
    private val mNotifyViewModel: RollerNotifyViewModel by ViewModelLazy(
        RollerNotifyViewModel::class,
        { mViewModelStore },
        { defaultViewModelProviderFactory })
    /**
     * This is assigned in initAdapter. Any access before initAdapter has run in onViewCreated
     * throws an exception.
     */
    lateinit var mAdapter: DeviceHomeAdapter
    private var mRefreshLayout: RefreshLayout? = null
    /**
     * The SDK device manager is fetched once, when the fragment instance is constructed.
     */
    private var mSolosDeviceManager: SolosDeviceManager = SolosClientSdk.getSolosDeviceManager()
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initAdapter must run first, because initObserve and initEvent both use the lateinit
        // mAdapter.
        initAdapter()
        initObserve()
        initEvent()
    }
    
    override fun enableRefresh(): Boolean = true
    
    private fun initEvent() {
        mBinding.tvTeach.singleClick {
        }
        (requireActivity() as HomeActivity).registerBlueStateListener { isOpen ->
            LogUtils.et(TAG, "蓝牙开关状态: $isOpen")
            // The roller notification state is cleared only when Bluetooth is switched off. The
            // page is reloaded for both on and off.
            if (!isOpen) {
                mNotifyViewModel.clearNotifyState()
            }
            mViewModel.queryDeviceHomePage()
        }
        // Only taps on the add-devices child view are handled. Child clicks on any other view are
        // ignored.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_add_devices -> {
                    showDeviceSelectDialog()
                }
            }
        }
        
        // A new connection listener is registered each time onViewCreated runs this method.
        mSolosDeviceManager.registerSolosDeviceConnectionListener(object :
            SolosDeviceConnectionListener {
            override fun onSolosConnected(device: BluetoothDevice?) {
            
            }
            
            // Of the four callbacks, only a disconnection triggers a reload. The others do
            // nothing.
            override fun onSolosDisconnected(device: BluetoothDevice?) {
                initData()
            }
            
            override fun onSolosConnectFailed() {

            }
            
            override fun onSolosDiscovered(device: BluetoothDevice?) {

            }
        })
    }
    
    /**
     * 显示设备选择弹层
     */
    private fun showDeviceSelectDialog() {
        DeviceSelectDialog
            .newInstance()
            .setOnCheckClickListener(object : CheckDialogInterface.OnCheckListener {
                override fun onCheck(dialog: BaseDialog, position: Int) {
                    // Position 0 opens the scan route and 1 opens the glass init route. Both go
                    // through startActivityLaunch, so their result codes come back here. Any other
                    // position leaves the dialog open.
                    when (position) {
                        0 -> {
                            startActivityLaunch.launch(
                                RouteUtils.buildIntent(
                                    context,
                                    null,
                                    "/devices/scan/main"
                                )
                            )
                            dialog.dismiss()
                        }
                        1 -> {
                            startActivityLaunch.launch(
                                RouteUtils.buildIntent(context, null, "/glass/deviceInit")
                            )
                            dialog.dismiss()
                        }
                    }
                }
            })
            .show(parentFragmentManager)
    }
    
    private fun initData() {
        mViewModel.queryDeviceHomePage()
    }
    
    /**
     * The title bar gets a top margin below the status bar, and the status bar uses dark icons for
     * a light background.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar
            .with(this, false)
            .titleBarMarginTop(mBinding.titleBar)
            .statusBarDarkFont(true)
            .init()
    }
    
    /**
     * This is registered in a property initializer, so registration happens while the fragment is
     * constructed, before it is created, as registerForActivityResult requires.
     */
    private val startActivityLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            LogUtils.dt(TAG, " ${result.resultCode}  --> 通知页面需要刷新")
            // Only the roller-connected and history-sync-finished codes cause a reload. Every
            // other result code is only logged.
            when (result.resultCode) {
                ResultCode.FISH_ROLLER_CONNECTED -> {
                    initData()
                }
                ResultCode.ROLLER_SYNC_HISTORY_FINISH -> {
                    LogUtils.et(TAG, "渔轮历史数据同步完成,刷新页面")
                    initData()
                }
            }
        }
    
    private fun initAdapter() {
        mAdapter = DeviceHomeAdapter()
        mAdapter.mStartActivityResultLauncher = startActivityLaunch
        // The grid has 2 spans per row. The next line turns off change animations so that
        // notifyItemChanged rebinds a row without a cross-fade.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        (mBinding.recycleView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.recycleView.layoutManager = layoutManager
        // View type 2 takes 1 of the 2 spans, so two of those items sit side by side. Every other
        // view type takes both spans and fills a whole row.
        mAdapter.setGridSpanSizeLookup { _, viewType, _ ->
            if (viewType == 2) return@setGridSpanSizeLookup 1
            return@setGridSpanSizeLookup 2
        }
        mBinding.recycleView.adapter = mAdapter
        
        mRefreshLayout = mBinding.refreshLayout
        mRefreshLayout?.let {
            /*手动设置刷新头*/
            it.setRefreshOverView(LottieOverView(requireContext()))
            it.setRefreshListener(this)
        }
        
        /*滚动时释放滑出可见区域的视频*/
        mBinding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // These fields hold the visible position range from the most recent scroll callback.
            var firstVisibleItem = 0
            var lastVisibleItem = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // A playPosition below 0 means nothing is playing, so the visibility check is
                // skipped.
                if (GSYVideoManager.instance().playPosition >= 0) {
                    //当前播放的位置
                    val position = GSYVideoManager.instance().playPosition
                    //对应的播放列表TAG
                    val playTag = GSYVideoManager.instance().playTag
                    // The playTag check limits this to videos started from this list. For example,
                    // if rows 3 to 6 are visible and the video at row 8 is playing, 8 > 6, so it
                    // is released.
                    if (playTag == "DeviceVideoItem" && (position < firstVisibleItem || position > lastVisibleItem)) {
                        //已滑出可见区域，非全屏时释放
                        if (!GSYVideoManager.isFullState(requireActivity())) {
                            GSYVideoManager.releaseAllVideos()
                            // The row is rebound so it stops showing the released player.
                            mAdapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        })
    }
    
    private fun initObserve() {
        // Only DisConnected states are acted on. Every other Bluetooth state is ignored.
        mBlueViewModel.getBlueStateResult.observe(viewLifecycleOwner, {
            when (it) {
                is BlueStateWrapper.DisConnected -> {
                    val isActiveDisConnected = it.isActiveDisConnected
                    val device = it.device
                    val gatt = it.gatt
                    val status = it.status
                    // This dereferences device with !!, so it assumes every DisConnected state
                    // carries a device.
                    LogUtils.et(TAG, "设备断开: ${device!!.name} ,刷新页面")
                    initData()
                }
                else -> Unit
            }
        })
        mViewModel.mDeviceHomePageObserver.observe(viewLifecycleOwner, {
            when (it) {
                is ResultWrapper.Success -> {
                    val model = it.value
                    // The page model is handed to the view model. The adapter is filled later
                    // through mNewDeviceHomeListObserver, not from this branch.
                    mViewModel.obtainPageList(model)
                    // The title is the user's nickname followed by a fixed Chinese suffix.
                    mBinding.tvTitle.text = model.userNickName + "的智能设备"
                }
                is ResultWrapper.Complete -> {
                    // The refresh animation ends only on Complete, so it stops whether or not the
                    // query succeeded.
                    mRefreshLayout?.refreshFinished()
                }
                is ResultWrapper.Failure -> {
                    val code = it.errorCode
                    val msg = it.errorMsg
                    // Both failure branches show the message as a toast and log it with the error
                    // code or throwable message.
                    showToast(msg.toString())
                    LogUtils.et(TAG, "fail: code: $code , msg: $msg")
                }
                is ResultWrapper.Error -> {
                    val throwable = it.throwable
                    val msg = throwable?.message
                    showToast(msg.toString())
                    LogUtils.et(TAG, "error: msg: $msg")
                }
                else -> {}
            }
        })
        mViewModel.mNewDeviceHomeListObserver.observe(
            viewLifecycleOwner,
            {
                // The list is copied into a new mutable list that replaces the adapter's data
                // entirely, with no diffing.
                mAdapter.setNewInstance(it.toMutableList())
            })
    }
    
    override fun onRefresh() {
        // Load-more is turned off before the page is queried again.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        // Posting to the refresh layout runs the query on a later main-thread pass, after the
        // refresh gesture callback has returned.
        mRefreshLayout?.post {
            initData()
        }
    }
    
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding the fragment stops every video. Showing it again reloads the page.
        if (hidden) {
            GSYVideoManager.releaseAllVideos()
        } else {
            initData()
        }
    }
    
    override fun onResume() {
        super.onResume()
        // The page is queried on every resume, including the first one after onViewCreated.
        initData()
    }
    
}
