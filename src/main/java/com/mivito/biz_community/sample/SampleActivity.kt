/*
 * Shows a two-column grid of atlas entries and opens a details page when one is tapped. onCreate
 * registers an observer on the view model's result, builds the adapter, asks the view model to
 * load the list, then sets click handlers. A Success result fills the grid, while Failure and
 * Error results are logged and shown as a toast.
 */
package com.mivito.biz_community.sample

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dylanc.viewbinding.binding
import com.mivito.biz_community.databinding.ActivitySampleBinding
import com.mivito.biz_community.model.AtlasAllList
import com.mivito.common.route.RouteUtils
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath

@Route(path = RoutePath.COMMUNITY_SAMPLE)
@AndroidEntryPoint
class SampleActivity : Hilt_SampleActivity() {

    // Inflates the layout and sets it as the content view on first access
    private val mBinding: ActivitySampleBinding by binding()
    private val mViewModel: SampleViewModel by viewModels()
    private lateinit var sampleAdapter: SampleAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run after initAdapter, since it sets a listener on the lateinit
        // sampleAdapter, which throws if read before assignment.
        initObserver()
        initAdapter()
        initData()
        initView()
    }

    private fun initAdapter() {
        sampleAdapter = SampleAdapter()
        mBinding.recycleView.layoutManager = GridLayoutManager(this, 2)
        mBinding.recycleView.adapter = sampleAdapter
    }

    private fun initObserver() {
        mViewModel.mMatlasAllListObserver.observe(this) {
            if (it is ResultWrapper.Success) {
                // Each success replaces the whole list rather than appending to it.
                sampleAdapter.setList(it.value.list)
            }

            if (it is ResultWrapper.Failure) {
                val errorCode = it.errorCode
                val errorMsg = it.errorMsg
                LogUtils.et(TAG, "failure:  code: $errorCode , msg: $errorMsg")
                // A toast appears only when errorMsg is non-null; otherwise the failure is just
                // logged.
                errorMsg?.let { msg -> showToast(msg) }
            }

            if (it is ResultWrapper.Error) {
                LogUtils.et(TAG, "error: ${it.throwable?.message}")
                showToast(it.throwable?.message.toString())
            }

        }
    }

    private fun initData() {
        mViewModel.obtainDeviceCategoryList()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).run {
            // Pads the title bar so its content sits below the status bar.
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true)
            init()
        }
    }

    private fun initView() {
        mBinding.titleBar.setLeftImageViewListener {
            onBackPressed()
        }

        // The clicked row's item is read back by position and cast to AtlasAllList; its name,
        // image list, profile and link travel to the details route under these keys.
        sampleAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as AtlasAllList
            val bundle = Bundle()
            bundle.putString("mName", item.fishName)
            bundle.putString("mImgUrl", item.imgListUrl)
            bundle.putString("mDetails", item.profile)
            bundle.putString("mHrefUrl", item.hrefUrl)
            RouteUtils.startActivity(this, bundle, "/community/sample/details")
        }
    }
}
