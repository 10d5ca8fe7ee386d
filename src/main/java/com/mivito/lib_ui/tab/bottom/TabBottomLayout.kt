/*
 * Wraps the page content in a frame and, once inflateInfo runs, pins a white bar of equal-width
 * tabs to the bottom. Before adding the bar, it lifts each child already present by the bar's
 * height. mTabs links each info to its inflated views by identity. A tap or defaultSelected goes
 * through select, which updates mSelected, repaints every tab and then notifies the listeners in
 * the order they were added.
 */
package com.mivito.lib_ui.tab.bottom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.mivito.lib_ui.databinding.TabBottomBinding

/**
 * 底部导航: holds the page content and lays a bar of tabs over its bottom edge. A tap on a tab, or
 * [defaultSelected], selects it and tells the listeners.
 */
class TabBottomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface OnTabSelectedListener {
        fun onTabSelectedChange(index: Int, prevInfo: TabBottomInfo?, nextInfo: TabBottomInfo)
    }

    /**
     * 50dp converted to pixels for this screen, for example 150 px at density 3. It is used both
     * as the bar's height and as the content's bottom margin.
     */
    private val mTabHeight =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, resources.displayMetrics).toInt()
    /**
     * Entries are kept in infoList order, and the index passed to listeners is a position in this
     * list.
     */
    private val mTabs = ArrayList<Pair<TabBottomInfo, TabBottomBinding>>()
    private val mListeners = ArrayList<OnTabSelectedListener>()
    /**
     * Null until the first selection, so the first notification carries a null prevInfo.
     */
    private var mSelected: TabBottomInfo? = null

    fun addTabSelectedChangeListener(listener: OnTabSelectedListener) {
        mListeners.add(listener)
    }

    /**
     * Only children present at this call get the margin, so the content must be added first.
     */
    fun inflateInfo(infoList: List<TabBottomInfo>) {
        // The content ends where the bar begins.
        for (i in 0 until childCount) {
            (getChildAt(i).layoutParams as LayoutParams).bottomMargin = mTabHeight
        }
        val bar = LinearLayout(context).apply { setBackgroundColor(Color.WHITE) }
        val inflater = LayoutInflater.from(context)
        for (info in infoList) {
            val tab = TabBottomBinding.inflate(inflater, bar, false)
            tab.tvName.text = info.name
            tab.root.setOnClickListener { select(info) }
            // Width 0 with weight 1 splits the bar evenly: four tabs on a 1080 px bar get 270 px
            // each.
            bar.addView(tab.root, LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            mTabs.add(info to tab)
            // Every tab starts in its default icon and colour, and none is highlighted until
            // select runs.
            show(info, tab, false)
        }
        // Added after the content, so the bar is drawn over the content's bottom edge.
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, mTabHeight, Gravity.BOTTOM))
    }

    fun defaultSelected(info: TabBottomInfo) {
        select(info)
    }

    private fun select(info: TabBottomInfo) {
        // Matches by identity, so an info that was never inflated gives -1 and is ignored.
        val index = mTabs.indexOfFirst { it.first === info }
        // Selecting the current tab again repaints nothing and tells no listener.
        if (index < 0 || info === mSelected) return
        val prev = mSelected
        mSelected = info
        // Repaints every tab, so the previous tab loses its highlight.
        mTabs.forEach { (tabInfo, tab) -> show(tabInfo, tab, tabInfo === info) }
        mListeners.forEach { it.onTabSelectedChange(index, prev, info) }
    }

    private fun show(info: TabBottomInfo, tab: TabBottomBinding, selected: Boolean) {
        tab.ivImage.setImageResource(if (selected) info.selectedIcon else info.defaultIcon)
        tab.tvName.setTextColor(if (selected) info.tintColor else info.defaultColor)
    }
}
