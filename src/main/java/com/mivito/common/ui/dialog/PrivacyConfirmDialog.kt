/*
 * Centered confirm dialog with a title, a rich-text message and two labelled buttons. The factory
 * turns off outside-cancel and invisible-dismiss. Setters store the texts and two lambda
 * listeners. convertView copies the texts into the views and binds each button to its lambda
 * together with this dialog.
 */
package com.mivito.common.ui.dialog

import android.widget.TextView
import com.mivito.common.R
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.BaseDialogVH

class PrivacyConfirmDialog constructor() : BaseDialog() {
    companion object {
        fun newInstance(): PrivacyConfirmDialog {
            return PrivacyConfirmDialog().apply {
                setDimAmount(0.3f)
                setMargin(35)
                setOutCancel(false)
                setInvisibleDismiss(false)
            }
        }
    }

    override fun setLayout(): Int? {
        return R.layout.dialog_privacy_confirm
    }

    private var mTitle: String? = null
    /**
     * Held as CharSequence rather than String, so styled text with spans survives when it is
     * assigned straight to the TextView.
     */
    private var mMessage: CharSequence? = null
    private var mConfirmTxt: String? = null
    private var mCancelText: String? = null
    /**
     * Both lambdas are lateinit with no default, and convertView reads both of them. Each setter
     * must therefore run before the view is built; otherwise reading the field throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mOnConfirmClickListener: (dialog: BaseDialog) -> Unit
    private lateinit var mOnCancelClickListener: (dialog: BaseDialog) -> Unit

    override fun convertView(holder: BaseDialogVH, dialog: BaseDialog) {
        holder.setText(R.id.title, mTitle)
        val msg = holder.getView<TextView>(R.id.message)
        msg.text = mMessage
        holder.setText(R.id.confirm, mConfirmTxt)
        holder.setText(R.id.cancel, mCancelText)
        holder.setOnViewClickListener(R.id.confirm, mOnConfirmClickListener, dialog)
        holder.setOnViewClickListener(R.id.cancel, mOnCancelClickListener, dialog)
    }


    fun setTitle(title: String): PrivacyConfirmDialog {
        this.mTitle = title
        return this
    }

    fun setMessage(msg: CharSequence): PrivacyConfirmDialog {
        this.mMessage = msg
        return this
    }

    fun setCancelText(cancelTxt: String): PrivacyConfirmDialog {
        this.mCancelText = cancelTxt
        return this
    }

    fun setConfirmText(confirmTxt: String): PrivacyConfirmDialog {
        this.mConfirmTxt = confirmTxt
        return this
    }

    fun setOnConfirmClickListener(listener: (BaseDialog) -> Unit): PrivacyConfirmDialog {
        this.mOnConfirmClickListener = listener
        return this
    }

    fun setOnCancelClickListener(listener: (BaseDialog) -> Unit): PrivacyConfirmDialog {
        this.mOnCancelClickListener = listener
        return this
    }
}
