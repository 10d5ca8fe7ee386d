/*
 * Displays a running seconds count as mm:ss in an inflated layout and updates it once per second
 * on the main thread. One runnable re-posts itself at each whole second of uptime, shows the
 * current count and then increments it. start resets the count and begins ticking, and stop resets
 * it to zero. An optional lifecycle observer stops ticks on pause, adds the wall-clock seconds
 * spent away on resume, and resets everything on destroy.
 */
package com.mivito.lib_ui.timer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_ui.databinding.LayoutThisTimerViewBinding

class ThisTimerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    FrameLayout(context, attrs) {

    private val tag = "ThisTimerTextView"
    private val mBinding: LayoutThisTimerViewBinding

    private var time = 0L

    private var screenOffTime: Long = 0L

    private val mTimerHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Each run schedules its next tick before it updates the text, so ticking goes on until
     * removeCallbacks runs. A count of 5 displays 00:05 and leaves 6.
     */
    private var mTimerRunnable: Runnable = object : Runnable {
        override fun run() {
            // Schedule the next tick on the next whole second of uptime
            val next = SystemClock.uptimeMillis() + 1000
            // Rounds down to a multiple of 1000 ms: uptime 12,345 gives next 13,345 and nextTime
            // 13,000, so the wait is under one second.
            val nextTime = next - next % 1000
            mTimerHandler.postAtTime(this, nextTime)
            mBinding.tvTimer.text = second2TimeFormat(time++)
        }
    }

    init {
        mBinding = LayoutThisTimerViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun addLifecycleObserver(lifecycleOwner: LifecycleOwner) {
        // Each call registers a new observer instance.
        lifecycleOwner.lifecycle.addObserver(TimerLifecycleObserver())
    }

    inner class TimerLifecycleObserver : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    LogUtils.dt(tag, "ON_PAUSE  \u9501\u5c4f/\u8fdb\u5165\u540e\u53f0\u65f6\u7684\u65f6\u95f4: $time")
                    screenOffTime = System.currentTimeMillis()
                    mTimerHandler.removeCallbacks(mTimerRunnable)
                }
                Lifecycle.Event.ON_RESUME -> {
                    // Skips the resume when no pause was recorded or no tick has happened yet,
                    // because the first tick is what raises time above 0.
                    if (screenOffTime != 0L && time != 0L) {
                        LogUtils.dt(tag, "ON_RESUME  \u4eae\u5c4f/\u6062\u590d\u524d\u53f0 ")
                        // Seconds spent in the background are added to the elapsed time
                        val offSeconds = (System.currentTimeMillis() - screenOffTime) / 1000
                        LogUtils.dt(tag, "\u9501\u5c4f\u5230\u6062\u590d\u5230\u524d\u53f0\u7684\u65f6\u95f4: $offSeconds")
                        // The gap is measured by wall clock, and integer division drops the
                        // fraction, so 2,900 ms away adds 2 seconds.
                        time += offSeconds
                        LogUtils.dt(tag, "\u5e94\u663e\u793a\u7684\u65f6\u95f4:   $time")
                        mBinding.tvTimer.text = second2TimeFormat(time)
                        // Restarts ticking; the first run shows the adjusted count again and then
                        // increments it.
                        mTimerHandler.post(mTimerRunnable)
                    }
                }
                Lifecycle.Event.ON_DESTROY -> {
                    removeRunnable()
                }
                else -> {}
            }
        }

    }

    fun getTime(): Long {
        return time
    }

    fun start() {
        // Clearing first keeps a second copy of the runnable from being queued and restarts
        // counting from zero.
        removeRunnable()
        mTimerHandler.post(mTimerRunnable)
    }

    fun stop() {
        removeRunnable()
    }


    /**
     * Shared by start, stop and ON_DESTROY: it cancels pending ticks, shows zero and resets the
     * count.
     */
    private fun removeRunnable() {
        mTimerHandler.removeCallbacks(mTimerRunnable)
        mBinding.tvTimer.text = "00:00"
        time = 0
    }

    private fun second2TimeFormat(second: Long): String {
        // Seconds and minutes both wrap at 60 and there is no hour field, so 3,725 seconds shows
        // 02:05.
        val ss: Long = second / 1 % 60
        val mm = second / 60 % 60
        return String.format("%02d:%02d", mm, ss)
    }
}
