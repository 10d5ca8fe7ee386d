package com.mivito.biz_fish_roller.weather

import android.widget.TextView
import com.mivito.AppTest
import com.mivito.biz_fish_roller.main.allow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class WeatherDetailActivityTest : AppTest() {

    @Test
    fun thePlaceComesFromTheLocationAndNoWeatherDataShowsTheFailure() {
        System.setProperty("amap.location.city", "北京市")
        System.setProperty("amap.location.district", "东城区")
        try {
            signedIn()
            phone.launch().allow().tap("钓鱼").wait(1000).tap("ctl_weather").wait(1000)
            phone.allow().wait(1000)
            val text = { id: String -> (phone.find(id) as TextView).text.toString() }
            assertTrue(phone.screen().contains("\"北京市\""))
            assertEquals(listOf("东城区", SimpleDateFormat("yyyy.MM.dd").format(Date())), listOf(text("tv_area"), text("tv_date")))
            assertEquals("获取天气数据失败", ShadowToast.getTextOfLatestToast())
            // without a weather answer there is no detail link: "more" stays on the screen
            phone.tap("ll_more").wait(500)
            assertTrue(phone.top is WeatherDetailActivity)
        } finally {
            System.clearProperty("amap.location.city")
            System.clearProperty("amap.location.district")
        }
    }
}
