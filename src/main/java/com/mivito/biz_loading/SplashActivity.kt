/*
 * Shows a one-pass Lottie splash animation, then sends the user to the login or home screen.
 * onCreate calls playAnim, and its first touch of mBinding inflates the layout and sets it as the
 * content view. When the animation ends, the login state from LoginHelper picks the destination,
 * and the splash finishes itself with no transition. initImmersionBar makes the status bar
 * transparent with dark icons.
 */
package com.mivito.biz_loading

import android.animation.Animator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.mivito.biz_loading.databinding.ActivitySplashBinding
import com.mivito.common.biz_home.HomeHelper
import com.mivito.common.biz_user.service.LoginHelper
import com.mivito.common.ui.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import kotlin.LazyThreadSafetyMode

class SplashActivity : BaseActivity() {
    // Inflates the binding reflectively and sets it as the content view on first access
    private val mBinding: ActivitySplashBinding by lazy(LazyThreadSafetyMode.NONE) {
        val binding = ActivitySplashBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivitySplashBinding
        val viewBinding: ViewBinding = binding
        // The content view is set only here, so no layout exists until mBinding is first read.
        setContentView(viewBinding.root)
        if (viewBinding is ViewDataBinding) {
            viewBinding.lifecycleOwner = this
        }
        binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playAnim()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        with(ImmersionBar.with(this, false)) {
            transparentStatusBar()
            statusBarDarkFont(true)
            init()
        }
    }

    /**
     * Must run on the main thread after super.onCreate, because it is the first read of mBinding
     * and the lazy delegate uses no locking.
     */
    private fun playAnim() {
        mBinding.ivLottieAnim.apply {
            setAnimation("splash-anim.json")
            repeatCount = 0
            setProgress(1.0f)
            setBackgroundColor(Color.WHITE)
            // Playback stops at frame 72, and with repeatCount 0 it plays once, so onAnimationEnd
            // fires after a single pass.
            setMaxFrame(72)
            playAnimation()

            this.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // This is the only exit from the splash: logged-out users go to login and everyone
                // else goes home.
                override fun onAnimationEnd(animation: Animator) {
                    cancelAnimation()
                    if (!LoginHelper.getInstance().isLogin()) {
                        toLoginPage()
                    } else {
                        toHomePage()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }

    }

    private fun toHomePage() {
        HomeHelper.getInstance().startHomActivity(this)
        finish()
        // Zero enter and exit animation resources switch screens with no transition. The call
        // comes after finish so it also covers the closing splash.
        overridePendingTransition(0, 0)
    }

    private fun toLoginPage() {
        LoginHelper.getInstance().login(this)
        finish()
        overridePendingTransition(0, 0)
    }
}
