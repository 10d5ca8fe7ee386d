/*
 * Runs a search screen whose two tabs switch one RecyclerView between dynamic posts and users,
 * querying through SearchViewModel. Tab taps, the keyboard search action, pull-to-refresh and
 * load-more all branch on flag and call the matching query with that tab's own page counter. The
 * LiveData observers then fill mDynamicList or mNameList, replacing the list on page 1 and
 * appending on later pages. Item clicks record mPosition and send follow or like requests, and the
 * result observers use that index and flag to toggle the row in place. Other clicks open detail,
 * skill and report screens with Bundle extras.
 */
package com.mivito.biz_community.search

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dylanc.viewbinding.binding
import com.mivito.biz_community.R
import com.mivito.biz_community.databinding.ActivitySearchBinding
import com.mivito.biz_community.dynamic.adapter.DynamicAdapter
import com.mivito.biz_community.equipment.adapter.TabAdapter
import com.mivito.biz_community.model.DynamicQuery
import com.mivito.biz_community.model.DynamicQueryEntity
import com.mivito.biz_community.model.QueryNickname
import com.mivito.biz_community.model.QueryNicknameEntity
import com.mivito.biz_community.model.SkillQueEntity
import com.mivito.biz_community.model.SkillQueryListEntity
import com.mivito.biz_community.search.adapter.SearchSkillAdapter
import com.mivito.biz_community.search.adapter.SearchUserAdapter
import com.mivito.common.route.RouteUtils
import com.mivito.common.ui.dialog.CheckBottomDialog
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.CheckDialogInterface
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath

