package com.mivito.lib_ui.slideview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import com.mivito.lib_ui.databinding.LayoutSlideViewBinding

/**
 * 滑动解锁: the thumb has to be slid all the way to the end; let go earlier and it goes back.
 */
class SlideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnSlideCompleteListener {
        fun onSlideComplete(slideView: SlideView?)
    }

    private val mBinding = LayoutSlideViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var mListener: OnSlideCompleteListener? = null

    init {
        mBinding.svSliderBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The hint fades out as the thumb passes over it.
                mBinding.svText.alpha = 1f - progress.toFloat() / seekBar.max
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // This is read before the reset below, because the reset sets the progress to 0.
                val complete = seekBar.progress >= seekBar.max
                // Back to the start either way, ready for the next lock.
                seekBar.progress = 0
                // The listener runs after the reset, so it sees the thumb at the start.
                if (complete) mListener?.onSlideComplete(this@SlideView)
            }
        })
    }

    /**
     * null removes the listener.
     */
    fun setOnSlideCompleteListener(listener: OnSlideCompleteListener?) {
        mListener = listener
    }
}
