/*
 * Lets the user pick one or more fish names from a fixed, wrapping chip list and returns the picks
 * to the caller. The adapter owns the selected positions. Each tap toggles that set first and then
 * calls this activity's item listener, which adds the tapped name to mFishLikeList or removes it.
 * Confirm returns that list as the result, or shows a toast and stays open when nothing is picked.
 */
package com.mivito.biz_user.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.SimpleItemAnimator
import com.mivito.biz_user.databinding.ActivityProfileFishLikeBinding
import com.mivito.biz_user.edit.adapter.FishLikeSelectAdapter
import com.mivito.common.constant.ResultCode
import com.mivito.lib_base.ext.binding
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileFishLikeActivity : Hilt_ProfileFishLikeActivity() {

    private val mBinding by binding<ActivityProfileFishLikeBinding>()
    /**
     * Created in initAdapter, which onCreate must call before initData and initEvent use it.
     */
    private lateinit var mAdapter: FishLikeSelectAdapter
    /**
     * Holds the picked names in tap order. A name is added only when its position has just entered
     * the adapter's set, so there are no duplicates while the two stay in step.
     */
    private val mFishLikeList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAdapter()
        initData()
        initEvent()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false)
            .titleBar(mBinding.titleBar)
            .statusBarDarkFont(true)
            .init()
    }

    private fun initAdapter() {
        mAdapter = FishLikeSelectAdapter()
        (mBinding.rvFingerlings.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        (mBinding.rvFingerlings.itemAnimator as SimpleItemAnimator).changeDuration = 0
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexWrap = FlexWrap.WRAP//是否换行
        layoutManager.flexDirection = FlexDirection.ROW//主轴方向，是水平还是垂直，有​​row/row_reverse/column/column_reverse四种取值
        layoutManager.alignItems = AlignItems.STRETCH//交叉轴对齐方式，与AlignContent不同的是，它用于单行的属性
        layoutManager.justifyContent = JustifyContent.FLEX_START//主轴对齐方式
        mBinding.rvFingerlings.layoutManager = layoutManager
        mBinding.rvFingerlings.adapter = mAdapter
    }

    private fun initData() {
        mFishLikeList.clear()
        val list = ArrayList<String>().apply {
            add("鲈鱼")
            add("翘嘴")
            add("鳜鱼")
            add("黑鱼")
            add("马口")
            add("鳡鱼")
            add("鲶鱼")
            add("赤眼鳟")
        }
        mAdapter.setList(list)
    }

    private fun initEvent() {
        mBinding.titleBar.setLeftImageViewListener { onBackPressed() }
        mBinding.btnConfirm.singleClick {
            submit()
        }
        // Runs after the adapter has toggled positionSet, so contains(position) means the chip was
        // just selected. For example, a first tap on position 2 adds the third name and a second
        // tap removes it.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            if (mAdapter.positionSet.contains(position)) {
                mFishLikeList.add(adapter.getItem(position) as String)
            } else {
                mFishLikeList.remove(adapter.getItem(position) as String)
            }
        }
    }

    private fun submit() {
        if (mFishLikeList.isNotEmpty()) {
            val intent = Intent()
            // The caller reads the picks under KEY_FISH_LIKE_LIST when this result code comes
            // back.
            intent.putStringArrayListExtra(KEY_FISH_LIKE_LIST, mFishLikeList)
            setResult(ResultCode.PROFILE_FISH_LIKE_RESULT, intent)
            finish()
        } else {
            showToast("请选择渔获偏好")
        }
    }

    companion object {
        fun buildIntent(context: Context) = Intent(context, ProfileFishLikeActivity::class.java)

        const val KEY_FISH_LIKE_LIST = "key_fish_like_list"
    }
}
