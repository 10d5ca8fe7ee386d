/*
 * Builds a bottom-anchored sheet with two choice buttons and a cancel label, set up through
 * chained setters that each store a value and return the same dialog. newInstance applies dim 0.5,
 * bottom gravity and the bottom animation style, then callers chain the setters before showing it.
 * convertView reads every stored field into the inflated layout, so a value set after that read
 * does not reach views that are already bound.
 */
package com.mivito.common.ui.dialog

import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatButton

import com.mivito.common.R
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.BaseDialogVH
import com.mivito.common.ui.dialog.core.CheckDialogInterface

class CheckBottomDialog constructor() : BaseDialog() {

    private var mBtnOneText: String? = null
    private var mBtnTwoText: String? = null
    private var mOnConfirmClickListener: CheckDialogInterface.OnCheckListener? = null
    private var mCancelText: String? = null
    /**
     * When true, convertView hides btn_two with View.GONE. When false, the button is left as the
     * layout declares it.
     */
    private var mTweVisibility: Boolean = false

    companion object {

        fun newInstance(): CheckBottomDialog {
            val dialog = CheckBottomDialog()
            dialog.setDimAmount(0.5f)
            dialog.setGravity(Gravity.BOTTOM)
            dialog.setAnimStyle(R.style.ConfirmBottomDialogAnim)
            return dialog
        }
    }

    override fun setLayout(): Any {
        return R.layout.dialog_check_bottom
    }

    override fun convertView(holder: BaseDialogVH, dialog: BaseDialog) {
        holder.setText(R.id.btn_one, mBtnOneText)
        holder.setText(R.id.btn_two, mBtnTwoText)
        // One listener serves both buttons, and the trailing 0 or 1 is the only difference between
        // the two registrations.
        holder.setOnCheckViewClickListener(R.id.btn_one, mOnConfirmClickListener, dialog, 0)
        holder.setOnCheckViewClickListener(R.id.btn_two, mOnConfirmClickListener, dialog, 1)
        if (mTweVisibility) {
            (holder.getView(R.id.btn_two) as AppCompatButton).visibility = View.GONE
        }
        holder.setText(R.id.tv_cancel, mCancelText)
        holder.setOnClickListener(R.id.tv_cancel) { dialog?.dismiss() }
    }

    fun setOneText(content: String): CheckBottomDialog {
        this.mBtnOneText = content
        return this
    }

    fun setTwoText(content: String): CheckBottomDialog {
        this.mBtnTwoText = content
        return this
    }


    /**
     * Passing true hides the second button. The flag is read only in convertView, so it must be
     * set before binding.
     */
    fun setVisibility(mVisibility: Boolean): CheckBottomDialog {
        this.mTweVisibility = mVisibility
        return this
    }


    /**
     * 设置取消按钮文字
     *
     * @param cancelTxt 取消按钮文字
     * @return CheckBottomDialog
     */
    fun setCancelText(cancelTxt: String): CheckBottomDialog {
        mCancelText = cancelTxt
        return this
    }

    fun setOnCheckClickListener(listener: CheckDialogInterface.OnCheckListener): CheckBottomDialog {
        mOnConfirmClickListener = listener
        return this
    }
}
