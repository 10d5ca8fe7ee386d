/*
 * Shows one of two release screens chosen by the routed mPeriods value: 1 loads past releases and
 * 2 loads user release waters into a horizontal list, while a two-column grid always gets the
 * record list. onCreate injects route arguments first, so initAdapter and initData can branch on
 * mPeriods. Observers pass only ResultWrapper.Success results from PeriodsModel into the adapters.
 * Other results are ignored.
 */
package com.mivito.biz_community.people

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.mivito.biz_community.databinding.ActivityPeriodsBinding
import com.mivito.biz_community.people.adapter.PeriodsAdapter
import com.mivito.biz_community.people.adapter.WatersAdapter
import com.mivito.biz_community.people.adapter.WatersUserAdapter
import com.mivito.common.route.RouteUtils
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath

/**
 * 往期数据Activity
 */
@Route(path = RoutePath.COMMUNITY_PEOPLE_PERIODS)
@AndroidEntryPoint
class PeriodsActivity : Hilt_PeriodsActivity() {

    /**
     * Built on first access, which also calls setContentView. NONE mode means no locking, so first
     * access must be on the main thread.
     */
    private val mBinding by lazy(LazyThreadSafetyMode.NONE) {
        val binding = ActivityPeriodsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only data-binding layouts take a lifecycle owner
        val viewBinding: ViewBinding = binding
        if (viewBinding is ViewDataBinding) {
            viewBinding.lifecycleOwner = this
        }
        binding
    }

    private val mViewModel: PeriodsModel by viewModels()

    /**
     * Defaults to 0 when no extra is routed. Any value other than 1 or 2 leaves the center list
     * without an adapter and fills only the grid.
     */
    @Autowired(name = "mPeriods")
    @JvmField
    var mPeriods: Int? = 0

    /**
     * Only the center adapter for the current mode is created, so the other one stays
     * uninitialized and must not be touched.
     */
    private lateinit var periodsAdapter: PeriodsAdapter
    private lateinit var watersAdapter: WatersAdapter
    private lateinit var watersUserAdapter: WatersUserAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initAdapter and initData, which both read mPeriods.
        RouteUtils.inject(this)
        initView()
        initObserver()
        initAdapter()
        initData()
        initEvent()
    }

    private fun initEvent() {

        mBinding.headBar.setLeftImageViewListener {
            onBackPressed()
        }
    }

    private fun initAdapter() {
        periodsAdapter = PeriodsAdapter()
        val mGridLayoutManager = GridLayoutManager(this, 2)
        mBinding.periodsRe.layoutManager = mGridLayoutManager
        mBinding.periodsRe.adapter = periodsAdapter

        val mLinearLayoutManager = LinearLayoutManager(this)
        mLinearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

        mBinding.centerRecycler.layoutManager = mLinearLayoutManager
        // For example, mPeriods = 2 creates only watersUserAdapter, and watersAdapter is never
        // assigned.
        if (mPeriods == 1) {
            watersAdapter = WatersAdapter()
            mBinding.centerRecycler.adapter = watersAdapter
        } else if (mPeriods == 2) {
            watersUserAdapter = WatersUserAdapter()
            mBinding.centerRecycler.adapter = watersUserAdapter
        }

    }

    private fun initData() {
        //往期
        if(mPeriods == 1){
            mBinding.headBar.setTitle("往期放流")
            mViewModel.pastReleaseList()
        }else if(mPeriods == 2){
            mBinding.headBar.setTitle("放流水域")
            mViewModel.userReleaseList()
        }
        // Requested in every mode with argument 0. Its result fills the grid.
        mViewModel.recordReleaseList(0)

    }

    /**
     * Each observer uses a lateinit adapter, which relies on initData requesting only the list
     * whose adapter initAdapter created.
     */
    private fun initObserver() {
        mViewModel.mPastReleaseListObserver.observe(this) {
            if (it is ResultWrapper.Success) {
                watersAdapter.setList(it.value)
            }
        }
        mViewModel.mUserReleaseListObserver.observe(this) {
            if (it is ResultWrapper.Success) {
                watersUserAdapter.setList(it.value)
            }
        }
        mViewModel.mRecordReleaseListObserver.observe(this) {
            if (it is ResultWrapper.Success) {
                // The grid gets value.list rather than value itself.
                periodsAdapter.setList(it.value.list)
            }
        }
    }

    private fun initView() {
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).apply {
            titleBar(mBinding.headBar)
            statusBarDarkFont(true)
            init()
        }
    }

}
