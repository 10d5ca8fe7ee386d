/*
 * Shows the cast-distance ranking screen as two swipeable pages, one for the current month and one
 * for all time, in a ViewPager2 under a TabLayout. onCreate fills the fragment list, hands it to
 * the adapter, and then binds tabs with a TabLayoutMediator whose callback gives each tab a custom
 * TextView. The selection listener added in initEvent restyles those same TextViews whenever the
 * selected tab changes. The mediator is kept in a field so that onDestroy can detach it.
 */
package com.mivito.biz_fish_roller.top

import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath
import com.mivito.lib_base.ext.binding
import android.graphics.Color
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.mivito.biz_fish_roller.R
import com.mivito.biz_fish_roller.databinding.ActivityTop30RecordBinding
import com.mivito.biz_fish_roller.top.fragment.history.Top30HistoryFragment
import com.mivito.biz_fish_roller.top.fragment.month.Top30MonthFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint

/**
 * 抛竿距离排行榜 - 当月最佳，历史最佳
 */
@Route(path = RoutePath.TOSS_RECORD)
@AndroidEntryPoint
class Top30RecordActivity : Hilt_Top30RecordActivity() {
    private val mBinding: ActivityTop30RecordBinding by binding()

    /**
     * Created in initViewPager and detached in onDestroy; it stays null until initViewPager runs.
     */
    private var mediator: TabLayoutMediator? = null
    /**
     * Filled only by initFragments. The adapter reads this list, so it must be filled before the
     * adapter is set.
     */
    private val fragments = arrayListOf<Fragment>()
    /**
     * Tab captions, indexed by page position. The order must match the fragment order in
     * initFragments: month first, then history.
     */
    private val tabs = arrayOf("本月最佳", "历史最佳")
    private val activeColor = Color.parseColor("#000000")
    private val normalColor = Color.parseColor("#000000")

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false)
            .titleBar(mBinding.titleBar)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewPager()
        initEvent()
    }

    private fun initViewPager() {
        initFragments()
        // -1 is ViewPager2's default value, so no pages are kept offscreen beyond the
        // RecyclerView's own caching.
        mBinding.viewPager.offscreenPageLimit = -1
        mBinding.viewPager.adapter =
            Top30RecordFragmentStateAdapter(supportFragmentManager, lifecycle, fragments)

        // The two false arguments turn off auto-refresh of the tabs on adapter changes and smooth
        // scrolling on tab clicks. The lambda runs once per page when attach() is called.
        mediator = TabLayoutMediator(
            mBinding.tabLayout, mBinding.viewPager, false, false
        ) { tab, position ->
            val tv = TextView(this)
            // The state_selected row comes first because ColorStateList uses the first matching
            // row; the empty row matches every state.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            )

            val colors = intArrayOf(activeColor, normalColor)
            val colorStateList = ColorStateList(states, colors)
            tv.text = tabs[position]
            tv.gravity = Gravity.START
            tv.textSize = 16f

            tv.setTextColor(colorStateList)
            // Page 0 is styled as selected at creation because the pager opens on the first page.
            if (position == 0) {
                updateTabItemView(tv, true)
            } else {
                updateTabItemView(tv, false)
            }
            tab.customView = tv
        }
        // Tabs are created only from here, so the custom views exist before initEvent adds its
        // listener.
        mediator?.attach()
    }

    private fun initEvent() {
        mBinding.titleBar.setLeftImageViewListener {
            onBackPressed()
        }

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The cast assumes customView is the TextView set in the mediator callback.
                updateTabItemView(tab?.customView as TextView, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabItemView(tab?.customView as TextView, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun initFragments() {
        fragments.add(Top30MonthFragment())
        fragments.add(Top30HistoryFragment())
    }

    /**
     * On API levels below 23 this method leaves the view unchanged, because
     * TextView.setTextAppearance(int) only exists from 23 on.
     */
    private fun updateTabItemView(tv: TextView, isSelect: Boolean) {
        //Android 6.0 及以上版本使用 setTextAppearance
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isSelect) {
                tv.setTextAppearance(R.style.TabLayoutTextSelected)
            } else {
                tv.setTextAppearance(R.style.TabLayoutTextUnSelected)
            }
        }
    }

    override fun onDestroy() {
        // Detached before super so the mediator removes the listeners and adapter observer it
        // registered.
        mediator?.detach()
        super.onDestroy()
    }
}
