/*
 * Lets the user pick the device to fish with for a fishing spot that arrives in the launching
 * intent. On create it requests the user's device list from FishHomeViewModel, sets each device's
 * connection state from the shared bluetooth view model or the Solos SDK manager, and shows the
 * list. The connected roller found in that pass is remembered. Confirming asks the view model
 * whether that roller is online: if it is, the roller's MAC, last sync time and the spot go to the
 * "/lura/main" route and this screen closes; if not, a dialog sends the user to the roller online
 * screen.
 */
package com.mivito.biz_home.fish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivito.biz_home.HomeActivity
import com.mivito.biz_home.databinding.ActivityFishDeviceSelectBinding
import com.mivito.biz_home.fish.adapter.FishDeviceSelectAdapter
import com.mivito.biz_home.model.FishDeviceEntity
import com.mivito.biz_home.model.FishDeviceModel
import com.mivito.common.biz_home.FishSpotsEntity
import com.mivito.common.blue.BlueViewModel
import com.dylanc.viewbinding.binding
import com.mivito.common.route.RouteUtils
import com.mivito.common.ui.dialog.ConfirmDialog
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.DialogInterface
import com.mivito.lib_base.ext.getMViewModelStore
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import hk.com.renrino.solosairgosdk.core.SolosClientSdk
import hk.com.renrino.solosairgosdk.core.SolosDeviceManager

@AndroidEntryPoint
class FishDeviceSelectActivity : Hilt_FishDeviceSelectActivity(){


    private val mBinding: ActivityFishDeviceSelectBinding by binding()
    /**
     * Lateinit, so initAdapter must run before any list result reaches the observer that calls
     * setList.
     */
    private lateinit var mAdapter: FishDeviceSelectAdapter

     /**
     * spots obj
     */
    private var mFishSpotsEntity: FishSpotsEntity? = null

    private val mViewModel: FishHomeViewModel by viewModels()

    // Shared application-wide store, so the bluetooth state survives across activities
    private val mBlueViewModel: BlueViewModel by ViewModelLazy(
        BlueViewModel::class,
        { getMViewModelStore() },
        { defaultViewModelProviderFactory }
    )
    /**
     * Taken from the SDK once, when the activity is built.
     */
    private var mSolosDeviceManager: SolosDeviceManager = SolosClientSdk.getSolosDeviceManager()

    /**
     * 当前已连接的鱼轮
     */
    private var mCurrentFishRoller: FishDeviceEntity? = null

