/*
 * Shows a wrap-content popup with two text options and reports a tap by passing the tapped view to
 * a registered listener, which can tell the options apart by view id. The init block inflates the
 * layout, configures the window from it, then wires both options to this class's onClick, in that
 * order because each step reads what the previous one set. A touch listener on the content closes
 * the popup when a tap is released above the inner layout.
 */
package com.mivito.biz_community.pop

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.mivito.biz_community.R

/**
 * 软饵/硬饵选择弹窗
 */
class BaitPopWindow(context: Context) : PopupWindow(context), View.OnClickListener {

    /**
     * Declared above the init block so its null initializer runs before init assigns it; moved
     * below, it would be reset to null afterwards.
     */
    private var mPopView: View? = null
    private var mListener: OnItemClickListener? = null
    private fun init(context: Context) {
        mPopView = LayoutInflater.from(context).inflate(R.layout.item_bait_popup, null)
        mSoftBait = mPopView!!.findViewById(R.id.home_popup_tock)
        mHardBait = mPopView!!.findViewById(R.id.home_popup_sleep)
    }

    private fun setPopupWindow() {
        this.contentView = mPopView
        this.width = ViewGroup.LayoutParams.WRAP_CONTENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.isFocusable = true
        this.setBackgroundDrawable(ColorDrawable(0))
        // 点击弹窗内容区域上方时关闭
        mPopView!!.setOnTouchListener { v, event ->
            val ll_popup_top = mPopView!!.findViewById<View>(R.id.home_popup_layout).top
            val y = event.y.toInt()
            if (event.action == MotionEvent.ACTION_UP) {
                if (y < ll_popup_top) {
                    dismiss()
                }
            }
            true
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    interface OnItemClickListener {
        fun setOnItemClick(v: View?)
    }

    override fun onClick(v: View) {
        if (null != mListener) {
            mListener!!.setOnItemClick(v)
        }
    }

    private lateinit var mSoftBait: TextView
    private lateinit var mHardBait: TextView

    init {
        init(context)
        setPopupWindow()
        mSoftBait.setOnClickListener(this)
        mHardBait.setOnClickListener(this)
    }
}
