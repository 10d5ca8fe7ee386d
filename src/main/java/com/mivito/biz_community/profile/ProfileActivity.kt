/*
 * Shows a user's profile screen: header details, a follow button, and one list that switches
 * between the user's catch posts and their equipment warehouse. onCreate injects the routed user
 * id, builds the adapters, requests the profile and posts, then wires clicks and LiveData
 * observers. A click on a post stores its index and id in mPosition and mCatchId and fires a
 * view-model request. The matching observer later patches mDynamicList at that same stored index.
 * The follow button flips the local mFollowFlag only after the follow request reports success.
 */
package com.mivito.biz_community.profile

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.dylanc.viewbinding.binding
import com.mivito.biz_community.R
import com.mivito.biz_community.databinding.ActivityProfileBinding
import com.mivito.biz_community.dynamic.BigPhotoActivity
import com.mivito.biz_community.dynamic.DynamicViewModel
import com.mivito.biz_community.equipment.adapter.TabAdapter
import com.mivito.biz_community.equipment.adapter.WarehouseAdapter
import com.mivito.biz_community.model.CatchUserList
import com.mivito.biz_community.profile.adapter.ProfileAdapter
import com.mivito.biz_community.search.SearchViewModel
import com.mivito.common.route.RouteUtils
import com.mivito.common.ui.dialog.CheckBottomDialog
import com.mivito.common.ui.dialog.ShareDialog
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.CheckDialogInterface
import com.mivito.lib_ability.share.ShareUtils
import com.mivito.lib_base.utils.ResourceUtils
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath

