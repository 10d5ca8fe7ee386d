/*
 * Shows the user's equipment list, fetches it again on every resume, and has a management mode in
 * which entries can be checked and deleted in one batch. The two view model observers set up in
 * onCreate write into mWarehouse, the local copy that backs the adapter, and into the count label.
 * Deletion removes the checked entries from mWarehouse at once and sends their ids to delBatch;
 * the delete observer only shows a toast. The mode is tracked in mEditMode and editorStatus and is
 * passed to the adapter through setEditMode.
 */
package com.mivito.biz_community.equipment

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivito.biz_community.R
import com.mivito.biz_community.databinding.ActivityEquipmentBinding
import com.mivito.biz_community.equipment.adapter.EquipmentAdapter
import com.mivito.biz_community.model.WarehouseMyListEntity
import com.mivito.common.route.RouteUtils
import com.mivito.lib_base.ext.binding
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath

@Route(path = RoutePath.COMMUNITY_EQUIPMENT)
@AndroidEntryPoint
class EquipmentActivity : Hilt_EquipmentActivity() {
    private val mBinding: ActivityEquipmentBinding by binding()
    private val mViewModel: EquipmentViewModel by viewModels()
    //取消编辑模式
    private var STATE_DEFAULT: Int = 0
    //编辑模式
    private val STATE_EDIT = 1
    //编辑状态
    private var mEditMode = STATE_DEFAULT
    //列表状态
    private var editorStatus = false
    //适配器
    private lateinit var equipmentAdapter: EquipmentAdapter
    //删除集合
    private var mIdList: MutableList<String> = ArrayList()
    //装备数据
    private val mWarehouse: MutableList<WarehouseMyListEntity> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer lambdas use equipmentAdapter only when they run, but initEvent must come
        // after initAdapter, because it calls equipmentAdapter directly and a lateinit property
        // read too early throws.
        initObserver()
        initAdapter()
        initView()
        initEvent()
    }

    private fun initAdapter() {
        equipmentAdapter = EquipmentAdapter()
        val layoutManager = LinearLayoutManager(this)
        mBinding.equRecycler.layoutManager = layoutManager
        mBinding.equRecycler.adapter = equipmentAdapter
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the list is loaded again each time the user comes back
        // from a page started here.
        initData()
    }

    private fun initObserver() {
        mViewModel.mWarehouseMyListObserver.observe(this) { result ->
            when (result) {
                is ResultWrapper.Success->{
                    result.value.also {
                        // The list is cleared first, so each result replaces the old data instead
                        // of being appended to it.
                        mWarehouse.clear()
                        // Here the count comes from the server total, but after a delete it is
                        // recomputed from the local list size.
                        mBinding.equNumber.text = "当前拥有${it.total}套装备方案"
                        mWarehouse.addAll(it.list)
                        equipmentAdapter.setList(mWarehouse)
                    }
                }
                else -> {}
            }
        }
        mViewModel.mDelBatchObserver.observe(this){
            when(it){
                is ResultWrapper.Success->{
                    // Only a true success value gives feedback, and all other results are dropped
                    // here.
                    if (it.value){
                       showToast("删除成功")
                    }
                }
                else -> {}
            }
        }
    }

    //获取我的装备列表
    private fun initData() {
        mViewModel.warehouseMyList()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false)
            .titleBar(mBinding.titleBar)
            .statusBarDarkFont(true)
            .init()
    }

    private fun initEvent() {
        mBinding.titleBar.setLeftImageViewListener {
            onBackPressed()
        }

        mBinding.titleBar.setRightImageViewListener {
            RouteUtils.startActivity(this, null, "/community/equipment/newadd")
        }

        //管理
        mBinding.qeuRun.setOnClickListener {
            updateEditState()
        }

        //诱饵调控
        mBinding.equBait.singleClick {
            RouteUtils.startActivity(this, null, "/community/equipment/control")
        }

        //单击事件
        equipmentAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as WarehouseMyListEntity
            val bundle = Bundle()
            // The details page gets the entry's id under the key "mEquId".
            bundle.putInt("mEquId", bean.equipmentWarehouseId)
            when (view.id) {
                R.id.adapter_equ_layout -> {
                    RouteUtils.startActivity(this, bundle, "/community/equipment/details")
                }
                R.id.adapter_check -> {
                    // Checks toggle only while editorStatus is true, and notifyDataSetChanged then
                    // rebinds every row.
                    if (editorStatus) {
                        bean.select = !bean.select
                        equipmentAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        //删除事件
        mBinding.equDelete.setOnClickListener {
            deleteCheckItem()
        }

    }

    //删除diao事件
    private fun deleteCheckItem() {
        mIdList.clear()
        // The loop walks backwards so removeAt never shifts an index not yet visited: with size 3
        // and rows 1 and 2 checked, i=2 and then i=1 are removed and row 0 is left alone.
        var i = mWarehouse.size - 1
        while (i >= 0) {
            if (mWarehouse[i].select) {
                mIdList.add(mWarehouse[i].equipmentWarehouseId.toString())
                mWarehouse.removeAt(i)
            }
            --i
        }
        // The list text "[7, 3]" becomes "7, 3", a comma-and-space separated string in reverse
        // list order.
        mViewModel.delBatch(mIdList.toString().replace("[","").replace("]",""))
        mBinding.equNumber.text = "当前拥有${mWarehouse.size}套装备方案"
        equipmentAdapter.setList(mWarehouse)
        equipmentAdapter.notifyDataSetChanged()
    }

    private fun updateEditState() {  //修改编辑状态
        // The mode flips on each tap, 0 to 1 and back, and the label, delete button and
        // editorStatus follow it.
        mEditMode = if (mEditMode == STATE_DEFAULT) STATE_EDIT else STATE_DEFAULT
        if (mEditMode == STATE_EDIT) {
            mBinding.qeuRun.text = "完成"
            mBinding.equDelete.visibility = View.VISIBLE
            editorStatus = true
        } else {
            mBinding.qeuRun.text = "管理"
            mBinding.equDelete.visibility = View.GONE
            editorStatus = false
        }
        equipmentAdapter.setEditMode(mEditMode)
    }

    private fun initView() {

    }

}
