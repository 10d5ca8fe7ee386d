/*
 * Shows the user's baits and lets them be deleted in bulk. The list is fetched through the view
 * model on every resume and on pull-to-refresh, and the observer copies each successful result
 * into mLabelList and the adapter. A toggle switches between default and edit mode, and check-box
 * taps only flip an item's mCheck while edit mode is on. Delete removes checked items locally,
 * updates the count, and sends their ids to the view model as one joined string.
 */
package com.mivito.biz_community.equipment

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dylanc.viewbinding.binding
import com.mivito.biz_community.R
import com.mivito.biz_community.databinding.ActivityControlBinding
import com.mivito.biz_community.equipment.adapter.ControlAdapter
import com.mivito.biz_community.model.UserDetail
import com.mivito.common.route.RouteUtils
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath

/**
 * 中控设置
 */
@Route(path = RoutePath.COMMUNITY_CONTROL)
@AndroidEntryPoint
class ControlBaitActivity : Hilt_ControlBaitActivity() {

    private val mBinding: ActivityControlBinding by binding()
    private val mViewModel: EquipmentViewModel by viewModels()
    private var mLabelList: MutableList<UserDetail> = ArrayList()
    private lateinit var controlAdapter: ControlAdapter
    private var STATE_DEFAULT = 0
    private val STATE_EDIT = 1
    /**
     * Holds either STATE_DEFAULT or STATE_EDIT and is passed to the adapter on every toggle;
     * editorStatus is kept in step with it.
     */
    private var mEditMode = STATE_DEFAULT
    //编辑开关
    private var editorStatus = false
    //编辑集合
    private var mIdList: MutableList<String> = ArrayList()

    /**
     * initAdapter must run before initEvent, because initEvent registers the item listener on the
     * lateinit controlAdapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initAdapter()
        initObserver()
        initEvent()
    }

    private fun initAdapter() {
        controlAdapter = ControlAdapter()
        val layoutManager = LinearLayoutManager(this)
        mBinding.controlRecycler.layoutManager = layoutManager
        mBinding.controlRecycler.adapter = controlAdapter
    }

    /**
     * Loading here rather than in onCreate refetches the list each time the user returns from the
     * bait screen.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    private fun initObserver() {
        // On success, the refresh spinner stops and mLabelList is rebuilt from the result, so the
        // adapter and the count text show the same items; failures stop the spinner as failed and
        // show a toast.
        mViewModel.mUserListObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> {
                    val value = it.value
                    mBinding.refreshLayout.finishRefresh()
                    mLabelList.clear()
                    mLabelList.addAll(value)
                    mBinding.controlNumber.text = "当前有${value.size}个鱼饵"
                    controlAdapter.setList(mLabelList)
                }
                is ResultWrapper.Failure, is ResultWrapper.Error -> {
                    mBinding.refreshLayout.finishRefresh(false)
                    showToast("加载失败")
                }
                else -> {}
            }
        }
        // A toast appears only for a successful true result; items were already removed locally in
        // deleteCheckItem whatever this reports.
        mViewModel.mDelBaitObserver.observe(this, Observer {
            when (it) {
                is ResultWrapper.Success -> {
                    val value = it.value
                    if (value) {
                        showToast("删除成功")
                    }
                }
                else -> {}
            }
        })
    }

    private fun initData() {
        mViewModel.userList()
    }

    private fun initEvent() {
        mBinding.titleBar.setLeftImageViewListener {
            onBackPressed()
        }
        mBinding.titleBar.setRightImageViewListener {
            RouteUtils.startActivity(this, null, "/community/equipment/bait")
        }
        mBinding.controlRun.setOnClickListener {
            updateEditState()
        }
        // A row tap opens the bait screen with that item's id and mold, whereas the title's right
        // icon opens it with no bundle.
        controlAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as UserDetail
            when(view.id) {
                R.id.adapter_equ_layout -> {
                    val bundle = Bundle()
                    bundle.putInt("mFishingBaitId",item.fishingBaitId)
                    bundle.putInt("mMold",item.baitMold)
                    RouteUtils.startActivity(this, bundle, "/community/equipment/bait")
                }
                R.id.adapter_check -> {
                    if (editorStatus) {
                        item.mCheck = !item.mCheck
                        controlAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        mBinding.controlDelete.setOnClickListener {
            deleteCheckItem()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.userList()
        }
    }

    /**
     * Walks the list from the last index down to 0, so removeAt never shifts an item that has not
     * been visited yet. For example, if items at indices 1 and 3 are checked, index 3 is removed
     * first, then index 1, and mIdList ends up holding their ids in that reverse order.
     */
    private fun deleteCheckItem() {
        mIdList.clear()
        val size = mLabelList.size - 1

        for (i in size downTo 0) {
            if (mLabelList[i].mCheck) {
                mIdList.add(mLabelList[i].fishingBaitId.toString())
                mLabelList.removeAt(i)
            }
        }
        // Strips the brackets from the list's toString, so ids 7 and 3 become "7, 3".
        val toString = mIdList.toString().replace("[", "").replace("]", "")
        mViewModel.delBait(toString)
        mBinding.controlNumber.text = "当前有${mLabelList.size}个鱼饵"
        controlAdapter.setList(mLabelList)
        controlAdapter.notifyDataSetChanged()
    }

    private fun updateEditState() {
        // Each call flips the mode, so the same button both enters and leaves edit mode, and its
        // label shows the action it will take next.
        mEditMode = if (mEditMode == STATE_DEFAULT) {
            STATE_EDIT
        } else {
            STATE_DEFAULT
        }

        if (mEditMode == STATE_EDIT) {
            mBinding.controlRun.text = "完成"
            mBinding.controlDelete.visibility = View.VISIBLE
            editorStatus = true
        } else {
            mBinding.controlRun.text = "管理"
            mBinding.controlDelete.visibility = View.GONE
            editorStatus = false
        }
        controlAdapter.setEditMode(mEditMode)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val with = ImmersionBar.with(this,false)
        with.titleBar(mBinding.titleBar)
        with.statusBarDarkFont(true)
        with.init()
    }

    private fun initView() {
    }
}
