/*
 * A screen that shows one RecyclerView fed by one of two paged lists. dynValue 1 shows the user's
 * catch posts, loaded by ProfileViewModel.catchMy into mCatchMyList and MyFisheryAdapter. dynValue
 * 2 shows the list loaded by SearchViewModel.dynamicQuery(3, page) into mDynamicList and
 * SearchDynamicAdapter. The tab buttons, pull-to-refresh and load-more all pick their list and
 * page counter by dynValue. Row clicks store the row in mPosition, and the like, follow and delete
 * result observers later update that row in place.
 */
package com.mivito.biz_community.profile

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.mivito.biz_community.R
import com.mivito.biz_community.databinding.ActivityMyDynBinding
import com.mivito.biz_community.dynamic.BigPhotoActivity
import com.mivito.biz_community.model.CatchMyList
import com.mivito.biz_community.model.DynamicQuery
import com.mivito.biz_community.profile.adapter.MyFisheryAdapter
import com.mivito.biz_community.search.SearchViewModel
import com.mivito.biz_community.search.adapter.SearchDynamicAdapter
import com.mivito.common.route.RouteUtils
import com.mivito.common.ui.dialog.CheckBottomDialog
import com.mivito.common.ui.dialog.ConfirmDialog
import com.mivito.common.ui.dialog.RadioConfirmDialog
import com.mivito.common.ui.dialog.ShareDialog
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.CheckDialogInterface
import com.mivito.common.ui.dialog.core.DialogInterface
import com.mivito.lib_ability.share.ShareUtils
import com.mivito.lib_base.ext.onClick
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath

@Route(path = RoutePath.COMMUNITY_DYN)
@AndroidEntryPoint
class MyDynamicActivity : Hilt_MyDynamicActivity() {


