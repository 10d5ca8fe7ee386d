/*
 * Shows one of two user lists in a single RecyclerView: the following list when fansValue is 1,
 * and the fans list when it is 2. Every request goes through SearchViewModel.queryNickname with a
 * keyword, the list type and a page number. All answers return to one observer on
 * mQueryNicknameObserver, which reads fansValue when a result arrives to pick the adapter and fill
 * it. Tab clicks, pull-to-refresh, load-more, search and a successful follow all send that same
 * query again.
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
import com.mivito.biz_community.R
import com.mivito.biz_community.databinding.ActivityMyFansBinding
import com.mivito.biz_community.model.QueryNickname
import com.mivito.biz_community.profile.adapter.FansAdapter
import com.mivito.biz_community.search.SearchViewModel
import com.mivito.biz_community.search.adapter.SearchUserAdapter
import com.mivito.common.route.RouteUtils
import com.mivito.lib_base.ext.onClick
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath

/**
 * Opened through RoutePath.COMMUNITY_FANS. The launcher's "fansValue" extra reaches fansValue only
 * when RouteUtils.inject runs in onCreate.
 */
@Route(path = RoutePath.COMMUNITY_FANS)
@AndroidEntryPoint
class MyFansActivity : Hilt_MyFansActivity() {
    // 1: following list, 2: fans list
    @JvmField
    var fansValue = 0

    /**
     * Both adapters are built up front, and the RecyclerView is switched between them on each
     * successful result.
     */
    private lateinit var searchUserAdapter: SearchUserAdapter
    private lateinit var fansAdapter: FansAdapter

