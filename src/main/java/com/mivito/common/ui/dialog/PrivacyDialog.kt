/*
 * Centered dialog with a title, a message whose links can be tapped, and confirm/cancel buttons.
 * The factory turns off outside-cancel and invisible-dismiss and applies ConfirmDialogAnim.
 * Setters store the texts and two lambda listeners, and convertView copies them into the views and
 * binds each button to its lambda plus this dialog.
 */
package com.mivito.common.ui.dialog

import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.mivito.common.R
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.BaseDialogVH

class PrivacyDialog constructor() : BaseDialog() {

    companion object {
        fun newInstance(): PrivacyDialog {
            return PrivacyDialog().apply {
                setDimAmount(0.3f)
                setMargin(35)
                setOutCancel(false)
                setInvisibleDismiss(false)
                setAnimStyle(R.style.ConfirmDialogAnim)

            }
        }
    }

    override fun setLayout(): Int? {
        return R.layout.dialog_privacy
    }

    private var mTitle: String? = null
    /**
     * CharSequence keeps spans such as links intact on their way into the TextView.
     */
    private var mMessage: CharSequence? = null
    private var mConfirmTxt: String? = null
    private var mCancelText: String? = null
    /**
     * Neither lambda has a default, and convertView reads both. Both setters must run before the
     * view is built, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var mOnConfirmClickListener: (dialog: BaseDialog) -> Unit
    private lateinit var mOnCancelClickListener: (dialog: BaseDialog) -> Unit


    override fun convertView(holder: BaseDialogVH, dialog: BaseDialog) {
        holder.setText(R.id.title, mTitle)
        val mMsg = holder.getView<TextView>(R.id.message)
        mMsg.text = mMessage

        // LinkMovementMethod makes ClickableSpan and URL spans in the message respond to taps.
        // Without it, such spans still render but do nothing when touched.
        mMsg.movementMethod = LinkMovementMethod.getInstance()

        holder.setText(R.id.confirm, mConfirmTxt)
        holder.setText(R.id.cancel, mCancelText)
        holder.setOnViewClickListener(R.id.confirm, mOnConfirmClickListener, dialog)
        holder.setOnViewClickListener(R.id.cancel, mOnCancelClickListener, dialog)

    }


    fun setTitle(title: String): PrivacyDialog {
        this.mTitle = title
        return this
    }

    fun setMessage(msg: CharSequence): PrivacyDialog {
        this.mMessage = msg
        return this
    }

    fun setCancelText(cancelTxt: String): PrivacyDialog {
        this.mCancelText = cancelTxt
        return this
    }

    fun setConfirmText(confirmTxt: String): PrivacyDialog {
        this.mConfirmTxt = confirmTxt
        return this
    }

    fun setOnConfirmClickListener(listener: (BaseDialog) -> Unit): PrivacyDialog {
        this.mOnConfirmClickListener = listener
        return this
    }

    fun setOnCancelClickListener(listener: (BaseDialog) -> Unit): PrivacyDialog {
        this.mOnCancelClickListener = listener
        return this
    }
}
