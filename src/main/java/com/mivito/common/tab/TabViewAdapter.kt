package com.mivito.common.tab

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mivito.lib_ui.tab.bottom.TabBottomInfo

/**
 * Shows the page of the selected tab in a FragmentTabView: each page is created once, on its
 * first selection, and then only hidden and shown again.
 */
class TabViewAdapter(private val fragmentManager: FragmentManager, private val infoList: List<TabBottomInfo>) {

    /** The page on show, once a tab was selected. */
    lateinit var currentFragment: Fragment
        private set

    val count: Int get() = infoList.size

    /**
     * Hides the previous page and adds or shows the one at position, in one transaction. The tag
     * joins container id and position, so container 7 and position 1 give "7:1". A page restored
     * after recreation is then found again instead of being added twice.
     */
    fun instantiateItem(container: View, position: Int) {
        val transaction = fragmentManager.beginTransaction()
        if (this::currentFragment.isInitialized) transaction.hide(currentFragment)
        val tag = container.id.toString() + ":" + position
        var fragment = fragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            fragment = fragmentManager.fragmentFactory.instantiate(
                container.context.classLoader, infoList[position].fragment!!.name
            )
            transaction.add(container.id, fragment, tag)
        } else {
            transaction.show(fragment)
        }
        currentFragment = fragment
        // Commits at once, so the page is attached when this returns; state loss is accepted.
        transaction.commitNowAllowingStateLoss()
    }
}
