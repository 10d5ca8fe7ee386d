/*
 * Drives the hall-of-fame screen end to end on a Robolectric phone. It seeds anglers and catches
 * in the simulated backend, then reads the podium after each filter change. podium reads the three
 * place-name views, and each must hold exactly one text. hallOfFame opens the screen from home, so
 * both helpers need home() to have run first. Picked filters stay in force and combine: species,
 * area and period together decide the ranking, so later assertions depend on the area chosen
 * earlier.
 */
package com.mivito.biz_community.hallfame

import com.contrarywind.interfaces.IPickerViewData
import com.contrarywind.view.WheelView
import com.mivito.AppTest
import com.mivito.biz_community.angler
import com.mivito.biz_community.home
import com.mivito.biz_community.on
import com.mivito.biz_community.post
import com.mivito.biz_community.tapWait
import com.mivito.biz_community.texts
import com.mivito.biz_community.webUrl
import com.mivito.host.Phone
import com.mivito.host.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class HallFameActivityTest : AppTest() {

    /** The podium: first, second and third place names. */
    private fun Phone.podium() = listOf("tv_singleTail_unit", "tv_bestToss_unit", "tv_range_unit").map { texts(it).single() }

    /**
     * Taps the home entry, waits, then checks that the hall of fame is on top. Callers must
     * already be on the home screen.
     */
    private fun Phone.hallOfFame() {
        tapWait("home_seniority")
        on("HallFameActivity")
    }

    /** Picks [labels] on the picker's wheels, then confirms. */
    private fun Phone.pick(vararg labels: String) {
        // If a label is not on screen, the screen dump is printed before the label is still
        // tapped, so a failing run shows what the picker offered. Labels are tapped in the order
        // given, one per wheel.
        labels.forEach { if (find(it) == null) println(screen()); tap(it) }
        tapWait("确定")
    }

    @Test
    fun rankingBySpeciesAndAreaTalentsBestHistoryAndRules() {
        val pike = angler("13800000002", "Pike")
        val perch = angler("13800000003", "Perch")
        val me = home()
        // Lengths 48, 40 and 35 give the default ranking: Pike, Perch, then the signed-in angler.
        // The test expects 440100 and 440300 to fall under 广东省 and 330100 under 浙江省.
        post(pike.id, length = 48.0, postCode = 440100)
        post(perch.id, length = 40.0, postCode = 330100)
        post(me.id, length = 35.0, postCode = 440300)
        // Perch's kind 2 catch is the only 鳜鱼 catch, so it alone shows when that species is
        // picked.
        post(perch.id, length = 30.0, kind = 2, postCode = 330200)
        // These kind 3 catches by the signed-in angler fall in neither ranked species, so they
        // leave both podiums unchanged.
        repeat(3) { post(me.id, length = 20.0, kind = 3) }
        phone.hallOfFame()
        // The signed-in angler is listed under the name "Angler3".
        assertEquals(listOf("Pike", "Perch", "Angler3"), phone.podium())
        assertEquals(listOf("48.0cm"), phone.texts("tv_singleTail_desc"))

        phone.tap("ranking_fish")
        phone.tap("鳜鱼")
        phone.tapWait("tv_confirm")
        assertEquals(listOf("Perch"), phone.texts("tv_singleTail_unit"))
        // the second and third places of the longer ranking before are not kept
        assertEquals(listOf("Perch", "虚位以待", "虚位以待"), phone.podium())
        phone.tap("ranking_fish")
        phone.tap("鲈鱼")
        phone.tapWait("tv_confirm")
        phone.tap("ranking_add")
        phone.pick("广东省")
        assertEquals(listOf("广东省"), phone.texts("ranking_add"))
        // With 鲈鱼 back and 广东省 picked, Perch's 330100 catch drops out. The signed-in angler's 35cm
        // then moves up to second, behind Pike's 48cm.
        assertEquals(listOf("Pike", "Angler3"), phone.podium().take(2))

        // talents: the most catches of this month
        phone.tapWait("hall_top_talent")
        // Only the request is checked here; the talent list's contents are not asserted.
        assertTrue(Backend.requests.contains("GET community/catch/talent/top"))
        phone.tapWait("hall_best_history")
        // Best history still lists Perch, so the 广东省 area picked on the ranking tab does not apply
        // here.
        assertEquals(listOf("Pike", "Perch", "Angler3"), phone.texts("adapter_hall_name"))
        phone.tap("hall_fish_type")
        phone.tap("鳜鱼")
        phone.tapWait("tv_confirm")
        assertEquals(listOf("Perch"), phone.texts("adapter_hall_name"))

        phone.tapWait("mRightTv")
        phone.on("RuleActivity")
        // The rule page's web view loads the ranking rules; dyn_near_spot then switches it to the
        // celebrity rules in another container.
        assertEquals("https://app.fishing-portal.example/html/ranking", phone.webUrl("container"))
        phone.tapWait("dyn_near_spot")
        assertEquals("https://app.fishing-portal.example/html/celebrity", phone.webUrl("url_container"))
    }

    @Test
    fun rankingFollowsThePeriodAndAreaPickedOnTheYearMonthAndWeekWheels() {
        val pike = angler("13800000002", "Pike")
        val perch = angler("13800000003", "Perch")
        val bass = angler("13800000004", "Bass")
        home()
        fun at(date: String) = LocalDate.parse(date).atTime(9, 0)
        // Catches in 2022, in 2023 and today let the year, month and week wheels each select a
        // different subset.
        post(pike.id, length = 50.0, postCode = 440100, created = at("2022-03-15"))
        post(perch.id, length = 45.0, postCode = 330100, created = at("2022-07-01"))
        post(bass.id, length = 60.0, postCode = 420100, created = at("2023-01-03"))
        post(bass.id, length = 20.0, postCode = 420100, created = LocalDateTime.now())
        phone.hallOfFame()
        // Which period the opening ranking covers is not asserted beyond Bass leading.
        assertEquals("Bass", phone.podium()[0])

        // the year wheel offers the years the app knows, each once
        phone.tap("ranking_year")
        assertEquals(listOf("2021", "2022", "2023"), wheelYears())
        phone.pick("2022")
        // For 2022, Pike's 50cm beats Perch's 45cm, and Bass has no 2022 catch.
        assertEquals(listOf("Pike", "Perch"), phone.podium().take(2))
        phone.tap("ranking_add")
        phone.pick("浙江省")
        assertEquals(listOf("Perch"), phone.podium().take(1))
        phone.tap("ranking_month")
        phone.pick("2022", "03")
        // 浙江省 is still picked, and Zhejiang's only catch is in July, so March 2022 has no catch
        // there and first place shows the empty-slot text.
        assertEquals("虚位以待", phone.podium()[0])
        phone.tap("ranking_add")
        phone.pick("广东省")
        assertEquals("Pike", phone.podium()[0])
        phone.tap("ranking_add")
        phone.pick("浙江省", "湖北省")
        phone.tap("ranking_week")
        // The 2023 week 01.02-01.08 holds Bass's 2023-01-03 catch, and the test expects postCode
        // 420100 under 湖北省. So Bass leads with 60.0cm, not with today's 20cm catch.
        phone.pick("2023", "01.02-01.08")
        assertEquals(listOf("Bass"), phone.podium().take(1))
        assertEquals(listOf("60.0cm"), phone.texts("tv_singleTail_desc"))
    }

    /** The years on the first wheel of the picker on top, whatever row is selected. */
    private fun wheelYears(): List<String> {
        // The wheel is found through the row showing "2022", so that text must be on screen. The
        // adapter yields every item, not only the visible ones. Sorting makes the result
        // independent of the wheel's order.
        val adapter = (phone.find("2022")!!.parent as WheelView).adapter!!
        return (0 until adapter.itemsCount).map { (adapter.getItem(it) as IPickerViewData).pickerViewText }.sorted()
    }
}
