/*
 * Feeds ViewPager2 from a fixed list of fragments built by the caller. The page count is the list
 * size, and each position returns the instance already created at that index.
 */
package com.mivito.biz_fish_roller.top

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class Top30RecordFragmentStateAdapter (fragmentManager: FragmentManager, lifecycle: Lifecycle, private val fragmentList: List<Fragment>) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