    /**
     * Observers are registered and the adapter is created before initData requests the list, so
     * the list result always finds an adapter to write into.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObserver()
        initAdapter()
        initData()
        initEvent()
    }

    private fun initData() {
        // Null when the activity was started without this extra; it is then passed on as null to
        // the next screen.
        mFishSpotsEntity = intent.getParcelableExtra(KEY_FISH_SPOTS_OBJ)
        mViewModel.obtainFishDeviceList()
    }

    private fun initAdapter() {
        mAdapter = FishDeviceSelectAdapter()
        mBinding.rvDevice.layoutManager = LinearLayoutManager(this)
        mBinding.rvDevice.adapter = mAdapter
    }

    private fun initObserver() {
        // On success, deviceConnectState is rewritten in place on each entity before the list
        // reaches the adapter. The rows therefore show the current connection state rather than
        // the value that came from the server.
        mViewModel.mFishDeviceListLiveDataObserver.observe(this){
            when(it){
                is ResultWrapper.Success -> {
                    val fishDeviceList = it.value
                    fishDeviceList.forEach { model ->
                        model.epDeviceInfoAppVoList.forEach { device ->
                            // 1: fishing roller (bluetooth), 2: Solos device
                            if (device.deviceTypeId == 1){
                                device.deviceConnectState = if (mBlueViewModel.isConnected(device.deviceMac)) 1 else 0
                                // This is the only place the field is assigned. If several type 1
                                // devices are connected, the last one in list order wins.
                                if (device.deviceConnectState == 1) mCurrentFishRoller = device
                            }else if (device.deviceTypeId == 2){
                                // The manager's isConnected takes no MAC, so every type 2 device
                                // in the list gets the same state.
                                device.deviceConnectState = if (mSolosDeviceManager.isConnected()) 1 else 0
                            }
                        }

                    }
                    mAdapter.setList(fishDeviceList)
                }
                is ResultWrapper.Failure -> {
                    LogUtils.et(TAG, "failure:  code: ${it.errorCode} , msg: ${it.errorMsg}")
                    // A Failure with a null errorMsg is only logged.
                    it.errorMsg?.let { msg ->showToast(msg)}
                }
                is ResultWrapper.Error -> {
                    LogUtils.et(TAG, "error: ${it.throwable?.message}")
                    // When there is no throwable or message, toString turns the null into the text
                    // "null", and that text is what the toast shows.
                    showToast(it.throwable?.message.toString())
                }
                else -> {}
            }
        }

        // This answers obtainRollerOnlineFlag, which only the confirm button requests and only
        // while mCurrentFishRoller is set. The non-null reads below depend on that order.
        mViewModel.mRollerOnlineFlagObserver.observe(this){
            when(it){
                is ResultWrapper.Success -> {
                    if (it.value){
                        val data = Bundle().apply {
                            putString("mDeviceMac",  mCurrentFishRoller!!.deviceMac)
                            putLong("mLastSyncTime",  mCurrentFishRoller!!.syncTime)
                            putParcelable("mFishSpotsEntity", mFishSpotsEntity)
                        }
                        // The bundle keys have to match what the "/lura/main" destination reads.
                        // finish then takes this screen off the back stack.
                        RouteUtils.startActivity(this,data,"/lura/main")

                        finish()
                    }else{
                        showOnlineTipDialog()
                    }
                }
                is ResultWrapper.Failure -> {
                    LogUtils.et(TAG, "failure:  code: ${it.errorCode} , msg: ${it.errorMsg}")
                    it.errorMsg?.let { msg ->showToast(msg)}
                }
                is ResultWrapper.Error -> {
                    LogUtils.et(TAG, "error: ${it.throwable?.message}")
                    showToast(it.throwable?.message.toString())
                }
                else -> {}
            }
        }
    }

    private fun initEvent() {
        mBinding.actionBack.singleClick {
            this@FishDeviceSelectActivity.onBackPressed()
        }
        // Closes this screen and switches HomeActivity to its device page, where a device can be
        // connected.
        mBinding.actionConnectDevice.singleClick {
            this@FishDeviceSelectActivity.finish()
            HomeActivity.showDeviceHomeFragment()
        }
        mBinding.actionConfirm.singleClick {
            // Only a connected type 1 roller can start fishing. A connected Solos device alone is
            // not enough and leads to the toast.
            if (mCurrentFishRoller != null){
                mViewModel.obtainRollerOnlineFlag(mCurrentFishRoller!!.deviceId)
            }else{
                showToast("必须连接一个渔轮设备才能钓鱼")
            }

        }
    }

    /**
     * show dialog 提示
     */
    private fun showOnlineTipDialog() {
        ConfirmDialog.newInstance().apply {
            setTitle("上线提示")
            setMessage("因你修改渔线参数后未重新上线，避免导致数据异常，请先重新上线。")
            setConfirmText("去上线")
            // Sends the roller's MAC with mIsOnlineTip set to true. This activity stays open, so
            // after going online the user returns here and can confirm again.
            setOnConfirmClickListener(object :DialogInterface.OnClickListener{
                override fun onClick(dialog: BaseDialog) {
                    val data = Bundle().apply {
                        putString("mDeviceMac",  mCurrentFishRoller?.deviceMac)
                        putBoolean("mIsOnlineTip",  true)
                    }
                    RouteUtils.startActivity(this@FishDeviceSelectActivity,data,"/fish/roller/online")
                    dialog.dismiss()
                }
            })
        }.show(supportFragmentManager)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // The title bar is padded below the status bar, and the status bar icons are drawn dark.
        val bar = ImmersionBar.with(this, false)
        bar.titleBar(mBinding.titleBar)
        bar.statusBarDarkFont(true)
        bar.init()
    }

    companion object{

        const val KEY_FISH_SPOTS_OBJ = "key_fish_spots_obj"

        /**
         * Puts the spot under KEY_FISH_SPOTS_OBJ, which is the key initData reads it back from.
         */
        fun start(context: Context, fishSpotsEntity: FishSpotsEntity){
            val intent = Intent(context,FishDeviceSelectActivity::class.java)
            intent.putExtra(KEY_FISH_SPOTS_OBJ,fishSpotsEntity)
            context.startActivity(intent)
        }


    }

}
