/*
 * Checks the skills screen reached from the home screen. It checks the tab titles, filters the
 * list by the 抛投 tab and then by search words, including a word with no match. It then opens one
 * skill's detail page. The search helper sets the query and submits it, then idles so that the
 * filtered list is shown before the test reads it.
 */
package com.mivito.biz_community.skill

import android.widget.SearchView
import com.mivito.AppTest
import com.mivito.biz_community.home
import com.mivito.biz_community.idle
import com.mivito.biz_community.on
import com.mivito.biz_community.tapWait
import com.mivito.biz_community.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SkillActivityTest : AppTest() {

    /**
     * All four titles in list order; the 抛投 tab is expected to show only the first two.
     */
    private val all = listOf("纺车轮远投的三个要点", "水滴轮防炸线设置", "春季鲈鱼去哪里找", "PE线与碳线怎么搭配")

    /** Types [words] into the search field and presses the keyboard's search key. */
    private fun search(words: String) {
        (phone.find("search_edit") as SearchView).setQuery(words, true)
        // Idling runs the pending main-thread work, so the filtered list is bound before the
        // assertions read it.
        phone.idle()
    }

    @Test
    fun skillsByTypeTabAndSearchOpenTheirDetails() {
        home()
        phone.tapWait("device_skill")
        phone.on("SkillActivity")
        assertEquals(listOf("全部", "抛投", "找鱼", "装备"), phone.texts("tv_tab_sliding_title"))
        assertEquals(all, phone.texts("item_skill_text"))
        phone.tapWait("抛投")
        assertEquals(all.take(2), phone.texts("item_skill_text"))
        search("鲈鱼")
        assertEquals(listOf("春季鲈鱼去哪里找"), phone.texts("item_skill_text"))
        // A word with no match leaves the list empty rather than falling back to all items.
        search("鲟鱼")
        assertEquals(emptyList<String>(), phone.texts("item_skill_text"))
        // Searching again brings back the one row, so the detail tap below finds its title.
        search("鲈鱼")

        phone.tapWait("春季鲈鱼去哪里找")
        phone.on("SkillDetailsActivity")
        // Date and visit count come from the detail screen's own fields, each read as a single
        // text.
        assertEquals(listOf("春季鲈鱼去哪里找", "2023-03-10", "203"), listOf("detail_name", "detail_time", "detail_visits").map { phone.texts(it).single() })
    }
}
