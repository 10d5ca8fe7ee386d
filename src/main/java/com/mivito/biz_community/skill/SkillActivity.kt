/*
 * Shows a list of skills that can be filtered by a type tab or searched by text, and opens a
 * detail page for a tapped row. onCreate registers the observers first, then builds the list
 * adapter, requests the skill types and the unfiltered list, creates the tab adapter, and wires
 * the listeners. Every query goes through the view model, and its LiveData results refill either
 * the tabs or the list.
 */
package com.mivito.biz_community.skill

import android.os.Bundle
import android.widget.SearchView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dylanc.viewbinding.binding
import com.mivito.biz_community.databinding.ActivitySkillBinding
import com.mivito.biz_community.model.SkillQueryEntity
import com.mivito.biz_community.model.SkillQueryList
import com.mivito.biz_community.model.SkillTypeAllEntity
import com.mivito.biz_community.skill.adapter.SkillAdapter
import com.mivito.biz_community.skill.adapter.SkillTabAdapter
import com.mivito.common.route.RouteUtils
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath

@Route(path = RoutePath.COMMUNITY_SKILL)
@AndroidEntryPoint
class SkillActivity : Hilt_SkillActivity(), SkillTabAdapter.OnTabListener {
    /**
     * Assigned in initAdapter, which must run before initEvent attaches the item click listener.
     */
    private lateinit var skillAdapter: SkillAdapter
    /**
     * Created only in initView, so the observer and onTabSelected reach it through safe calls.
     */
    private var tabAdapter: SkillTabAdapter? = null
    private val mBinding: ActivitySkillBinding by binding()
    private val mViewModel: SkillViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LiveData delivers values only once the activity is started, which is after onCreate has
        // created both adapters.
        initObserver()
        initAdapter()
        initData()
        initView()
        initEvent()
    }

    private fun initEvent() {
        mBinding.titleBar.setLeftImageViewListener { onBackPressed() }
        // Passes the row's visits, title and creation time under the same keys that
        // SkillDetailsActivity reads through its Autowired names.
        skillAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as SkillQueryEntity
            val mVisits = item.visits
            val mSkillTitle = item.skillTitle
            val mCreateTime = item.createTime
            RouteUtils.startActivity(this, Bundle().apply {
                putInt("mVisits", mVisits)
                putString("mSkillTitle", mSkillTitle)
                putString("mCreateTime", mCreateTime)
            }, "/community/skill/details")
        }
        // the keyboard's search key looks the typed words up among all skills
        mBinding.searchEdit.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A type id of 0 means no type filter, so a search ignores the selected tab.
                // Returning false lets SearchView carry out its default submit handling.
                mViewModel.skillQueryList(query.orEmpty(), 0)
                return false
            }

            override fun onQueryTextChange(newText: String?) = false
        })
    }

    private fun initAdapter() {
        skillAdapter = SkillAdapter()
        val layoutManager = LinearLayoutManager(this)
        mBinding.skillRecyclerview.layoutManager = layoutManager
        mBinding.skillRecyclerview.adapter = skillAdapter
    }


    private fun initData() {
        mViewModel.skillTypeAll()
        // Loads the first list with an empty keyword and type 0, the same query as the leading
        // tab.
        mViewModel.skillQueryList("", 0)
    }

    private fun initObserver() {
        mViewModel.mSkillTypeAllObserver.observe(this) {
            if (it is ResultWrapper.Success) {
                // Puts an entry with id 0 at index 0, so tab position 0 stands for the unfiltered
                // query and server types start at position 1.
                val list = it.value as MutableList<SkillTypeAllEntity>
                list.add(
                    0, SkillTypeAllEntity(
                        0,
                        "全部"
                    )
                )
                tabAdapter?.setData(list)
            }
        }
        mViewModel.mSkillQueryListObserver.observe(this) {
            if (it is ResultWrapper.Success){
                val it = it.value
                // A total of zero comes with no rows, so the list is emptied.
                skillAdapter.setList(it.list)
            }
        }
    }

    private fun initView() {
        tabAdapter = SkillTabAdapter(this)
        mBinding.skillTab.adapter = tabAdapter
        tabAdapter?.setOnTabListener(this)
    }


    /**
     * Offsets the title bar below the status bar and uses dark status-bar icons.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).apply {
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true)
        }.init()
    }

    /**
     * Position 0 sends type 0. Any other position sends that tab item's skillTypeId. For example,
     * position 2 holds the second type the server returned, because of the entry added at index 0.
     */
    override fun onTabSelected(recyclerView: RecyclerView, position: Int): Boolean {
        if (position == 0) {
            mViewModel.skillQueryList("", 0)
        } else {
            val item = tabAdapter?.getItem(position)
            val skillTypeId = item?.skillTypeId
            mViewModel.skillQueryList("", skillTypeId!!)
        }
        return true
    }


}
