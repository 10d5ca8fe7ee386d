/*
 * Small centered spinner dialog with a tip line and an optional timeout. convertView fills the tip
 * and keeps the rotating image, which onResume animates and onPause stops. countDown starts a
 * main-thread Handler chain. When the given seconds run out while the dialog still shows, the
 * chain toasts the error tip, dismisses, and fires the callback set by setOnCountDownListener.
 */
package com.mivito.common.ui.dialog

import android.os.Handler
import android.os.Looper
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.mivito.common.R
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.BaseDialogVH
import com.mivito.lib_base.ext.showToast

class LoadingDialog constructor() : BaseDialog() {

    companion object {
        fun newInstance(): LoadingDialog {
            return LoadingDialog().apply {
                this.setDimAmount(0.3f)
                this.setMargin(135)
                setAnimStyle(R.style.ConfirmDialogAnim)
            }
        }
    }

    override fun setLayout(): Int? {
        return R.layout.dialog_loading
    }

    private var mTips: String? = null

    private var mRotateView: ImageView? = null


    override fun convertView(holder: BaseDialogVH, dialog: BaseDialog) {
        holder.setText(R.id.tips, mTips)
        mRotateView = holder.getView<ImageView>(R.id.iv_rotate)
    }
    fun setTips(msg: String): LoadingDialog {
        this.mTips = msg
        return this
    }

    fun removeCountDown() {
        removeRunnable()
    }

    private fun removeRunnable() {
        mHandler.removeCallbacks(countDown)
    }

    /**
     * Bound to the main looper, so ticks and the dismiss run on the UI thread whichever thread
     * calls countDown.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private var mErrorTip: String = ""

    fun countDown(msg: String, delaySecond: Int): LoadingDialog {
        mErrorTip = msg
        mDelayTime = delaySecond
        // Any earlier chain is dropped first, so two chains never decrement the same counter.
        removeRunnable()
        mHandler.post(countDown)
        return this
    }

    private var mOnCountDownCallback: (() -> Unit)? = null

    fun setOnCountDownListener(callback: () -> Unit) {
        mOnCountDownCallback = callback
    }

    private var mDelayTime: Int = 0

    // Ticks once per second; when time runs out, shows the error tip and closes the dialog
    private val countDown = object : Runnable {
        override fun run() {
            // Trace for countDown(msg, 3): ticks at 0s, 1s and 2s take the counter from 3 to 0,
            // and the tick at 3s takes the else branch. With 0, the first tick ends it.
            if (mDelayTime > 0) {
                mHandler.postDelayed(this, 1000)
                mDelayTime--
            } else {
                if (isShowing()) {
                    showToast(mErrorTip)
                    dismiss()
                    mOnCountDownCallback?.invoke()
                }
                removeRunnable()
            }
        }
    }

    override fun onResume() {
        val mAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_rotate_anim)
        val lin = LinearInterpolator()
        mAnim.setInterpolator(lin)

        mRotateView?.let {
            mRotateView?.startAnimation(mAnim)
        }
        super.onResume()
    }

    override fun onPause() {
        mRotateView?.clearAnimation()
        // The chain is cancelled here and nothing restarts it in onResume, so a pause ends the
        // timeout for good.
        removeRunnable()
        super.onPause()
    }
}
