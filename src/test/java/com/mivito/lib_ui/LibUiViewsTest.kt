/*
 * Builds each custom lib_ui view on its own inside a bare Robolectric activity, themed with the
 * app theme, and drives it with clicks, synthetic touches and main-looper idling. Every view is
 * attached through show, which lays it out at a fixed size and runs pending main-thread work, so
 * sizes and posted callbacks are ready before any check. Gestures are built from touch calls, one
 * event each. Animated views are advanced with idleFor rather than waited on.
 */
package com.mivito.lib_ui

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.mivito.lib_ui.input.ClearEditText
import com.mivito.lib_ui.refresh.LottieOverView
import com.mivito.lib_ui.refresh.core.Refresh
import com.mivito.lib_ui.refresh.core.RefreshLayout
import com.mivito.lib_ui.showmore.ShowMoreTextView
import com.mivito.lib_ui.slideview.SlideView
import com.mivito.lib_ui.switchview.IOSSwitchButton
import com.mivito.lib_ui.tab.bottom.TabBottomInfo
import com.mivito.lib_ui.tab.bottom.TabBottomLayout
import com.mivito.lib_ui.title.HeadBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LibUiViewsTest {

    /**
     * The activity hosts the view under test. The context wraps it with Theme_KastKing so that
     * views reading theme attributes find the app's values.
     */
    private lateinit var activity: Activity
    private lateinit var context: ContextThemeWrapper

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        context = ContextThemeWrapper(activity, R.style.Theme_KastKing)
    }

    /**
     * Makes the view the whole content at the given size, 1080 by 1920 unless told otherwise. It
     * then idles the main looper so layout and posted work finish before the caller measures or
     * touches the view.
     */
    private fun show(view: View, width: Int = 1080, height: Int = 1920) {
        activity.setContentView(view, ViewGroup.LayoutParams(width, height))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Sends one MotionEvent whose down time and event time are both the current uptime, with meta
     * state 0, then recycles it. A gesture is a series of these calls, each stamped afresh.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    @Test
    fun headBarShowsTitleAndRightItemsAndCallsListeners() {
        val bar = HeadBar(context)
        show(bar)
        val clicks = ArrayList<String>()
        // The title is set once as a property and once through setTitle, and each must reach the
        // mTitleTv text.
        bar.title = "城市"
        assertEquals("城市", bar.findViewById<TextView>(R.id.mTitleTv).text.toString())
        bar.setTitle("发布美图")
        assertEquals("发布美图", bar.title.toString())

        val rightTv = bar.findViewById<TextView>(R.id.mRightTv)
        // The right text view starts gone and only becomes visible once right text is given.
        assertEquals(View.GONE, rightTv.visibility)
        bar.setRightTextViewListener { clicks.add("rightText") }
        bar.setRightText("完成(2)")
        assertEquals(View.VISIBLE, rightTv.visibility)
        assertEquals("完成(2)", rightTv.text.toString())
        rightTv.performClick()

        bar.setLeftImageViewListener { v: View? -> clicks.add("left") }
        bar.leftImageView.performClick()
        bar.setRightImageViewListener { clicks.add("rightIcon") }
        bar.findViewById<View>(R.id.mRightIv).performClick()
        // The listeners fire in click order, and each click reaches only its own listener.
        assertEquals(listOf("rightText", "left", "rightIcon"), clicks)
    }

    @Test
    fun showMoreFoldsNewTextAndTogglesOnTap() {
        val more = ShowMoreTextView(context)
        show(more)
        // Two hundred characters are folded, so the text starts limited to three lines with the
        // expand label.
        more.content = "a".repeat(200)
        val text = more.findViewById<TextView>(R.id.show_content)
        val toggle = more.findViewById<TextView>(R.id.hide_show)
        assertEquals(3, text.maxLines)
        assertEquals("展开", toggle.text.toString())
        toggle.performClick()
        assertEquals(Int.MAX_VALUE, text.maxLines)
        assertEquals("收起", toggle.text.toString())
        // Setting new content folds the text again even though it was expanded.
        more.setContent("b".repeat(200))
        assertEquals(3, text.maxLines)
        assertEquals("b".repeat(200), more.content.toString())
    }

    @Test
    fun switchTogglesOnTapAndReports() {
        val switch = IOSSwitchButton(context)
        show(switch)
        val seen = ArrayList<Boolean>()
        switch.setOnCheckedChangeListener { _, isChecked -> seen.add(isChecked) }
        switch.performClick()
        assertTrue(switch.isChecked)
        // setChecked from code also reports to the listener, so the list holds the tap's true
        // followed by false.
        switch.setChecked(false)
        assertEquals(listOf(true, false), seen)
    }

    @Test
    fun clearEditTextShowsClearIconWhileFocusedAndClearsOnTap() {
        val edit = ClearEditText(context)
        show(edit, 1080, 150)
        assertTrue(edit.requestFocus())
        // compoundDrawables is ordered left, top, right, bottom, so index 2 is the right slot. It
        // stays empty while the field is focused but empty.
        assertNull(edit.compoundDrawables[2])
        edit.setText("abc")
        assertNotNull(edit.compoundDrawables[2])
        // This x sits two pixels inside the right padding edge, where the tap clears the text.
        // With a width of 1080 and right padding of 30, x would be 1048.
        val x = (edit.width - edit.paddingRight - 2).toFloat()
        touch(edit, MotionEvent.ACTION_DOWN, x, 50f)
        touch(edit, MotionEvent.ACTION_UP, x, 50f)
        assertEquals("", edit.text.toString())
        assertNull(edit.compoundDrawables[2])
    }

    @Test
    fun slideViewCompletesOnlyWhenSlidToTheEnd() {
        val slide = SlideView(context)
        show(slide, 1080, 200)
        var completed: SlideView? = null
        slide.setOnSlideCompleteListener(object : SlideView.OnSlideCompleteListener {
            override fun onSlideComplete(slideView: SlideView?) {
                completed = slideView
            }
        })
        val bar: SeekBar = slide.findViewById(R.id.sv_slider_bar)
        // The thumb's centre in the seek bar's own coordinates: left padding, minus the thumb
        // offset, plus the centre of the thumb bounds. Gestures start here so the down event lands
        // on the thumb itself.
        val thumbX = bar.paddingLeft - bar.thumbOffset + bar.thumb.bounds.centerX().toFloat()
        val y = bar.height / 2f
        // a tap on the far end of the track does nothing
        touch(bar, MotionEvent.ACTION_DOWN, bar.width - 5f, y)
        touch(bar, MotionEvent.ACTION_UP, bar.width - 5f, y)
        assertNull(completed)
        assertEquals(0, bar.progress)
        // half way and let go: back to the start
        touch(bar, MotionEvent.ACTION_DOWN, thumbX, y)
        touch(bar, MotionEvent.ACTION_MOVE, bar.width / 2f, y)
        touch(bar, MotionEvent.ACTION_UP, bar.width / 2f, y)
        assertNull(completed)
        assertEquals(0, bar.progress)
        // all the way
        touch(bar, MotionEvent.ACTION_DOWN, thumbX, y)
        touch(bar, MotionEvent.ACTION_MOVE, bar.width.toFloat(), y)
        touch(bar, MotionEvent.ACTION_UP, bar.width.toFloat(), y)
        assertSame(slide, completed)
        // A completed slide also resets progress to zero, and the listener receives the slide view
        // itself.
        assertEquals(0, bar.progress)
    }

    @Test
    fun refreshLayoutRefreshesOnPullAndReturnsWhenFinished() {
        val layout = RefreshLayout(context)
        val content = FrameLayout(context)
        // The content is added before the overview is set, yet after layout the header sits at
        // child index 0.
        layout.addView(content, FrameLayout.LayoutParams(-1, -1))
        var refreshes = 0
        layout.setRefreshOverView(LottieOverView(context))
        layout.setRefreshListener(object : Refresh.HiRefreshListener {
            override fun onRefresh() {
                refreshes++
            }

            // Returning true here allows the pull to turn into a refresh.
            override fun enableRefresh(): Boolean = true
        })
        show(layout)
        val header = layout.getChildAt(0)
        assertTrue(header is LottieOverView)
        // The header must already be measured, because every pull distance below is derived from
        // its height.
        assertTrue(header.height > 0)

        // a short pull springs back
        touch(layout, MotionEvent.ACTION_DOWN, 100f, 100f)
        // Half the header height: for a 300 px header, the finger moves from 100 to 250.
        touch(layout, MotionEvent.ACTION_MOVE, 100f, 100f + header.height / 2f)
        touch(layout, MotionEvent.ACTION_UP, 100f, 100f + header.height / 2f)
        // 500 ms of main-looper time lets the spring-back run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(0, refreshes)
        assertEquals(0f, content.translationY)

        // a long pull refreshes and holds the header in view
        touch(layout, MotionEvent.ACTION_DOWN, 100f, 100f)
        // A small 20 px move comes first, then the long one, which reaches three header heights.
        // For a 300 px header, that is from 100 to 1000.
        touch(layout, MotionEvent.ACTION_MOVE, 100f, 120f)
        touch(layout, MotionEvent.ACTION_MOVE, 100f, 100f + header.height * 3f)
        touch(layout, MotionEvent.ACTION_UP, 100f, 100f + header.height * 3f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(1, refreshes)
        // While refreshing, the content stays pushed down by exactly the header height.
        assertEquals(header.height.toFloat(), content.translationY)

        // Finishing the refresh lets the content slide back to zero within the same 500 ms.
        layout.refreshFinished()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(0f, content.translationY)
    }

    @Test
    fun tabBottomLayoutSelectsTabsAndTellsListeners() {
        val layout = TabBottomLayout(context)
        val page = FrameLayout(context)
        layout.addView(page, FrameLayout.LayoutParams(-1, -1))
        // All three tabs share the same drawables and colours. The checks at the end show gray as
        // the unselected text colour and blue as the selected one.
        val infos = listOf("首页", "设备", "钓鱼").map {
            TabBottomInfo(it, R.drawable.ic_empty, R.drawable.ic_net_error, Color.GRAY, Color.BLUE)
        }
        val seen = ArrayList<String>()
        // The listener receives the index, the previous info (null on the first selection) and the
        // next one.
        layout.addTabSelectedChangeListener { index, prev, next -> seen.add("$index:${prev?.name}->${next.name}") }
        layout.inflateInfo(infos)
        show(layout)
        layout.defaultSelected(infos[0])
        // Selecting the same tab a second time produces no event, so only two events come from
        // these three calls.
        layout.defaultSelected(infos[2])
        layout.defaultSelected(infos[2])
        // After layout the tab bar is child 1, behind the page at index 0.
        val bar = layout.getChildAt(1) as LinearLayout
        bar.getChildAt(1).performClick()
        assertEquals(listOf("0:null->首页", "2:首页->钓鱼", "1:钓鱼->设备"), seen)
        assertEquals(Color.BLUE, bar.getChildAt(1).findViewById<TextView>(R.id.tv_name).currentTextColor)
        assertEquals(Color.GRAY, bar.getChildAt(2).findViewById<TextView>(R.id.tv_name).currentTextColor)
        // The page's bottom margin equals the bar's height, so the page ends where the bar begins.
        assertEquals(bar.height, (page.layoutParams as FrameLayout.LayoutParams).bottomMargin)
    }
}