    /**
     * Assigned in initEvent. It holds the tab 1 rows, and the delete and tab 1 like observers
     * update it.
     */
    private lateinit var myFisheryAdapter: MyFisheryAdapter
    /**
     * The first use, which is in initView, inflates the layout and calls setContentView. The
     * ViewDataBinding branch applies only if the generated class is a data binding. NONE is used
     * because the property is only touched on the main thread.
     */
    private val mBinding: ActivityMyDynBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMyDynBinding.inflate(layoutInflater).apply {
            setContentView(root)
            val viewBinding: ViewBinding = this
            if (viewBinding is ViewDataBinding) {
                viewBinding.lifecycleOwner = this@MyDynamicActivity
            }
        }
    }
    /**
     * Assigned in initEvent. It shows mDynamicList rows for dynValue 2.
     */
    private lateinit var searchDynamicAdapter: SearchDynamicAdapter
    private val mViewModel: ProfileViewModel by viewModels()
    private val searchViewModel: SearchViewModel by viewModels()
    /**
     * Pages are appended here as they arrive. A refresh or tab switch clears it first, so page 1
     * does not stack on old rows.
     */
    private val mDynamicList: MutableList<DynamicQuery> = mutableListOf()
    private val mCatchMyList: MutableList<CatchMyList> = mutableListOf()
    /**
     * Page counters are kept per list, so switching tabs does not disturb the other list's paging.
     */
    private var pageNumDyn = 1
    private var pageNumS = 1
    /**
     * Set by either adapter's item-child click before a request is sent. Each result observer
     * updates whatever row was clicked last when the result arrives.
     */
    private var mPosition = 0

    /**
     * 1 selects the catch-post list and 2 selects the other list. Refresh, load-more and the two
     * like observers branch on it.
     */
    @Autowired
    @JvmField
    var dynValue: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before the init steps, so anything it sets is in place when the callbacks are
        // registered.
        RouteUtils.inject(this)

        // initView and initObserver register callbacks that read the adapters. Those adapters are
        // only created in initEvent, so the callbacks must not run before onCreate returns.
        initView()
        initData()
        initObserver()
        initEvent()
    }

    private fun initView() {
        // Tab 1: it is styled as active and shows its indicator. The RecyclerView is swapped back
        // to myFisheryAdapter and its list is reloaded from page 1.
        mBinding.dynMySpot.onClick {
            mBinding.dynMySpot.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 21F)
                setTypeface(null, Typeface.BOLD)

            }
            mBinding.dynNearSpot.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                setTypeface(null, Typeface.NORMAL)

            }
            mBinding.indicatorMySpot.visibility = View.VISIBLE
            mBinding.indicatorNearSpot.visibility = View.INVISIBLE
            mBinding.myDynView.adapter = myFisheryAdapter
            dynValue = 1
            // The list is cleared before the request, because the observer appends with addAll.
            mCatchMyList.clear()
            // The page number is reset so the request starts again from page 1.
            pageNumDyn = 1
            mViewModel.catchMy(pageNumDyn)
        }

        mBinding.dynNearSpot.onClick {
            mBinding.dynNearSpot.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 21F)
                setTypeface(null, Typeface.BOLD)
            }
            mBinding.dynMySpot.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                setTypeface(null, Typeface.NORMAL)
            }
            mBinding.indicatorNearSpot.visibility = View.VISIBLE
            mBinding.indicatorMySpot.visibility = View.INVISIBLE
            mBinding.myDynView.adapter = searchDynamicAdapter
            mDynamicList.clear()
            // From here on, refresh, load-more and like results act on mDynamicList.
            dynValue =2
            // The first argument 3 is passed as-is to dynamicQuery. The request starts again from
            // page 1.
            pageNumS = 1
            searchViewModel.dynamicQuery(3,pageNumS)
        }
    }

    //观察数据
    private fun initObserver(){
        // The same paging scheme is used for both lists. Example: page 1 returns 10 rows, so the
        // list holds 10. Page 2 returns 5, so it holds 15. Page 3 returns none with total 15, so
        // the footer shows no more data and the 15 rows stay. An empty first page with total 0
        // clears the list and shows the empty view instead.
        searchViewModel.mDynamicQueryObserver.observe(this, MyObserver { value ->
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            mBinding.myDynView.visibility = View.VISIBLE
            mBinding.myDynNone.visibility = View.GONE
            // list is force-unwrapped, so a null list throws here.
            if (value.list!!.isNotEmpty()) {
                mBinding.refreshLayout.finishLoadMore()
                mDynamicList.addAll(value.list!!)
            } else {
                if(value.total == 0){
                    mBinding.myDynView.visibility = View.GONE
                    mBinding.myDynNone.visibility = View.VISIBLE
                    mDynamicList.clear()
                }
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            searchDynamicAdapter.setList(mDynamicList)
        },doEmpty = {
            mBinding.myDynView.visibility = View.GONE
            mBinding.myDynNone.visibility = View.VISIBLE
        })
        //点赞或取消点赞
        searchViewModel.mFabulousClickObserver.observe(this,MyObserver{
            // The like result also reaches the second mFabulousClickObserver observer below. The
            // dynValue check makes only one of them act, and this one handles the tab 1 rows.
            if (it && dynValue == 1){
                val list = mCatchMyList[mPosition]
                // Toggles the row in place. For example, likeFlag 0 with likeCount 4 becomes 1
                // with 5, and 1 with 5 becomes 0 with 4. Any other flag leaves the row unchanged.
                when(list.likeFlag){
                    0->{
                        val likeCount = list.likeCount
                        list.likeFlag = 1
                        list.likeCount = (likeCount+1)
                    }
                    1->{
                        val likeCount = list.likeCount
                        list.likeFlag = 0
                        list.likeCount = (likeCount-1)
                    }
                }
                // Redraws just this row, which shows the mutated item.
                myFisheryAdapter.notifyItemChanged(mPosition)
            }
        })

        //删除帖子
        searchViewModel.mDynamicDelObserver.observe(this, MyObserver {
            // Only tab 1 rows offer deletion (showDelDialog with 1), so this observer only touches
            // the tab 1 adapter and list. It does not look at the emitted value or dynValue.
            myFisheryAdapter.removeAt(mPosition)
            mCatchMyList.removeAt(mPosition)
        })

        //观察我的钩获
        mViewModel.mCatchMyObserver.observe(this,MyObserver{ result ->
            val value = result
            // Same scheme as the dynamicQuery observer. Here finishLoadMore is only called when
            // the page has rows.
            mBinding.refreshLayout.finishRefresh()
            mBinding.myDynView.visibility = View.VISIBLE
            mBinding.myDynNone.visibility = View.GONE
            if (value.list!!.isNotEmpty()) {
                mBinding.refreshLayout.finishLoadMore()
                mCatchMyList.addAll(value.list!!)
            } else {
                if(value.total == 0){
                    mBinding.myDynView.visibility = View.GONE
                    mBinding.myDynNone.visibility = View.VISIBLE
                    mCatchMyList.clear()
                }
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            myFisheryAdapter.setList(mCatchMyList)
        },doEmpty = {
            mBinding.myDynView.visibility = View.GONE
            mBinding.myDynNone.visibility = View.VISIBLE
        })

        //关注用户
        searchViewModel.mFollowClickObserver.observe(this, MyObserver {
            // The follow button exists only in SearchDynamicAdapter rows, so the result flips
            // isAttention on mDynamicList at mPosition. For example, 0 becomes 1 and 1 becomes 0.
            if (it) {
                val dynamicQuery = mDynamicList[mPosition]
                when(dynamicQuery.isAttention){
                    0->{
                        dynamicQuery.isAttention = 1
                    }
                    1->{
                        dynamicQuery.isAttention = 0
                    }
                }
                searchDynamicAdapter.notifyItemChanged(mPosition)
            }
        })

        //发帖点赞
        searchViewModel.mFabulousClickObserver.observe(this, MyObserver {
            // This observer handles the like result for dynValue 2. It uses the same 0/1 toggle as
            // above, applied to mDynamicList.
            if (it && dynValue == 2) {
                val dynamicQuery = mDynamicList[mPosition]
                when (dynamicQuery.likeFlag) {
                    0 -> {
                        dynamicQuery.likeFlag = 1
                        dynamicQuery.likeCount = dynamicQuery.likeCount + 1
                    }
                    1 -> {
                        dynamicQuery.likeFlag = 0
                        dynamicQuery.likeCount = dynamicQuery.likeCount - 1
                    }
                }
                searchDynamicAdapter.notifyItemChanged(mPosition)
            }
        })
    }

    private fun initEvent() {
        // The adapters are created here, after initView and initObserver have already registered
        // the callbacks that use them.
        searchDynamicAdapter = SearchDynamicAdapter(this)
        //设置列表管理器
        val manager = LinearLayoutManager(this)
        mBinding.myDynView.layoutManager = manager
        myFisheryAdapter = MyFisheryAdapter(this)
        // The screen starts on the tab 1 adapter, which matches initData loading catchMy.
        mBinding.myDynView.adapter = myFisheryAdapter
        mBinding.titleBar.setLeftImageViewListener() {
            onBackPressed()
        }

        // Refresh only reloads the active list. It resets that list's counter to 1 and clears its
        // rows before the request.
        mBinding.refreshLayout.setOnRefreshListener {
            when (dynValue) {
                1 -> {
                    pageNumDyn =1
                    mCatchMyList.clear()
                    mViewModel.catchMy(pageNumDyn)
                }
                2 -> {
                    pageNumS =1
                    mDynamicList.clear()
                    searchViewModel.dynamicQuery(3,pageNumS)
                }
            }
        }

        // The counter is raised before the request, so after page 1 the next call asks for page 2.
        mBinding.refreshLayout.setOnLoadMoreListener {
            when (dynValue) {
                1 -> {
                    pageNumDyn++
                    mViewModel.catchMy(pageNumDyn)
                }
                2 -> {
                    pageNumS ++
                    searchViewModel.dynamicQuery(3,pageNumS)
                }
            }
        }

        //我的钩获动态点赞
        myFisheryAdapter.setOnItemChildClickListener { adapter, view, position ->
            val catchMyList = adapter.data[position] as CatchMyList
            // review must be 1 for like, detail, share and fabulous. For any other value these
            // show a toast instead.
            val flag = catchMyList.review
            // Stored before any request so the result observer finds this row.
            mPosition = position
            when (view.id) {
                R.id.dyn_sea_collect -> if (flag==1) {
                    searchViewModel.fabulousClick(catchMyList.id)
                } else {
                    showToast("当前状态未通过")
                }
                // For tab 1 rows, this opens showDelDialog with 1, the delete option, whatever the
                // review value.
                R.id.dyn_sea_comment -> {
                    showDelDialog(1, catchMyList.id)
                }
                R.id.item_layout -> if (flag == 1) {
                    val bundle = Bundle().apply {
                        // The detail route receives the post id under the "dynamicQuery" key. Both
                        // detail branches build the same bundle.
                        putInt("dynamicQuery", catchMyList.id)
                    }
                    RouteUtils.startActivity(this, bundle, "/community/dynamic")
                }else{
                    showToast("当前状态未通过")
                }
                R.id.dyn_sea_share -> if (flag == 1) {
                    showShareDialog(catchMyList.id, catchMyList.catchContent)
                }else{
                    showToast("当前状态未通过")
                }
                R.id.dyn_sea_fabulous -> if (flag == 1) {
                    val bundle = Bundle().apply {
                        putInt("dynamicQuery", catchMyList.id)
                    }
                    RouteUtils.startActivity(this, bundle, "/community/dynamic")

                }else{
                    showToast("当前状态未通过")
                }
                // Shows the row's memo in a dialog whose single button only dismisses it.
                R.id.my_fishery_Failed -> {
                    val confirmDialog = RadioConfirmDialog.newInstance().setTitle("未通过原因").setMessage(catchMyList.memo).setOnConfirmClickListener(object :DialogInterface.OnClickListener{
                        override fun onClick(dialog: BaseDialog) {
                            dialog.dismiss()
                        }
                    })
                    confirmDialog.show(supportFragmentManager)
                }
                R.id.dyn_sea_bg->{
                    BigPhotoActivity.start(this,catchMyList.fishImg)
                }
            }
        }

         // Unlike tab 1, these rows have no review check.
         searchDynamicAdapter.setOnItemChildClickListener() { adapter, view, position ->
             val dynamicQuery: DynamicQuery = adapter.data[position] as DynamicQuery
             mPosition = position
             when (view.id) {
                 R.id.dyn_sea_share -> showShareDialog(dynamicQuery.id, dynamicQuery.catchContent)
                 R.id.dyn_sea_collect -> searchViewModel.fabulousClick(dynamicQuery.id)
                 R.id.dyn_sea_fabulous -> {
                     val bundle = Bundle().apply {
                         putInt("dynamicQuery", dynamicQuery.id)
                     }
                     RouteUtils.startActivity(this, bundle, "/community/dynamic")
                 }
                 R.id.dyn_sea_comment -> {
                     // 0 makes the dialog offer report, which opens the report route, instead of
                     // delete.
                     showDelDialog(0, dynamicQuery.id)
                 }
                 // Follow is sent by the author's uid. The result is applied to the row at
                 // mPosition.
                 R.id.item_dyn_follow -> searchViewModel.followClick(dynamicQuery.uid)
                 R.id.dyn_sea_bg->{
                     BigPhotoActivity.start(this,dynamicQuery.fishImg)
                 }
             }
        }
    }

    /**
     * Dialog positions 0, 1 and 2 call shareUrl with the same page link built from id and
     * catchContent. Only the position number is passed on as the third argument. Any other
     * position does nothing.
     */
    private fun showShareDialog(id: Int, catchContent: String) {
        val shareDialog = ShareDialog.newInstance().setOnCheckClickListener(object : CheckDialogInterface.OnCheckListener {
            override fun onCheck(dialog: BaseDialog, position: Int) {
                when (position) {
                    0 -> ShareUtils(this@MyDynamicActivity).shareUrl("https://app.fishing-community.example/html/dynamic?dynamicId=$id",catchContent,0)
                    1 -> ShareUtils(this@MyDynamicActivity).shareUrl("https://app.fishing-community.example/html/dynamic?dynamicId=$id",catchContent,1)
                    2 -> ShareUtils(this@MyDynamicActivity).shareUrl("https://app.fishing-community.example/html/dynamic?dynamicId=$id",catchContent,2)
                }
            }
        })
        shareDialog.show(supportFragmentManager)
    }

    private fun showDelDialog(isOneself: Int, dynamicId: Int) {
        // isOneself picks the label of the first option and its action. 0 opens
        // "/community/report" with the id under "mDynamicId". 1 asks for confirmation before
        // deleting.
        val confirmDialog = CheckBottomDialog.newInstance().setVisibility(true).setOneText(if(isOneself==0) "举报" else "删除").setOnCheckClickListener(object :
            CheckDialogInterface.OnCheckListener {
            override fun onCheck(dialog: BaseDialog, position: Int) {
                // Only the first option does anything. Other positions just dismiss the dialog.
                if (position == 0) {
                    if (isOneself == 0) {
                        val bundle = Bundle()
                        bundle.putInt("mDynamicId", dynamicId)
                        RouteUtils.startActivity(this@MyDynamicActivity, bundle, "/community/report")
                    } else if (isOneself == 1) {
                        val confirmDialog = ConfirmDialog.newInstance().setTitle("删除渔获").setMessage("确定删除渔获动态？已参赛的渔获删除后,在排行榜及历史最佳中也会被移除排名。").setOnConfirmClickListener(object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: BaseDialog) {
                                // The delete request is only sent after confirmation.
                                // mDynamicDelObserver then removes the row at mPosition.
                                searchViewModel.dynamicDel(dynamicId)
                                dialog.dismiss()
                            }
                        })
                        confirmDialog.show(supportFragmentManager)
                    }
                }
                // Dismisses the bottom dialog after any choice, including after the confirm dialog
                // has been shown.
                dialog.dismiss()
            }

        })
        confirmDialog.show(supportFragmentManager)
    }

    private fun initData() {
        // The first load asks for page 1 of the tab 1 list, since pageNumDyn starts at 1.
        mViewModel.catchMy(pageNumDyn)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Dark status bar icons are set, and titleBar keeps the title bar clear of the status bar.
        ImmersionBar.with(this, false).apply {
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true)
            init()
        }
    }
}
