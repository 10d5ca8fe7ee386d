/*
 * Builds a bottom-anchored dialog with a title, a message, a confirm button and a cancel button,
 * set up through chained setters that store values and return the same instance. newInstance sets
 * dim 0.5, bottom gravity and the same bottom animation style as CheckBottomDialog. convertView
 * then copies the stored texts into the layout and wires the buttons, so setters must run before
 * that binding to show up.
 */
package com.mivito.common.ui.dialog

import android.view.Gravity

import com.mivito.common.R
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.BaseDialogVH
import com.mivito.common.ui.dialog.core.DialogInterface

/**
 * 确定和取消双按钮对话框
 */
class ConfirmBottomDialog constructor() : BaseDialog() {

    private var mTitle: String? = null
    private var mMessage: String? = null
    private var mConfirmTxt: String? = null
    private var mCancelText: String? = null
    private var mOnConfirmClickListener: DialogInterface.OnClickListener? = null

    companion object {

        fun newInstance(): ConfirmBottomDialog {
            val dialog = ConfirmBottomDialog()
            dialog.setDimAmount(0.5f)
            dialog.setGravity(Gravity.BOTTOM)
            dialog.setAnimStyle(R.style.ConfirmBottomDialogAnim)
            return dialog
        }
    }

    override fun setLayout(): Any {
        return R.layout.dialog_confirm_bottom
    }

    override fun convertView(holder: BaseDialogVH, dialog: BaseDialog) {
        holder.setText(R.id.title, mTitle)
        holder.setText(R.id.message, mMessage)
        holder.setText(R.id.confirm, mConfirmTxt)
        holder.setText(R.id.cancel, mCancelText)
        // The confirm listener is registered even when none was set, and the holder receives the
        // null as it is.
        holder.setOnViewClickListener(R.id.confirm, mOnConfirmClickListener, dialog)
        // Cancel has no configurable listener in this dialog, so it only dismisses.
        holder.setOnClickListener(R.id.cancel) { dialog?.dismiss() }
    }

    /**
     * 设置标题
     *
     * @param title 标题
     * @return ConfirmBottomDialog
     */
    fun setTitle(title: String?): ConfirmBottomDialog {
        mTitle = title
        return this
    }

    /**
     * 设置提示消息
     *
     * @param msg 提示消息
     * @return ConfirmBottomDialog
     */
    fun setMessage(msg: String?): ConfirmBottomDialog {
        mMessage = msg
        return this
    }

    /**
     * 设置取消按钮文字
     *
     * @param cancelTxt 取消按钮文字
     * @return ConfirmBottomDialog
     */
    fun setCancelText(cancelTxt: String): ConfirmBottomDialog {
        mCancelText = cancelTxt
        return this
    }

    /**
     * 设置确定按钮文字
     *
     * @param confirmTxt 确定按钮文字
     * @return ConfirmBottomDialog
     */
    fun setConfirmText(confirmTxt: String): ConfirmBottomDialog {
        mConfirmTxt = confirmTxt
        return this
    }

    /**
     * 设置确定按钮点击事件
     *
     * @param listener 确定按钮点击事件监听类
     * @return ConfirmBottomDialog
     */
    fun setOnConfirmClickListener(listener: DialogInterface.OnClickListener): ConfirmBottomDialog {
        mOnConfirmClickListener = listener
        return this
    }

}
