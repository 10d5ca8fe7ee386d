/*
 * Feeds the activity's fragment list to ViewPager2: position n shows list entry n and the page
 * count is the list size, so list order is page order.
 */
package com.mivito.biz_fish_glass.init

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class GlassInitFragmentStateAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val fragmentList:List<Fragment>): FragmentStateAdapter(fragmentManager,lifecycle){
    override fun createFragment(position: Int): Fragment {
        //返回需要显示的 fragment
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        //页面切换的数量，这里就是 Fragment 的数量
        return fragmentList.size
    }

}
