/*
 * Checks the weather detail page opened from the fishing tab. The test sets system properties for
 * the city, district and current weather, and the page must show them. It checks the weather
 * indices and the sunrise and sunset time, then checks the link that opens a web page for the
 * place. The @After method clears those properties and restores the default locale, so later tests
 * do not inherit them. Without weather data the page shows a failure toast and the more button
 * opens nothing.
 */
package com.mivito.biz_fish_roller.weather

import android.widget.TextView
import com.mivito.AppTest
import com.mivito.biz_fish_roller.main.allow
import com.mivito.common.webview.H5Activity
import com.mivito.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class WeatherDetailActivityTest : AppTest() {

    private fun text(id: String) = (phone.find(id) as TextView).text.toString()

    private fun openWeather() {
        signedIn()
        // Launch, grant the first permission prompt, open the fishing tab and tap the weather card
        // once it exists.
        phone.launch().allow().tap("钓鱼").until("ctl_weather").tap("ctl_weather")
        // Opening the weather page raises another permission prompt, which must be granted before
        // the location is read.
        phone.allow()
    }

    /**
     * The locale is saved when the test instance is created, before any test changes it, so
     * clearPlace can put it back.
     */
    private val locale = Locale.getDefault()

    @After
    fun clearPlace() {
        listOf("amap.location.city", "amap.location.district", "qweather.now").forEach { System.clearProperty(it) }
        Locale.setDefault(locale)
    }

    @Test
    fun thePlaceItsWeatherIndicesAndSunComeFromTheLocationAndMoreOpensTheDetailPage() {
        System.setProperty("amap.location.city", "北京市")
        System.setProperty("amap.location.district", "东城区")
        // The expected texts below follow from these values: wind360=135 and windSpeed=15 must
        // appear as 东南风 3级, and pressure 1012 as 1012hPa.
        System.setProperty("qweather.now", "temp=18,humidity=60,pressure=1012,windSpeed=15,wind360=135,precip=0,cloud=20,vis=16")
        // on a phone that writes decimals with a comma
        Locale.setDefault(Locale.GERMANY)
        openWeather()
        phone.until("the place, its weather, indices and sun") {
            find("北京市") != null && (find("tv_sun_state") as? TextView)?.text?.contains("/") == true &&
                listOf("tv_temperature" to "18", "tv_fishIndices" to "适宜", "tv_dressing_index" to "舒适").all { (id, t) -> (find(id) as? TextView)?.text?.toString() == t }
        }
        assertTrue(phone.screen().contains("\"北京市\""))
        // The expected date uses the same yyyy.MM.dd pattern on today's date, so the check holds
        // on any day.
        assertEquals(listOf("东城区", SimpleDateFormat("yyyy.MM.dd").format(Date())), listOf(text("tv_area"), text("tv_date")))
        assertEquals(listOf("18", "晴", "东南风 3级", "60%", "1012hPa"),
            listOf("tv_temperature", "tv_weather", "tv_wind", "tv_humidity", "tv_air_pressure").map { text(it) })
        assertEquals(listOf("适宜", "舒适"), listOf(text("tv_fishIndices"), text("tv_dressing_index")))
        // Only the shape HH:mm/HH:mm is checked, because the sun times change with the date.
        assertTrue(text("tv_sun_state"), text("tv_sun_state").matches(Regex("\\d\\d:\\d\\d/\\d\\d:\\d\\d")))
        phone.tap("ll_more").until("H5Activity") { top is H5Activity }
        assertTrue(phone.top is H5Activity)
        // the weather of the place asked for: the location stand-in's 116.4074, 39.9042
        assertEquals("https://www.qweather.com/weather/116.41,39.90.html", phone.top!!.intent.getStringExtra("key_url"))
    }

    @Test
    fun withoutWeatherDataTheFailureShowsAndMoreStays() {
        openWeather()
        // qweather.now is not set here, so the weather request fails and its toast is the signal.
        phone.until("the toast 获取天气数据失败") { ShadowToast.getTextOfLatestToast() == "获取天气数据失败" }
        assertEquals("获取天气数据失败", ShadowToast.getTextOfLatestToast())
        // nothing to open: a short while shows that more stays
        phone.tap("ll_more").wait(500)
        assertTrue(phone.top is WeatherDetailActivity)
    }
}
