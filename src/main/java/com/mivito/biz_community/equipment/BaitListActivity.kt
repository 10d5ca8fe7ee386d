/*
 * Shows the user's baits, loaded through EquipmentViewModel, lets the user tick up to 20 of them
 * and returns the ticked baits' ids to the caller. onCreate requests the list, sets up the
 * adapter, observes the result and then attaches the click handlers. Each successful load is
 * appended to mLabelList, which backs the adapter and is the list that both the counting and the
 * finish button read. Tapping the title bar's right text collects each checked item's
 * fishingBaitId as a string and finishes with ResultCode.SELECT_BAIT_FINISH.
 */
package com.mivito.biz_community.equipment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.mivito.biz_community.R
import com.mivito.biz_community.databinding.ActivityBaitlistBinding
import com.mivito.biz_community.equipment.adapter.ListBaitAdapter
import com.mivito.biz_community.model.UserDetail
import com.mivito.common.constant.ResultCode
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath

/**
 * @Description:    鱼饵列表
 */
@Route(path = RoutePath.COMMUNITY_BAITLIST)
@AndroidEntryPoint
class BaitListActivity : Hilt_BaitListActivity() {
    companion object {
        /**
         * Extra key under which the selected ids are returned in the result Intent.
         */
        const val KEY_DATA_FISHINGBAITID = "key_data_fishingBaitId"
    }

    // Inflated on first access, which also sets it as the content view
    private val mBinding: ActivityBaitlistBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Calls the generated static inflate(LayoutInflater) by reflection, so invoke takes null
        // as its receiver.
        val binding = ActivityBaitlistBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityBaitlistBinding
        setContentView(binding.root)
        val viewBinding: ViewBinding = binding
        // Only a data-binding class gets a lifecycle owner, which LiveData expressions in the
        // layout need to update.
        if (viewBinding is ViewDataBinding) {
            viewBinding.lifecycleOwner = this
        }
        binding
    }
    private lateinit var baitAdapter: ListBaitAdapter
    private val mViewModel by viewModels<EquipmentViewModel>()
    /**
     * Backing list for the adapter, where each item's mCheck flag holds its selection state.
     */
    private val mLabelList = arrayListOf<UserDetail>()
    /**
     * Ids are added only when the finish text is tapped.
     */
    private val mFishingBaitId = arrayListOf<String>()
    /**
     * Number of checked items, recounted after every toggle and used both for the limit of 20 and
     * for the title text.
     */
    private var mNumber = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initAdapter()
        initObserver()
        initEvent()
    }

    private fun initData() {
        mViewModel.userList()
    }

    private fun initAdapter() {
        val manager = LinearLayoutManager(BaitListActivity@ this)
        baitAdapter = ListBaitAdapter()
        mBinding.baitList.layoutManager = manager
        mBinding.baitList.adapter = baitAdapter
    }

    private fun initObserver() {
        mViewModel.mUserListObserver.observe(this) {
            // Success values are appended rather than replacing the list, and any other result is
            // ignored.
            if (it is ResultWrapper.Success) mLabelList.addAll(it.value).run { baitAdapter.setList(mLabelList) }
        }

    }
    private fun initEvent() {
        mBinding.titleBar.setRightTextViewListener {
            // Walks the whole list, so the result order follows the list order and not the order
            // of tapping.
            for (i in 0 until mLabelList.size) {
                if (mLabelList[i].mCheck) {
                    mFishingBaitId.add(mLabelList[i].fishingBaitId.toString())
                }
            }
            val intent = Intent()
            intent.putStringArrayListExtra(KEY_DATA_FISHINGBAITID, mFishingBaitId)
            setResult(ResultCode.SELECT_BAIT_FINISH, intent)
            finish()
        }
        baitAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as UserDetail
            when (view.id) {
                R.id.bait_list_box -> {
                    // With 20 already checked, tapping an unchecked box is refused with a toast,
                    // while tapping a checked one still unchecks it.
                    if (mNumber == 20 && !data.mCheck) {
                        showToast("最多选择20个鱼饵")
                        return@setOnItemChildClickListener
                    }
                    // The count is rebuilt from scratch instead of adjusted by one: with 3 checked
                    // and one more ticked, the loop counts 4 and the title shows 完成(4).
                    mNumber = 0
                    data.mCheck = !data.mCheck
                    baitAdapter.notifyItemChanged(position)
                    for (i in 0 until mLabelList.size) {
                        if (mLabelList[i].mCheck) {
                            mNumber++
                        }
                    }
                    mBinding.titleBar.setRightText("完成($mNumber)")
                }
            }
        }
        mBinding.titleBar.setLeftImageViewListener {
            onBackPressed()
        }
        mBinding.searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search action only hides the keyboard and filters nothing; returning false
                // leaves the default handling of the action in place.
                val imm = v.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) { imm.hideSoftInputFromWindow(v.applicationWindowToken, 0) }
            }
            false
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val immersionBar = ImmersionBar.with(this, false)
        // Pads the title bar below the status bar, which uses dark icons.
        immersionBar.titleBar(mBinding.titleBar)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
    }
}
