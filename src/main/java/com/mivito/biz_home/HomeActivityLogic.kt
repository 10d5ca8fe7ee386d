/*
 * Builds the home screen's five bottom tabs and keeps the selected one across activity recreation.
 * Construction reads both views from the host, fills infoList and inflates it into the tab bar.
 * The same list goes to the FragmentTabView adapter, so tab index i and page i name the same
 * entry. A selection listener switches the page and records currentItemIndex. The host must write
 * that index out through onSaveInstanceState and pass it back as savedInstanceState.
 */
package com.mivito.biz_home

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.mivito.biz_home.devices.DevicesHomeFragment
import com.mivito.biz_home.fish.FishHomeFragment
import com.mivito.biz_home.main.MainHomeFragment
import com.mivito.biz_home.profile.ProfileHomeFragment
import com.mivito.biz_home.spot.SpotHomeFragmentV2
import com.mivito.common.tab.FragmentTabView
import com.mivito.common.tab.TabViewAdapter
import com.mivito.lib_ui.tab.bottom.TabBottomInfo
import com.mivito.lib_ui.tab.bottom.TabBottomLayout

/**
 * The bottom tabs of the home screen: community, devices, fishing, spots and me. A selected tab
 * shows its page in the FragmentTabView; the selection survives a recreation of the activity.
 */
class HomeActivityLogic(private val activityProvider: ActivityProvider, savedInstanceState: Bundle?) {

    /** What the tabs need of their activity; HomeActivity already has all of it. */
    interface ActivityProvider {
        /**
         * Callers choose T by the type they assign to. A view of another class fails with
         * ClassCastException at that assignment.
         */
        fun <T : View> findViewById(@IdRes id: Int): T

        fun getSupportFragmentManager(): FragmentManager

        fun getString(@StringRes resId: Int): String
    }

    val tabBottomLayout: TabBottomLayout = activityProvider.findViewById(R.id.tab_bottom_layout)

    private val fragmentTabView: FragmentTabView = activityProvider.findViewById(R.id.fragment_tab_view)

    /** 0 community, 1 devices, 2 fishing, 3 spots, 4 me. */
    val infoList = ArrayList<TabBottomInfo>()

    /**
     * A missing bundle or key gives 0, the community tab, and a saved 3 restores the spots tab. A
     * value outside 0 to 4 would make infoList[currentItemIndex] throw.
     */
    private var currentItemIndex = savedInstanceState?.getInt(SAVED_CURRENT_ID) ?: 0

    /**
     * Declared after the properties so that they are already set when initTabBottom runs. Moved
     * above them, tabBottomLayout and infoList would not yet be initialized.
     */
    init {
        initTabBottom()
    }

    private fun initTabBottom() {
        val defaultColor = ContextCompat.getColor(tabBottomLayout.context, R.color.color_9b9b9b)
        val tintColor = ContextCompat.getColor(tabBottomLayout.context, R.color.color_005BBA)
        infoList.add(TabBottomInfo(activityProvider.getString(R.string.home_tab_main), R.mipmap.ic_tab_main, R.mipmap.ic_tab_main_selected, defaultColor, tintColor, MainHomeFragment::class.java))
        infoList.add(TabBottomInfo(activityProvider.getString(R.string.home_tab_devices), R.mipmap.ic_tab_devices, R.mipmap.ic_tab_devices_selected, defaultColor, tintColor, DevicesHomeFragment::class.java))
        infoList.add(TabBottomInfo(activityProvider.getString(R.string.home_tab_fish), R.mipmap.ic_tab_fish, R.mipmap.ic_tab_fish_selected, defaultColor, tintColor, FishHomeFragment::class.java))
        // The list of the user's spots; SpotHomeFragment (map) stays built but no tab shows it.
        infoList.add(TabBottomInfo(activityProvider.getString(R.string.home_tab_spot), R.mipmap.ic_tab_spot, R.mipmap.ic_tab_spot_selected, defaultColor, tintColor, SpotHomeFragmentV2::class.java))
        infoList.add(TabBottomInfo(activityProvider.getString(R.string.home_tab_profile), R.mipmap.ic_tab_profile, R.mipmap.ic_tab_profile_selected, defaultColor, tintColor, ProfileHomeFragment::class.java))

        tabBottomLayout.inflateInfo(infoList)
        fragmentTabView.setAdapter(TabViewAdapter(activityProvider.getSupportFragmentManager(), infoList))
        tabBottomLayout.addTabSelectedChangeListener { index, _, _ ->
            fragmentTabView.setCurrentFragment(index)
            currentItemIndex = index
        }
        // Selects the restored or default tab. For example, after a recreation that saved 2, the
        // fishing tab is shown instead of community.
        tabBottomLayout.defaultSelected(infoList[currentItemIndex])
    }

    fun onSaveInstanceState(outState: Bundle) {
        // Must be called from the activity's own onSaveInstanceState. Otherwise a recreated screen
        // starts again on tab 0.
        outState.putInt(SAVED_CURRENT_ID, currentItemIndex)
    }

    companion object {
        private const val SAVED_CURRENT_ID = "SAVED_CURRENT_ID"
    }
}
