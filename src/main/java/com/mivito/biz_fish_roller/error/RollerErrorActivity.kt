/*
 * Shows the error records for one device and lets them be handled. onCreate reads the device id
 * from the intent, starts the list request, builds the list, then observes two results from the
 * view model. A list result either fills the adapter or shows the empty view with an icon and
 * message. A successful handling result triggers a reload of the list for the same id. The adapter
 * is given the view model, and both observers take their outcomes as ResultWrapper cases.
 */
package com.mivito.biz_fish_roller.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.mivito.biz_fish_roller.R
import com.mivito.biz_fish_roller.databinding.ActivityRollerErrorBinding
import com.mivito.biz_fish_roller.error.adapter.RollerErrorAdapter
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RollerErrorActivity : Hilt_RollerErrorActivity() {

    // The content view is set on first access of the binding
    private val mBinding by lazy(LazyThreadSafetyMode.NONE) {
        // The first touch of mBinding is in initAdapter, so the layout is attached there, after
        // initData.
        ActivityRollerErrorBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }
    /**
     * Scoped to this activity, so the same view model and its LiveData survive configuration
     * changes.
     */
    private val mViewModel by viewModels<RollerErrorViewModel>()
    private lateinit var mAdapter: RollerErrorAdapter
    /**
     * Kept so that a later reload after handling queries the same device.
     */
    private var mDeviceId: String? = null

    companion object {
        const val KEY_DEVICE_ID = "key_device_id"

        /**
         * Entry point for opening this screen. The id passes through the intent under
         * KEY_DEVICE_ID.
         */
        fun start(context: Context, deviceId: String?) {
            context.startActivity(Intent(context, RollerErrorActivity::class.java).apply {
                putExtra(KEY_DEVICE_ID, deviceId)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initAdapter()
        initObserve()
        initEvent()
    }

    private fun initData() {
        mDeviceId = intent.getStringExtra(KEY_DEVICE_ID)
        // This requires the extra to be present, because a missing id throws here before any view
        // is built.
        mViewModel.obtainRollerErrorList(mDeviceId!!)
    }

    private fun initEvent() {
        mBinding.titleBar.setLeftImageViewListener {
            onBackPressed()
        }
    }

    private fun initAdapter() {
        mAdapter = RollerErrorAdapter().apply {
            // Shares this screen's view model with the rows.
            mRollerErrorViewModel = mViewModel
        }
        val manager = LinearLayoutManager(this)
        mBinding.recycleView.layoutManager = manager
        mBinding.recycleView.adapter = mAdapter
    }

    private fun initObserve() {
        // Success replaces the whole list. DataEmpty, Failure and Error each hide the list behind
        // the empty view.
        mViewModel.mRollerErrorListObserver.observe(this) {
            if (it is ResultWrapper.Success) {
                showEmptyView(false)
                mAdapter.setList(it.value)
            }
            if (it is ResultWrapper.DataEmpty) {
                showEmptyView(true, R.drawable.ic_empty, "暂无异常")
            }
            if (it is ResultWrapper.Failure) {
                LogUtils.et(
                    TAG,
                    "fail: code: ${it.errorCode}  ,  msg: ${it.errorMsg}"
                )
                showEmptyView(true, R.drawable.ic_net_error, "网络异常")
                showToast("${it.errorMsg}  ${it.errorCode}")
            }
            if (it is ResultWrapper.Error) {
                LogUtils.et(TAG, "error: msg: ${it.throwable?.message}")
                showEmptyView(true, R.drawable.ic_net_error, "网络异常")
                showToast("error: msg: ${it.throwable?.message}")
            }
        }

        // The list is reloaded only on success. Failures just log and toast, so the list keeps its
        // current contents.
        mViewModel.mHandlerRollerErrorObserver.observe(this) {
            if (it is ResultWrapper.Success) {
                val result = it.value
                //重新获取一次
                mViewModel.obtainRollerErrorList(mDeviceId!!)
            }
            if (it is ResultWrapper.Failure) {
                LogUtils.et(
                    TAG,
                    "fail: code: ${it.errorCode}  ,  msg: ${it.errorMsg}"
                )

                showToast("${it.errorMsg}  ${it.errorCode}")
            }
            if (it is ResultWrapper.Error) {
                LogUtils.et(TAG, "error: msg: ${it.throwable?.message}")
                showToast("error: msg: ${it.throwable?.message}")
            }
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).run {
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true)
            init()
        }
    }

    /**
     * A null icon or content leaves the previous value in place. For example, showEmptyView(false)
     * only swaps visibility, so the text from an earlier failure stays set for the next time the
     * empty view is shown.
     */
    private fun showEmptyView(
        showEmptyView: Boolean,
        iconRes: Int? = null,
        content: String? = null
    ) {
        mBinding.recycleView.visibility = if (showEmptyView) View.GONE else View.VISIBLE
        iconRes?.apply {
            mBinding.emptyView.setIcon(this)
        }
        content?.apply {
            mBinding.emptyView.setContent(this)
        }
        mBinding.emptyView.visibility = if (showEmptyView) View.VISIBLE else View.GONE
    }
}
