/*
 * Builds a two-button dialog with retry and cancel actions, set up through chained setters that
 * store texts and listeners and return the same instance. newInstance sets dim 0.55 and a margin
 * of 30, turns off cancel on outside touch and uses the confirm animation. convertView copies the
 * four texts into the layout and attaches the retry and cancel listeners, so the setters must be
 * called before that binding.
 */
package com.mivito.common.ui.dialog

import com.mivito.common.R
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.BaseDialogVH
import com.mivito.common.ui.dialog.core.DialogInterface

/**
 * 设备启动错误对话框(重试按钮，取消按钮)
 */
class DeviceInitErrorDialog constructor() : BaseDialog() {

    private var mTitle: String? = null
    private var mMessage: String? = null
    private var mRetryTxt: String? = null
    private var mCancelText: String? = null
    private var mOnRetryClickListener: DialogInterface.OnClickListener? = null
    private var mOnCancelClickListener: DialogInterface.OnClickListener? = null

    companion object {

        fun newInstance(): DeviceInitErrorDialog {
            val dialog = DeviceInitErrorDialog()
            // Dim 0.55 and margin 30 differ from ConfirmDialog's 0.3 and 35, while the animation
            // style is shared with it.
            dialog.setDimAmount(0.55f)
            dialog.setMargin(30)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setAnimStyle(R.style.ConfirmDialogAnim)
            return dialog
        }
    }

    override fun setLayout(): Int {
        return R.layout.dialog_device_init_error
    }

    override fun convertView(holder: BaseDialogVH, dialog: BaseDialog) {
        holder.setText(R.id.title, mTitle)
        holder.setText(R.id.message, mMessage)
        holder.setText(R.id.retry, mRetryTxt)
        holder.setText(R.id.cancel, mCancelText)
        // Both listeners are passed without a null check, and cancel has no dismiss fallback,
        // unlike ConfirmDialog. The cancel button's behaviour therefore comes only from the
        // listener given to setOnCancelClickListener and from what the holder does with it.
        holder.setOnViewClickListener(R.id.retry, mOnRetryClickListener, dialog)
        holder.setOnViewClickListener(R.id.cancel, mOnCancelClickListener, dialog)
    }

    /**
     * 设置标题
     *
     * @param title 标题
     * @return DeviceInitErrorDialog
     */
    fun setTitle(title: String): DeviceInitErrorDialog {
        mTitle = title
        return this
    }

    /**
     * 设置提示消息
     *
     * @param msg 提示消息
     * @return DeviceInitErrorDialog
     */
    fun setMessage(msg: String): DeviceInitErrorDialog {
        mMessage = msg
        return this
    }

    /**
     * 设置重试按钮文字
     *
     * @param confirmTxt 重试按钮文字
     * @return DeviceInitErrorDialog
     */
    fun setConfirmText(confirmTxt: String): DeviceInitErrorDialog {
        mRetryTxt = confirmTxt
        return this
    }

    /**
     * 设置取消按钮文字
     *
     * @param cancelTxt 取消按钮文字
     * @return DeviceInitErrorDialog
     */
    fun setCancelText(cancelTxt: String): DeviceInitErrorDialog {
        mCancelText = cancelTxt
        return this
    }

    /**
     * 设置重试按钮点击事件
     *
     * @param listener 重试按钮点击事件监听类
     * @return DeviceInitErrorDialog
     */
    fun setOnRetryClickListener(listener: DialogInterface.OnClickListener): DeviceInitErrorDialog {
        mOnRetryClickListener = listener
        return this
    }

    /**
     * 设置取消按钮点击事件
     *
     * @param listener 取消按钮点击事件监听类
     * @return DeviceInitErrorDialog
     */
    fun setOnCancelClickListener(listener: DialogInterface.OnClickListener): DeviceInitErrorDialog {
        mOnCancelClickListener = listener
        return this
    }


}
