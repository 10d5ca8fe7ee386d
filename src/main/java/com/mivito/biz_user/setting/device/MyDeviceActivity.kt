/*
 * Shows the signed-in user's device list. onCreate asks the account view model to fetch the
 * devices, installs the list adapter, then observes the view model's result. On success the rows
 * are replaced with the returned list; on failure or error the message is logged and toasted. The
 * fetch is requested before the observer is attached, but LiveData hands its latest value to a new
 * active observer, so a result that arrives first is not lost.
 */
package com.mivito.biz_user.setting.device

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivito.biz_user.AccountViewModel
import com.mivito.biz_user.databinding.ActivityMyDevcieBinding
import com.mivito.biz_user.setting.device.adapter.MyDeviceAdapter
import com.mivito.lib_base.ext.binding
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyDeviceActivity : Hilt_MyDeviceActivity() {

    private val mBinding: ActivityMyDevcieBinding by binding()
    private val mAccountViewModel: AccountViewModel by viewModels()
    /**
     * Assigned in initAdapter, which onCreate runs before initObserver, so the observer callback
     * always finds it set.
     */
    private lateinit var mAdapter: MyDeviceAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initAdapter()
        initObserver()
        initEvent()
    }

    private fun initData() {
        mAccountViewModel.obtainMyDeviceList()
    }

    private fun initAdapter() {
        mAdapter = MyDeviceAdapter()
        mBinding.rvMyDevice.layoutManager = LinearLayoutManager(this)
        mBinding.rvMyDevice.adapter = mAdapter
    }

    private fun initObserver() {
        // Bound to this activity's lifecycle, so results are delivered only while it is at least
        // started and stop once it is destroyed.
        mAccountViewModel.mMyDeviceListObserver.observe(this) {
            if (it is ResultWrapper.Success) {
                // setList replaces every row rather than appending.
                mAdapter.setList(it.value)
            }
            if (it is ResultWrapper.Failure) {
                LogUtils.et(TAG, "failure: code=${it.errorCode}, msg=${it.errorMsg}")
                showToast(it.errorMsg.toString())
            }
            if (it is ResultWrapper.Error) {
                LogUtils.et(TAG, "error: ${it.throwable?.message}")
                showToast(it.throwable?.message.toString())
            }
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        with(ImmersionBar.with(this@MyDeviceActivity, false)) {
            // titleBar lets ImmersionBar pad the title bar below the status bar.
            titleBar(mBinding.titleBar)
            // Draws the status bar icons and text dark.
            statusBarDarkFont(true)
        }.init()
    }

    private fun initEvent() {
        mBinding.titleBar.setLeftImageViewListener {
            onBackPressed()
        }
    }

}
