/*
 * Builds a confirm/cancel dialog whose cancel action can be replaced, set up through chained
 * setters that return the same instance. newInstance sets dim 0.3 and a margin of 35, turns off
 * cancel on outside touch and uses the confirm animation. Unlike the bottom variants, it sets no
 * gravity. convertView copies the stored texts into the layout and attaches each button's listener
 * only when one is present.
 */
package com.mivito.common.ui.dialog

import com.mivito.common.R
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.BaseDialogVH
import com.mivito.common.ui.dialog.core.DialogInterface

/**
 * 确定和取消双按钮对话框
 */
class ConfirmDialog constructor() : BaseDialog() {

    private var mTitle: String? = null
    private var mMessage: String? = null
    private var mConfirmTxt: String? = null
    private var mCancelText: String? = null
    private var mOnConfirmClickListener: DialogInterface.OnClickListener? = null
    private var mOnCancelClickListener: DialogInterface.OnClickListener? = null

    companion object {

        fun newInstance(): ConfirmDialog {
            val dialog = ConfirmDialog()
            dialog.setDimAmount(0.3f)
            dialog.setMargin(35)
            // Touch-outside cancelling is turned off here, as it also is in DeviceInitErrorDialog.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setAnimStyle(R.style.ConfirmDialogAnim)
            return dialog
        }
    }

    /**
     * Returns Int where the bottom dialogs declare Any, and both return a layout resource id.
     */
    override fun setLayout(): Int {
        return R.layout.dialog_confirm
    }

    override fun convertView(holder: BaseDialogVH, dialog: BaseDialog) {
        holder.setText(R.id.title, mTitle)
        holder.setText(R.id.message, mMessage)
        holder.setText(R.id.confirm, mConfirmTxt)
        holder.setText(R.id.cancel, mCancelText)
        // Without a confirm listener, this method gives the confirm button no handler at all.
        if (null != mOnConfirmClickListener)
            holder.setOnViewClickListener(R.id.confirm, mOnConfirmClickListener, dialog)
        // A cancel listener, if set, replaces the default. Otherwise cancel falls back to
        // dismissing the dialog.
        if (null != mOnCancelClickListener)
            holder.setOnViewClickListener(R.id.cancel, mOnCancelClickListener, dialog)
        else
            holder.setOnClickListener(R.id.cancel) { dialog?.dismiss() }
    }

    /**
     * 设置标题
     *
     * @param title 标题
     * @return ConfirmDialog
     */
    fun setTitle(title: String): ConfirmDialog {
        mTitle = title
        return this
    }

    /**
     * 设置提示消息
     *
     * @param msg 提示消息
     * @return ConfirmDialog
     */
    fun setMessage(msg: String): ConfirmDialog {
        mMessage = msg
        return this
    }

    /**
     * 设置取消按钮文字
     *
     * @param cancelTxt 取消按钮文字
     * @return ConfirmDialog
     */
    fun setCancelText(cancelTxt: String): ConfirmDialog {
        mCancelText = cancelTxt
        return this
    }

    /**
     * 设置确定按钮文字
     *
     * @param confirmTxt 确定按钮文字
     * @return ConfirmDialog
     */
    fun setConfirmText(confirmTxt: String): ConfirmDialog {
        mConfirmTxt = confirmTxt
        return this
    }

    /**
     * 设置确定按钮点击事件
     *
     * @param listener 确定按钮点击事件监听类
     * @return ConfirmDialog
     */
    fun setOnConfirmClickListener(listener: DialogInterface.OnClickListener): ConfirmDialog {
        mOnConfirmClickListener = listener
        return this
    }

    /**
     * 设置取消按钮点击事件，如果设置，取消按钮将会调用该事件，默认为关闭Dialog
     *
     * @param listener 取消按钮点击事件监听类
     * @return ConfirmDialog
     */
    fun setOnCancelClickListener(listener: DialogInterface.OnClickListener): ConfirmDialog {
        mOnCancelClickListener = listener
        return this
    }


}