    /**
     * Inflating the binding also calls setContentView, so the first read of mBinding, in
     * initAdapter, is what puts the layout on screen. NONE skips locking, so the binding must only
     * be read from one thread.
     */
    private val mBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMyFansBinding.inflate(layoutInflater).apply {
            setContentView(root)
            (this as ViewBinding as? ViewDataBinding)?.lifecycleOwner = this@MyFansActivity
        }
    }
    private val mViewModel by viewModels<SearchViewModel>()

    /**
     * Cleared and refilled on each successful result, so it holds only the latest page of
     * whichever list is showing.
     */
    private val mNameList = mutableListOf<QueryNickname>()

    /**
     * Each list keeps its own page counter, so switching tabs does not reset the other list's
     * page.
     */
    private var mPageFollow = 1
    private var mPageFans =  1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before initData. fansValue defaults to 0, and initData has no branch for
        // 0, so without an injected value no first query is sent.
        RouteUtils.inject(this)

        initAdapter()
        initData()
        initObserver()
        initView()
        initEvent()
    }

    private fun initAdapter(){
        searchUserAdapter = SearchUserAdapter()
        fansAdapter = FansAdapter()
        mBinding.myFansView.layoutManager = LinearLayoutManager(this)
    }

    private fun initObserver(){
        mViewModel.mQueryNicknameObserver.observe(this){ result ->
            // Both finish calls run on every result, since the same observer serves refresh,
            // load-more, search and tab switches.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            // Results that are not Success only stop the refresh indicators; the list and empty
            // view stay as they were.
            if(result is ResultWrapper.Success){
                val wrapper = result.value
                mNameList.clear()
                when(fansValue){
                    1->{
                        // A total of 0 shows myFansNone instead of the list. Otherwise list!!
                        // expects a non-null list whenever total is not 0.
                        if(wrapper.total == 0){
                            mBinding.myFansNone.visibility = View.VISIBLE
                            mBinding.myFansView.visibility = View.GONE
                        }else{
                            mBinding.myFansNone.visibility = View.GONE
                            mBinding.myFansView.visibility = View.VISIBLE
                            mNameList.addAll(wrapper.list!!)
                            // The adapter is set again on every success, so the RecyclerView
                            // follows whichever tab fansValue names at that moment.
                            mBinding.myFansView.adapter = searchUserAdapter
                            searchUserAdapter.setList(mNameList)
                        }
                    }
                    2->{
                        if(wrapper.total == 0){
                            mBinding.myFansNone.visibility = View.VISIBLE
                            mBinding.myFansView.visibility = View.GONE
                        }else{
                            mBinding.myFansNone.visibility = View.GONE
                            mBinding.myFansView.visibility = View.VISIBLE
                            mBinding.myFansView.adapter = fansAdapter
                            mNameList.addAll(wrapper.list!!)
                            fansAdapter.setList(mNameList)
                        }
                    }
                }
            }
        }

        // When a follow toggle succeeds, the current list is fetched again at its current page,
        // with no keyword.
        mViewModel.mFollowClickObserver.observe(this){ result->
            if(result is ResultWrapper.Success){
                if (result.value){
                    when(fansValue){
                        1->{
                            mViewModel.queryNickname("",1,mPageFollow)
                        }
                        2->{
                            mViewModel.queryNickname("",2,mPageFans)
                        }
                    }
                }
            }
        }
    }

    /**
     * A start value of 2 opens on the fans tab, so the same header styling as the fans tab click
     * in initView is applied here. A value of 1 only sends the query.
     */
    private fun initData(){
        when(fansValue){
            1-> {
                mViewModel.queryNickname("",1,mPageFollow)
            }
            2-> {
                mBinding.actionNearSpot.setTextSize(TypedValue.COMPLEX_UNIT_SP,21f)
                mBinding.actionNearSpot.setTypeface(null,Typeface.BOLD)
                mBinding.actionMySpot.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
                mBinding.actionMySpot.setTypeface(null,Typeface.NORMAL)

                mBinding.indicatorNearSpot.visibility = View.VISIBLE
                mBinding.indicatorMySpot.visibility = View.INVISIBLE

                mViewModel.queryNickname("",2,mPageFans)
            }
        }
    }

    private fun initEvent(){
        mBinding.actionAddSpot.setOnClickListener {
            finish()
        }

        // Only the following list's rows have a follow button; it sends that row's uid to
        // followClick. The avatar opens the profile screen, passing the uid as mUserId.
        searchUserAdapter.setOnItemChildClickListener { adapter, view, position ->
            val model = adapter.data[position] as QueryNickname
            if(view.id == R.id.sea_user_follow){
                mViewModel.followClick(model.uid)
            }else if(view.id == R.id.sea_user_img){
                val bundle = Bundle()
                bundle.putInt("mUserId", model.uid)
                RouteUtils.startActivity(this, bundle, "/community/profile")
            }
        }

        // The search runs when the edit field is clicked, not when its text changes. It always
        // asks for page 1 of the current list and leaves the page counters untouched.
        mBinding.searchEdit.setOnClickListener {
            when(fansValue){
                1->{
                    mViewModel.queryNickname(mBinding.searchEdit.text.toString(),1,1)
                }
                2->{
                    mViewModel.queryNickname(mBinding.searchEdit.text.toString(),2,1)
                }
            }
        }

        // Rows in the fans list only respond to the avatar, which opens the profile screen.
        fansAdapter.setOnItemChildClickListener { adapter, view, position ->
            val model = adapter.data[position] as QueryNickname
            if(view.id == R.id.sea_user_img){
                val bundle = Bundle()
                bundle.putInt("mUserId", model.uid)
                RouteUtils.startActivity(this, bundle, "/community/profile")
            }
        }

        // A refresh resets only the current list's counter to 1 before sending the query again.
        mBinding.refreshLayout.setOnRefreshListener {
            when(fansValue){
                1->{
                    mPageFollow = 1
                    mViewModel.queryNickname("",1,mPageFollow)
                }
                2->{
                    mPageFans = 1
                    mViewModel.queryNickname("",2,mPageFans)
                }
            }
        }

        // For example, with mPageFans at 1, two load-more pulls request pages 2 and then 3. Each
        // result replaces mNameList rather than adding to it.
        mBinding.refreshLayout.setOnLoadMoreListener {
            when(fansValue){
                1->{
                    mPageFollow++
                    mViewModel.queryNickname("",1,mPageFollow)
                }
                2->{
                    mPageFans++
                    mViewModel.queryNickname("",2,mPageFans)
                }
            }
        }
    }

    /**
     * actionMySpot switches to the following list (1) and actionNearSpot to the fans list (2). The
     * chosen tab becomes 21sp bold with its indicator VISIBLE. The other tab becomes 16sp normal
     * with its indicator INVISIBLE, which keeps its space in the layout.
     */
    private fun initView(){
        onClick(mBinding.actionMySpot){
            mBinding.actionMySpot.setTextSize(TypedValue.COMPLEX_UNIT_SP,21f)
            mBinding.actionMySpot.setTypeface(null,Typeface.BOLD)
            mBinding.actionNearSpot.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
            mBinding.actionNearSpot.setTypeface(null,Typeface.NORMAL)

            mBinding.indicatorMySpot.visibility = View.VISIBLE
            mBinding.indicatorNearSpot.visibility = View.INVISIBLE
            fansValue =1
            // The tab switch reuses the list's stored page, not page 1.
            mViewModel.queryNickname("",1,mPageFollow)
        }
        onClick(mBinding.actionNearSpot){
            mBinding.actionNearSpot.setTextSize(TypedValue.COMPLEX_UNIT_SP,21f)
            mBinding.actionNearSpot.setTypeface(null,Typeface.BOLD)
            mBinding.actionMySpot.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
            mBinding.actionMySpot.setTypeface(null,Typeface.NORMAL)

            mBinding.indicatorNearSpot.visibility = View.VISIBLE
            mBinding.indicatorMySpot.visibility = View.INVISIBLE

            mViewModel.queryNickname("",2,mPageFans)
            fansValue = 2
        }
    }

    /**
     * Pads for the status bar using titleBar and asks for dark status bar icons.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this,false)
            .titleBar(mBinding.titleBar)
            .statusBarDarkFont(true)
            .init()
    }
}