@Route(path = RoutePath.COMMUNITY_SEARCH)
@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity(), TabAdapter.OnTabListener {

    private val mBinding: ActivitySearchBinding by binding()

    /**
     * The order of these labels gives the tab positions 0 and 1 that onTabSelected and flag rely
     * on.
     */
    private var tabTitles = mutableListOf("动态", "用户")
    private var tabAdapter: TabAdapter? = null

    /**
     * Both delegates use this activity's ViewModelStore with the same class, so they give one
     * shared SearchViewModel. Queries go through mViewModel and follow or like requests go through
     * searchViewModel.
     */
    private val mViewModel: SearchViewModel by viewModels()
    private val searchViewModel: SearchViewModel by viewModels()

    /**
     * Each tab has its own page counter. A fresh search or refresh resets it to 1 and load-more
     * increments it, and the observers read it to decide whether to replace or append.
     */
    private var pageNumDyn = 1
    private var pageNumUser = 1

    /**
     * onTabSelected can also set 2. The keyboard handler treats 2 like 1, while refresh and
     * load-more have no branch for it.
     */
    private var flag = 0//0动态，1用户

    /**
     * Row index of the last follow or like click. The result observers apply the toggle at this
     * index, so it must still match the list when the response arrives.
     */
    private var mPosition = 0

    /**
     * The activity owns these lists. The adapters receive them through setList and the observers
     * change them.
     */
    private val mDynamicList = ArrayList<DynamicQuery>()
    private val mNameList = ArrayList<QueryNickname>()

    private lateinit var dynamicAdapter: DynamicAdapter
    private lateinit var searchUserAdapter: SearchUserAdapter
    private lateinit var searchSkillAdapter: SearchSkillAdapter//搜索技能


    /**
     * initEvent registers listeners on the lateinit adapters, so initAdapter must run before it.
     * The observers touch the adapters only when LiveData delivers, which happens once the
     * activity is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {//初始化
        super.onCreate(savedInstanceState)
        initView()
        initData()
        initObserver()
        initAdapter()
        initEvent()
    }
    private fun initData() {
        // Loads the first page of dynamic results on open, with the same arguments the keyboard
        // search sends for tab 0.
        mViewModel.dynamicQuery(0, 1)
    }
    private fun initAdapter() {
        searchUserAdapter = SearchUserAdapter()
        searchSkillAdapter = SearchSkillAdapter()
        dynamicAdapter = DynamicAdapter(this)
        val manager = LinearLayoutManager(this)
        mBinding.searchRecycler.layoutManager = manager
        // The dynamic adapter is attached first to match flag's starting value 0.
        mBinding.searchRecycler.adapter = dynamicAdapter
    }

    private fun initEvent() {
        // Only the IME search action is consumed. Returning false for any other action leaves it
        // to default handling.
        mBinding.searchEdit.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val imm: InputMethodManager =
                        v?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (imm.isActive) {
                        imm.hideSoftInputFromWindow(v!!.applicationWindowToken, 0)
                    }
                    // A keyboard search restarts paging at 1. The dynamic branch sends no search
                    // text, while both user branches send the current text.
                    when (flag) {
                        0 -> { pageNumDyn = 1; mViewModel.dynamicQuery(0, 1) }
                        1 -> { pageNumUser = 1; mViewModel.queryNickname(mBinding.searchEdit.editableText.toString(), 0, pageNumUser) }
                        2 -> { pageNumUser = 1; mViewModel.queryNickname(mBinding.searchEdit.editableText.toString(), 0, pageNumUser) }
                    }
                    true
                } else false
            }
        })

        dynamicAdapter.setOnItemChildClickListener { adapter, view, position ->
            val dynamicQuery = adapter.data[position] as DynamicQuery
            // mPosition is stored before branching so the follow and like observers know which row
            // to update.
            mPosition = position
            when (view.id) {
                R.id.item_dyn_follow -> searchViewModel.followClick(dynamicQuery.uid)
                R.id.dyn_sea_comment -> {
                    // This view opens the report bottom sheet for the post's id.
                    showReportDialog(dynamicQuery.id)
                }
                R.id.dyn_sea_collect -> {
                    searchViewModel.fabulousClick(dynamicQuery.id)
                }
                R.id.item_layout -> {
                    val bundle = Bundle()
                    // Opens the post detail screen with the post id under the dynamicQuery key.
                    bundle.putInt("dynamicQuery", dynamicQuery.id)
                    RouteUtils.startActivity(this, bundle, "/community/dynamic")
                }
            }
        }

        // Skill rows pass visit count, title and creation time, not an id, to the details route.
        searchSkillAdapter.setOnItemClickListener { baseAdapter, _, i ->
            val mSkillQueryListEntity = baseAdapter.data[i]
            val mVisits = (mSkillQueryListEntity as SkillQueryListEntity).visits
            val mSkillTitle = mSkillQueryListEntity.skillTitle
            val mCreateTime = mSkillQueryListEntity.createTime
            val bundle = Bundle()
            bundle.putInt("mVisits", mVisits)
            bundle.putString("mSkillTitle", mSkillTitle)
            bundle.putString("mCreateTime", mCreateTime)
            RouteUtils.startActivity(this, bundle, "/community/skill/details")
        }
        searchUserAdapter.setOnItemChildClickListener { adapter, view, i ->
            val nickname = adapter.data[i] as QueryNickname
            mPosition = i
            // Only the follow button reacts. The follow observer then uses flag to pick mNameList
            // at mPosition.
            if (view.id == R.id.sea_user_follow) {
                searchViewModel.followClick(nickname.uid)
            }
        }

        // Refresh resets the active tab's counter to 1, so its observer clears and replaces the
        // list.
        mBinding.refreshLayout.setOnRefreshListener {
            when (flag) {
                0 -> {
                    pageNumDyn = 1
                    mViewModel.dynamicQuery(0, pageNumDyn)
                }
                1 -> {
                    pageNumUser = 1
                    mViewModel.queryNickname(mBinding.searchEdit.editableText.toString(), 0, pageNumUser)
                }
            }
        }
        // Load-more advances the counter before the query, so the observer sees a value above 1
        // and appends. Example: after page 1, a pull sets pageNumDyn to 2 and the new rows follow
        // the existing ones.
        mBinding.refreshLayout.setOnLoadMoreListener {
            when (flag) {
                0 -> {
                    pageNumDyn++
                    mViewModel.dynamicQuery(0, pageNumDyn)
                }
                1 -> {
                    pageNumUser++
                    mViewModel.queryNickname(mBinding.searchEdit.editableText.toString(), 0, pageNumUser)
                }
            }
        }
    }

    /*展示bottomSheetDialog*/
    private fun showReportDialog(dynamicId: Int) {
        // Index 0 of the sheet is the report option. Every check dismisses the dialog, but only
        // index 0 opens the report screen with the post id.
        val dialogFragment = CheckBottomDialog.newInstance()
            .setVisibility(true)
            .setOneText("举报")
            .setOnCheckClickListener(object : CheckDialogInterface.OnCheckListener {
                override fun onCheck(dialog: BaseDialog, position: Int) {
                    if (position == 0) {//举报
                        val bundle = Bundle()
                        bundle.putInt("mDynamicId", dynamicId)
                        RouteUtils.startActivity(this@SearchActivity, bundle, "/community/report")
                    }
                    dialog.dismiss()
                }
            })
        dialogFragment.show(supportFragmentManager)
    }


    private fun initObserver() {
        // Skill results replace the skill adapter's list as a whole, with no paging. Only the
        // refresh indicator is finished here, not load-more.
        mViewModel.mSkillQueryObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> {
                    val mSkillQueEntity = it.value
                    val mTotal = mSkillQueEntity.total
                    mBinding.refreshLayout.finishRefresh()
                    if (mTotal == 0) showToast("搜索无数据")
                    else {
                        searchSkillAdapter.apply {
                            setList(mSkillQueEntity.list)
                        }
                    }
                }
                else -> {}
            }
        }
        //用户查询
        mViewModel.mQueryNicknameObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> {
                    val value = it.value
                    val mTotal = value.total
                    mBinding.refreshLayout.finishRefresh()
                    // Both indicators are finished because either gesture can send this query.
                    mBinding.refreshLayout.finishLoadMore()
                    // On a zero total the earlier user results stay on screen, and pageNumUser is
                    // not rolled back after an empty load-more.
                    if (mTotal == 0) showToast("搜索无数据")
                    else {
                        // the first page replaces the previous results
                        if (pageNumUser == 1) mNameList.clear()
                        mNameList.addAll(value.list!!)
                        searchUserAdapter.setList(mNameList)
                    }
                }
                else -> {}
            }
        }
        //动态查询
        mViewModel.mDynamicQueryObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> {
                    val value = it.value
                    val mTotal = value.total
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    if (mTotal == 0) showToast("搜索无数据")
                    else {
                        // Page 1 clears and refills the list, and later pages append to it.
                        // setList receives the same list object each time. Example: 10 rows
                        // followed by a page 2 of 10 gives 20 rows.
                        when (pageNumDyn) {
                            1 -> {
                                mDynamicList.clear()
                                mDynamicList.addAll(value.list!!)
                                dynamicAdapter.setList(mDynamicList)
                            }
                            else -> {
                                mDynamicList.addAll(value.list!!)
                                dynamicAdapter.setList(mDynamicList)
                            }
                        }
                    }
                }
                else -> {}
            }
        }
        searchViewModel.mFollowClickObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> {
                    // The row is toggled only when the success value is true. A false or a
                    // non-success result leaves it unchanged.
                    if (it.value) {
                        // A follow from the users tab flips that user's row.
                        if (flag != 0) {
                            val user = mNameList[mPosition]
                            // The user row is replaced by a copy with the flag flipped, 1 to 0 and
                            // any other value to 1. The list is then submitted again.
                            mNameList[mPosition] = user.copy(attentionFlag = if (user.attentionFlag == 1) 0 else 1)
                            searchUserAdapter.setList(mNameList)
                            return@observe
                        }
                        // On the dynamic tab the item is changed in place. Only 0 and 1 are
                        // flipped, any other value stays, and only that row is redrawn.
                        val dynamicQuery = mDynamicList[mPosition]
                        when (dynamicQuery.isAttention) {
                            0 -> dynamicQuery.isAttention = 1
                            1 -> dynamicQuery.isAttention = 0
                        }
                        dynamicAdapter.notifyItemChanged(mPosition)
                    }
                }
                else -> {}
            }
        }
        // Likes exist only on dynamic posts, so this always indexes mDynamicList with mPosition.
        searchViewModel.mFabulousClickObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> {
                    if (it.value) {
                        val dynamicQuery = mDynamicList[mPosition]
                        when (dynamicQuery.likeFlag) {
                            // Flag and count move together: likeFlag 0 with likeCount 5 becomes 1
                            // and 6, and unliking reverses it. Any other flag value leaves both
                            // unchanged.
                            0 -> {
                                val likeCount = dynamicQuery.likeCount
                                dynamicQuery.likeFlag = 1
                                dynamicQuery.likeCount = likeCount + 1
                            }
                            1 -> {
                                val likeCount = dynamicQuery.likeCount
                                dynamicQuery.likeFlag = 0
                                dynamicQuery.likeCount = likeCount - 1
                            }
                        }
                        dynamicAdapter.notifyItemChanged(mPosition)
                    }
                }
                else -> {}
            }
        }
    }


    private fun initView() {
        // Registering this activity as the listener sends tab taps to onTabSelected.
        tabAdapter = TabAdapter(this)
        mBinding.searchTab.adapter = tabAdapter
        tabAdapter?.setData(tabTitles)
        tabAdapter?.setOnTabListener(this)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Pads the top bar below the status bar and switches the status bar text to dark.
        ImmersionBar.with(this, false)
            .titleBar(mBinding.searchLinear)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Returning true accepts every selection. Tab 1 sends a user query straight away with the
     * current text from page 1, while tab 0 only swaps back to the dynamic results already loaded.
     */
    override fun onTabSelected(recyclerView: RecyclerView, position: Int): Boolean {
        when (position) {
            0 -> {//动态查询
                flag = 0
                mBinding.searchRecycler.adapter = dynamicAdapter
                // Swapping the adapter back shows the posts already loaded without a new request.
                // The notify forces a rebind.
                dynamicAdapter.notifyDataSetChanged()
            }
            1 -> {//用户查询
                flag = 1
                pageNumUser = 1
                mViewModel.queryNickname(mBinding.searchEdit.editableText.toString(), 0, pageNumUser)
                mBinding.searchRecycler.adapter = searchUserAdapter
                searchUserAdapter.notifyDataSetChanged()
            }
            // Position 2 shows the user adapter but sends no query, unlike position 1.
            2 -> {
                mBinding.searchRecycler.adapter = searchUserAdapter
                searchUserAdapter.notifyDataSetChanged()
                flag = 2
            }
        }
        return true
    }
}
