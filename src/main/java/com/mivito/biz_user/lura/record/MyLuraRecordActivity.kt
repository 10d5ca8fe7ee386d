/*
 * Shows a list of records and opens the detail screen for a tapped row. onCreate builds the
 * adapter, asks MyLuraViewModel to load records, observes the result and wires the click handler.
 * A Success result replaces the whole list, while Failure and Error are logged and shown as a
 * toast. The binding is lazy, so the first time initAdapter reads it is also when the content view
 * is set.
 */
package com.mivito.biz_user.lura.record

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.mivito.biz_user.databinding.ActivityMyLuraRecordBinding
import com.mivito.biz_user.lura.MyLuraViewModel
import com.mivito.biz_user.lura.detail.MyLuraDetailActivity
import com.mivito.biz_user.lura.record.adapter.MyLuraRecordAdapter
import com.mivito.biz_user.model.MyLuraRecordResp
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath

@Route(path = RoutePath.USER_LURA_RECORD)
@AndroidEntryPoint
class MyLuraRecordActivity : Hilt_MyLuraRecordActivity() {
    /**
     * Assigned in initAdapter, which must run before initEvent or the observer touch it.
     */
    private lateinit var mAdapter: MyLuraRecordAdapter

    // Inflates the binding reflectively and makes its root the content view
    private val mBinding: ActivityMyLuraRecordBinding by lazy(LazyThreadSafetyMode.NONE) {
        val binding: ViewBinding = ActivityMyLuraRecordBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityMyLuraRecordBinding
        setContentView(binding.root)
        // Only data-binding layouts get a lifecycle owner, so LiveData expressions in the layout
        // follow this screen's lifecycle.
        if (binding is ViewDataBinding) {
            binding.lifecycleOwner = this
        }
        binding as ActivityMyLuraRecordBinding
    }
    private val mViewModel by viewModels<MyLuraViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initAdapter runs first because it creates mAdapter and, through mBinding, sets the
        // content view.
        initAdapter()
        initData()
        initObserver()
        initEvent()
    }

    private fun initAdapter() {
        mAdapter = MyLuraRecordAdapter()
        mBinding.recycleView.layoutManager = LinearLayoutManager(this)
        mBinding.recycleView.isNestedScrollingEnabled = false
        mBinding.recycleView.adapter = mAdapter
    }

    private fun initEvent() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val itemBean = adapter.getItem(position) as MyLuraRecordResp
            val recordId = itemBean.recordId
            MyLuraDetailActivity.start(this@MyLuraRecordActivity, recordId)
        }
    }

    private fun initData() {
        mViewModel.obtainMyLuraRecords()
    }

    private fun initObserver() {
        mViewModel.mMyLuraRecordsObserver.observe(this, { response ->
            if (response is ResultWrapper.Success) {
                mAdapter.setList(response.value)
            }
            if (response is ResultWrapper.Failure) {
                // Takes the first two components of Failure as code and msg, and a null msg is
                // shown as the text "null".
                val (code, msg) = response
                LogUtils.et(TAG, "failure: code=$code, msg=$msg")
                showToast(msg.toString())
            }
            if (response is ResultWrapper.Error) {
                val (throwable) = response
                LogUtils.et(TAG, "error: ${throwable?.message}")
                // If throwable or its message is null, the toast reads "null".
                showToast(throwable?.message.toString())
            }
            if (response is ResultWrapper.DataEmpty) {

            }
        })
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // titleBar pads the title bar below the status bar, and dark font keeps the status icons
        // readable on a light background.
        ImmersionBar.with(this, false)
            .titleBar(mBinding.titleBar)
            .statusBarDarkFont(true)
            .init()
    }
}
