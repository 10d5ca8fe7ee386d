/*
 * Shows the user's saved equipment and hands the chosen entry back to the screen that opened it.
 * onCreate asks EquipmentViewModel for the list, attaches the adapter to the RecyclerView, and
 * then observes the result: an empty successful list shows the placeholder view, and a non-empty
 * one fills the adapter. Tapping a row returns ResultCode.SElECT_GEAR_FINISH with the boat, rod,
 * main line and bait names under the companion keys, then closes the screen.
 */
package com.mivito.biz_community.equipment

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dylanc.viewbinding.binding
import com.mivito.biz_community.databinding.ActivityMyequBinding
import com.mivito.biz_community.equipment.adapter.EquipmentAdapter
import com.mivito.biz_community.model.WarehouseMyListEntity
import com.mivito.common.constant.ResultCode
import com.mivito.common.ui.activity.BaseActivity
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath

/**
 * 装备界面
 *
 */
@Route(path = RoutePath.COMMUNITY_EQUIPMENTMY)
@AndroidEntryPoint
class MyEquipmentActivity : Hilt_MyEquipmentActivity() {
    private val mBinding: ActivityMyequBinding by binding()
    private val mViewModel by viewModels<EquipmentViewModel>()
    private lateinit var equipmentAdapter: EquipmentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        // initAdapter must run before initObserver and initEvent, because both use the lateinit
        // equipmentAdapter and reading it earlier throws UninitializedPropertyAccessException.
        initAdapter()
        initObserver()
        initEvent()
    }

    private fun initEvent() {
        mBinding.run {
            titleBar.setLeftImageViewListener {
                onBackPressed()
            }
        }

        // The row's data is cast to WarehouseMyListEntity, so the adapter is expected to hold only
        // that type.
        equipmentAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as WarehouseMyListEntity

            // The caller reads the four names from this Intent using the companion keys, and it
            // must check for SElECT_GEAR_FINISH rather than RESULT_OK.
            this@MyEquipmentActivity.setResult(
                ResultCode.SElECT_GEAR_FINISH,
                Intent().apply {
                    putExtra(KEY_EQM_BOATNAME, data.fishingBoatName)
                    putExtra(KEY_EQM_RODNAME, data.fishingRodName)
                    putExtra(KEY_EQM_MAINLINENAME, data.fishingMainLineName)
                    putExtra(KEY_EQM_BAITNAME, data.fishingBaitNames)
                })
            finish()
        }
    }

    private fun initAdapter() {
        equipmentAdapter = EquipmentAdapter()
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.myEquView.layoutManager = linearLayoutManager
        mBinding.myEquView.adapter = equipmentAdapter
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).run {
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true)
            init()
        }
    }

    private fun initObserver() {
        mViewModel.mWarehouseMyListObserver.observe(this) {
            // Results other than Success are ignored, so after a failed load both views keep the
            // visibility set in the layout.
            if (it is ResultWrapper.Success) {
                val response = it.value
                // Exactly one of the placeholder and the list is visible at a time; with three
                // entries, for example, the list shows and the adapter receives all three.
                if (response.list.isEmpty()) {
                    mBinding.myEquDefault.isVisible = true
                    mBinding.myEquView.isVisible = false
                } else {
                    mBinding.myEquDefault.isVisible = false
                    mBinding.myEquView.isVisible = true
                    equipmentAdapter.setList(response.list)
                }
            }
        }
    }

    private fun initView() {
        mViewModel.warehouseMyList()
    }

    /**
     * These are the extra names that callers use to read the picked equipment from the result
     * Intent.
     */
    companion object {
        const val KEY_EQM_BOATNAME = "key_eqm_boatname"
        const val KEY_EQM_RODNAME = "key_eqm_rodname"
        const val KEY_EQM_MAINLINENAME = "key_eqm_mainlinename"
        const val KEY_EQM_BAITNAME = "key_eqm_baitname"
    }

}