@Route(path = RoutePath.COMMUNITY_PROFILE)
@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity(), TabAdapter.OnTabListener {
    private val mBinding: ActivityProfileBinding by binding()
    private val mViewModel: ProfileViewModel by viewModels()
    internal val dynamicViewModel: DynamicViewModel by viewModels()
    private lateinit var warehouseAdapter: WarehouseAdapter
    private var tabAdapter: TabAdapter? = null
    internal val searchViewModel: SearchViewModel by viewModels()
    /**
     * Tab index 0 is the posts list and index 1 the warehouse, matching the positions handled in
     * onTabSelected.
     */
    private var tabTitles: MutableList<String> = mutableListOf("他的渔获", "装备库")
    private lateinit var searchDynamicAdapter: ProfileAdapter
    /**
     * Kept as the same list handed to the post adapter, so the like and forward observers can
     * change item fields in place and redraw one row.
     */
    private val mDynamicList: MutableList<CatchUserList> = ArrayList()
    /**
     * Index of the last clicked post. The like, delete and forward observers act on whatever index
     * is stored when their result arrives.
     */
    private var mPosition = 0
    internal var mCatchId = 0
    /**
     * Set to the loaded user's isMyself value; 1 means the viewer owns the profile. It stays 0
     * until user info loads and decides whether the post menu reports or deletes.
     */
    private var isMyself = 0
    private var mReportOrDel = ""
    /**
     * Mirrors the server's attentionFlag (0 not following, 1 following) and is flipped locally on
     * each successful follow click.
     */
    private var mFollowFlag = 0

    /**
     * Exposed as a plain field so the generated injector can assign it directly; it stays 0 if the
     * intent carries no extra.
     */
    @JvmField
    var mUserId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initData, which reads mUserId to request the profile and posts.
        RouteUtils.inject(this)
        // initView must come before initEvent, which registers a listener on the lateinit
        // searchDynamicAdapter and would throw if it were unset.
        initView()
        initData()
        initEvent()
        initObserver()
    }

    private fun initEvent() {
        mBinding.headBar.setRightImageViewListener { showDialog() }
        searchDynamicAdapter.setOnItemChildClickListener { adapter, view, position ->
            mPosition = position
            // Assumes every adapter item is a CatchUserList; the cast fails otherwise.
            val mList = adapter.data[position] as CatchUserList
            mCatchId = mList.id
            when (view.id) {
                R.id.dyn_sea_collect -> searchViewModel.fabulousClick(mCatchId)
                R.id.dyn_sea_comment -> showReportDialog(mCatchId, isMyself)
                // Both the fabulous button and the whole row open the post detail route, passing
                // the post id under "dynamicQuery".
                R.id.dyn_sea_fabulous, R.id.item_layout -> {
                    val bundle = Bundle()
                    bundle.putInt("dynamicQuery", mCatchId)
                    RouteUtils.startActivity(this, bundle, "/community/dynamic")
                }
                R.id.dyn_sea_share -> {
                    ShareDialog.newInstance()
                        .setOnCheckClickListener(
                            object : CheckDialogInterface.OnCheckListener {
                                // The share channel index 0, 1 or 2 is passed straight through as
                                // shareUrl's third argument, and each branch then reports a
                                // forward so the observer can raise the count. Other indexes do
                                // nothing.
                                override fun onCheck(dialog: BaseDialog, position: Int) {
                                    when (position) {
                                        0 -> {
                                            ShareUtils(this@ProfileActivity).shareUrl(
                                                "https://share.example/html/dynamic?dynamicId=" + mCatchId,
                                                mList.catchContent,
                                                0
                                            )
                                            dynamicViewModel.forwardClick(mCatchId)
                                        }
                                        1 -> {
                                            ShareUtils(this@ProfileActivity).shareUrl(
                                                "https://share.example/html/dynamic?dynamicId=" + mCatchId,
                                                mList.catchContent,
                                                1
                                            )
                                            dynamicViewModel.forwardClick(mCatchId)
                                        }
                                        2 -> {
                                            ShareUtils(this@ProfileActivity).shareUrl(
                                                "https://share.example/html/dynamic?dynamicId=" + mCatchId,
                                                mList.catchContent,
                                                2
                                            )
                                            dynamicViewModel.forwardClick(mCatchId)
                                        }
                                    }
                                }
                            }).show(supportFragmentManager)
                }
                R.id.dyn_sea_bg -> {
                    BigPhotoActivity.start(this, mList.fishImg)
                }
            }
        }

        mBinding.tvFollow.setOnClickListener {
            searchViewModel.followClick(mUserId)
        }
        mBinding.headBar.setLeftImageViewListener { onBackPressed() }
    }

    /**
     * The menu text depends on ownership. onCheck ignores the chosen position, so any choice acts:
     * a non-owner opens the report route with the post id, while an owner requests deletion.
     * Values other than 0 or 1 keep the previous mReportOrDel text.
     */
    private fun showReportDialog(dynamicId: Int, oneself: Int) {
        when (oneself) {
            0 -> {
                mReportOrDel = "举报"
            }
            1 -> {
                mReportOrDel = "删除"
            }
        }
        CheckBottomDialog.newInstance()
            .setVisibility(true)
            .setOneText(mReportOrDel)
            .setOnCheckClickListener(
                object : CheckDialogInterface.OnCheckListener {
                    override fun onCheck(dialog: BaseDialog, position: Int) {
                        when (oneself) {
                            0 -> {
                                val bundle = Bundle()
                                bundle.putInt("mDynamicId", dynamicId)
                                RouteUtils.startActivity(this@ProfileActivity, bundle, "/community/report")
                            }
                            1 -> {
                                searchViewModel.dynamicDel(dynamicId)
                            }
                        }
                        dialog.dismiss()
                    }
                }).show(supportFragmentManager)
    }

    private fun initObserver() {
        // Only a Success result updates the header; other results leave the previous views
        // untouched.
        mViewModel.mUserInfoObserver.observe(this) {
            if (it is ResultWrapper.Success) {
                val userInfo = it.value
                mBinding.tvBestToss.text =
                    userInfo.catchCount.toString()
                mBinding.tvAccount.text = userInfo.userName
                mBinding.userAvatar.load(userInfo.avatarUrl) {
                    transformations(CircleCropTransformation())
                    error(R.mipmap.ic_logo_white_round)
                    placeholder(R.mipmap.ic_logo_white_round)
                }
                // The position is shown only when a province is set, joined to the city with a
                // dot; for example province "A" and city "B" give "A.B".
                if (userInfo.province.isNotEmpty()) {
                    mBinding.tvPosition.text =
                        userInfo.province + "." + userInfo.city
                } else {
                    mBinding.tvPosition.text = "未设置"
                }
                mBinding.tvFishAge.text = userInfo.fishingAge.toString() + "年"
                mBinding.tvSummary.text = userInfo.memo
                mBinding.tvSingleTail.text =
                    userInfo.attentionCount.toString()
                mBinding.tvRange.text = userInfo.fansCount.toString()
                // Sex 1 shows the male icon and 2 the female icon; any other value clears the
                // image.
                when (userInfo.sex) {
                    1 -> {
                        mBinding.ivGender.setImageResource(R.mipmap.ic_male)
                    }
                    2 -> {
                        mBinding.ivGender.setImageResource(R.mipmap.ic_female)
                    }
                    else -> mBinding.ivGender.setImageDrawable(null)
                }

                isMyself = userInfo.isMyself
                // On your own profile the follow button is INVISIBLE rather than GONE, so it keeps
                // its layout space.
                when (userInfo.isMyself) {
                    0 -> {
                        mBinding.tvFollow.visibility = View.VISIBLE
                    }
                    1 -> {
                        mBinding.tvFollow.visibility = View.INVISIBLE
                    }
                }
                mFollowFlag = userInfo.attentionFlag
                //内容描述 0关注 1取消关注
                when (userInfo.attentionFlag) {
                    0 -> {
                        mBinding.tvFollow.setBackgroundResource(R.drawable.shape_rect_5bba_r2)
                        mBinding.tvFollow.setTextColor(ResourceUtils.getColor(R.color.color_white))
                        mBinding.tvFollow.text = "关注"
                    }
                    1 -> {
                        mBinding.tvFollow.setBackgroundResource(R.drawable.shape_rect_80cf_r4)
                        mBinding.tvFollow.setTextColor(ResourceUtils.getColor(R.color.color_white))
                        mBinding.tvFollow.text = "取消关注"
                    }
                }
            }
        }

        // This observer and the posts observer toggle the same myDynNone and prDynamic views, so
        // whichever result arrives last decides what is shown. A total of 0 or DataEmpty shows the
        // empty view.
        mViewModel.mWarehouseUserObserver.observe(this) {
            if (it is ResultWrapper.Success) {
                val warehouse = it.value
                if (warehouse.total == 0) {
                    mBinding.myDynNone.visibility = View.VISIBLE
                    mBinding.prDynamic.visibility = View.GONE
                } else {
                    mBinding.myDynNone.visibility = View.GONE
                    mBinding.prDynamic.visibility = View.VISIBLE
                    warehouseAdapter.setList(warehouse.list)
                }
            }
            if (it is ResultWrapper.DataEmpty) {
                mBinding.myDynNone.visibility = View.VISIBLE
                mBinding.prDynamic.visibility = View.GONE
            }
        }
        mViewModel.mDynamicUserObserver.observe(this) {
            if (it is ResultWrapper.Success) {
                mBinding.myDynNone.visibility = View.GONE
                mBinding.prDynamic.visibility = View.VISIBLE
                // Clear, then add, so the shared list holds only the latest result before the
                // adapter is refreshed.
                mDynamicList.clear()
                mDynamicList.addAll(it.value)
                searchDynamicAdapter.setList(mDynamicList)
            }
            if (it is ResultWrapper.DataEmpty) {
                mBinding.myDynNone.visibility = View.VISIBLE
                mBinding.prDynamic.visibility = View.GONE
            }
        }
        searchViewModel.mFollowClickObserver.observe(this) {
            // Toggles from the local flag rather than the server reply; for example flag 0 becomes
            // 1 and switches the button to the unfollow style and label.
            if (it is ResultWrapper.Success && it.value) {
                when (mFollowFlag) {
                    0 -> {
                        mFollowFlag = 1
                        mBinding.tvFollow.setBackgroundResource(R.drawable.shape_rect_80cf_r4)
                        mBinding.tvFollow.setTextColor(
                            ResourceUtils.getColor(R.color.color_white)
                        )
                        mBinding.tvFollow.text = "取消关注"
                    }
                    1 -> {
                        mFollowFlag = 0
                        mBinding.tvFollow.setBackgroundResource(R.drawable.shape_rect_5bba_r2)
                        mBinding.tvFollow.setTextColor(ResourceUtils.getColor(R.color.color_white))
                        mBinding.tvFollow.text = "关注"
                    }
                }
            }
        }

        searchViewModel.mFabulousClickObserver.observe(this) {
            if (it is ResultWrapper.Success && it.value) {
                //点赞状态0 未点赞 1已点赞
                when (mDynamicList[mPosition].likeFlag) {
                    0 -> {
                        val mLikeCount = mDynamicList[mPosition].likeCount
                        mDynamicList[mPosition].likeFlag = 1
                        mDynamicList[mPosition].likeCount = mLikeCount + 1
                    }
                    1 -> {
                        val mLikeCount = mDynamicList[mPosition].likeCount
                        mDynamicList[mPosition].likeFlag = 0
                        mDynamicList[mPosition].likeCount = mLikeCount - 1
                    }
                }
                searchDynamicAdapter.notifyItemChanged(mPosition)
            }
        }

        searchViewModel.mDynamicDelObserver.observe(this) {
            if (it is ResultWrapper.Success) {
                // Removes the row at the stored mPosition from the adapter.
                searchDynamicAdapter.removeAt(mPosition)
            }
        }
        dynamicViewModel.mForwardClickObserver.observe(this) {
            if (it is ResultWrapper.Success && it.value) {
                // Raises the forward count of the post at mPosition by one, for example from 2 to
                // 3.
                mDynamicList[mPosition].forwardCount =
                    mDynamicList[mPosition].forwardCount + 1
                searchDynamicAdapter.notifyItemChanged(mPosition)
            }
        }
    }

    /**
     * Header-bar menu: choice 0 opens the report route with an empty bundle, and every choice
     * dismisses the dialog.
     */
    private fun showDialog() {
        CheckBottomDialog.newInstance()
            .setVisibility(true)
            .setOneText("举报")
            .setOnCheckClickListener(object : CheckDialogInterface.OnCheckListener {
                override fun onCheck(dialog: BaseDialog, position: Int) {
                    when (position) {
                        0 -> {
                            val bundle = Bundle()
                            RouteUtils.startActivity(this@ProfileActivity, bundle, "/community/report")
                        }
                    }
                    dialog.dismiss()
                }
            }).show(supportFragmentManager)
    }

    private fun initView() {
        tabAdapter = TabAdapter(this)
        // detailsRecycler shows the tab strip, while prDynamic hosts both list adapters and swaps
        // between them by tab.
        mBinding.detailsRecycler.adapter = tabAdapter
        warehouseAdapter = WarehouseAdapter()
        searchDynamicAdapter = ProfileAdapter(this)
        mBinding.prDynamic.layoutManager = LinearLayoutManager(this)
        mBinding.prDynamic.adapter = searchDynamicAdapter
    }

    private fun initData() {
        tabAdapter?.setData(tabTitles)
        tabAdapter?.setOnTabListener(this)
        // The first load fetches only the profile and the posts; the warehouse is fetched when tab
        // 1 is selected.
        mViewModel.userInfo(mUserId)
        mViewModel.dynamicUser(mUserId)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(mBinding.headBar)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
    }


    /**
     * Each selection swaps prDynamic's adapter and refetches that tab's data, so results come back
     * through the observers. It always returns true.
     */
    override fun onTabSelected(recyclerView: RecyclerView, position: Int): Boolean {
        when (position) {
            0 -> {
                mBinding.prDynamic.adapter = searchDynamicAdapter
                searchDynamicAdapter.notifyDataSetChanged()
                mViewModel.dynamicUser(mUserId)
            }
            1 -> {
                // The request is sent before the adapter is swapped; its result reaches
                // warehouseAdapter through mWarehouseUserObserver.
                mViewModel.warehouseUser(mUserId)
                mBinding.prDynamic.adapter = warehouseAdapter
                warehouseAdapter.notifyDataSetChanged()
            }
        }
        return true
    }
}
