/*
 * Shows the user's own spots as a list, with their count in the title, an empty view when there
 * are none, and entry points to add a spot or open one. The view model's LiveData drives every
 * list update. obtainMySpots runs on each resume and each time the fragment is shown again, and
 * the observer turns each ResultWrapper state into title, list and empty-view changes. The click
 * listener needs the adapter to exist, so setup runs the observer, then the adapter, then the
 * events.
 */
package com.mivito.biz_home.spot

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dylanc.viewbinding.FragmentBindingProperty
import com.mivito.biz_home.R
import com.mivito.biz_home.databinding.FragmentSpotHomeV2Binding
import com.mivito.biz_home.spot.adapter.MySpotAdapter
import com.mivito.common.biz_home.MySpotsEntity
import com.mivito.common.route.RouteUtils
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpotHomeFragmentV2: Hilt_SpotHomeFragmentV2(R.layout.fragment_spot_home_v2) {

    private val mBinding by FragmentBindingProperty<FragmentSpotHomeV2Binding>()
    private val mViewModel by viewModels<SpotHomeViewModel>()
    private lateinit var mSpotAdapter: MySpotAdapter
    /**
     * One Bundle is reused for every item click, so each click overwrites its "mySpotsEntity"
     * entry before routing to the detail screen.
     */
    private val bundle = Bundle()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering before the adapter exists works because LiveData delivers values only once
        // the view lifecycle is at least started, which is after onViewCreated has assigned
        // mSpotAdapter.
        initObserver()
        initAdapter()
        initEvent()
    }

    private fun initAdapter() {
        mSpotAdapter = MySpotAdapter()
        mBinding.rvSpot.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvSpot.isNestedScrollingEnabled = false
        mBinding.rvSpot.adapter = mSpotAdapter
    }

    private fun initObserver() {
        mViewModel.mMySpotListLiveDataObserver
            .observe(viewLifecycleOwner) {
                // The states are checked independently, and only Success and DataEmpty touch the
                // title and list, so on Failure or Error the previously shown items and count stay
                // on screen.
                if (it is ResultWrapper.Success) {
                    val myArticleEntities = it.value
                    mBinding.tvTitleName.text = "我的钓点(${myArticleEntities.size})"
                    showEmptyView(false)
                    mSpotAdapter.setList(myArticleEntities)
                }
                if (it is ResultWrapper.DataEmpty) {
                    mBinding.tvTitleName.text = "我的钓点(0)"
                    mSpotAdapter.setList(null)
                    showEmptyView(true)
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

    private fun initData() {
        mViewModel.obtainMySpots()
    }

    /**
     * A fragment shown through show/hide gets no onResume call, so reloading here refreshes the
     * list whenever it becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initData()
        }
    }

    private fun initEvent() {
        mBinding.actionAddSpot.singleClick {
            RouteUtils.startActivity(requireContext(), destination = "/spot/add")
        }
        mSpotAdapter.setOnItemClickListener { adapter, _, position ->
            val entity: MySpotsEntity = adapter.getItem(position) as MySpotsEntity
            bundle.putParcelable("mySpotsEntity", entity)
            RouteUtils.startActivity(requireContext(), bundle = bundle, destination = "/spot/detail")
        }
    }

    override fun onResume() {
        super.onResume()
        initData()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false)
            .titleBarMarginTop(mBinding.titleBar)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * The list and the empty view always get opposite visibility, so exactly one of them is shown.
     */
    private fun showEmptyView(showEmptyView: Boolean) {
        mBinding.rvSpot.visibility = if (!showEmptyView) View.VISIBLE else View.GONE
        mBinding.emptyView.setContent("暂无钓点")
        mBinding.emptyView.visibility = if (showEmptyView) View.VISIBLE else View.GONE
    }
}
