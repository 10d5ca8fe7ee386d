package com.mivito.lib_ui.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.mivito.lib_ui.databinding.OverviewLottieBinding
import com.mivito.lib_ui.refresh.core.OverView

/**
 * Refresh header with a Lottie animation: the pull winds it forward, the refresh plays it in a
 * loop.
 */
class LottieOverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OverView(context, attrs, defStyleAttr) {

    private val mBinding = OverviewLottieBinding.inflate(LayoutInflater.from(context), this)

    override fun onPull(distance: Int, refreshHeight: Int) {
        // The progress is the pulled fraction, clamped. 60 of 120 px gives 0.5, and any pull past
        // 120 px stays at 1.
        mBinding.pullAnimation.progress = (distance.toFloat() / refreshHeight).coerceIn(0f, 1f)
    }

    override fun onRefresh() {
        mBinding.pullAnimation.playAnimation()
    }

    override fun onFinish() {
        mBinding.pullAnimation.cancelAnimation()
        // Rewinds so the next pull starts from the first frame.
        mBinding.pullAnimation.progress = 0f
    }
}
