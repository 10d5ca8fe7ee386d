/*
 * Centered single-button notice dialog with a title, a message and a confirm label, not cancelled
 * by touches outside. Setters store the values, and convertView copies them into the views. The
 * confirm button gets a click binding only when a listener was set beforehand.
 */
package com.mivito.common.ui.dialog

import com.mivito.common.R
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.BaseDialogVH
import com.mivito.common.ui.dialog.core.DialogInterface

class RadioConfirmDialog constructor() : BaseDialog() {

    companion object {
        fun newInstance(): RadioConfirmDialog {
            return RadioConfirmDialog().apply {
                setDimAmount(0.3f)
                setMargin(35)
                setCanceledOnTouchOutside(false)
                setAnimStyle(R.style.ConfirmDialogAnim)
            }
        }
    }

    override fun setLayout(): Int? {
        return R.layout.dialog_radio_confirm
    }

    private var mTitle: String? = null
    private var mMessage: String? = null
    private var mConfirmTxt: String? = null
    private var mOnConfirmClickListener: DialogInterface.OnClickListener? = null

    override fun convertView(holder: BaseDialogVH, dialog: BaseDialog) {
        holder.setText(R.id.title, mTitle)
        holder.setText(R.id.message, mMessage)
        holder.setText(R.id.confirm, mConfirmTxt)
        // With no listener, the confirm view gets no click binding from this dialog. The non-null
        // assertion holds because this let block runs only when the field is non-null.
        mOnConfirmClickListener?.let {
            holder.setOnViewClickListener(R.id.confirm, mOnConfirmClickListener!!, dialog)
        }
    }

    fun setTitle(title: String): RadioConfirmDialog {
        this.mTitle = title
        return this
    }

    fun setMessage(msg: String): RadioConfirmDialog {
        this.mMessage = msg
        return this
    }

    fun setConfirmText(confirmTxt: String): RadioConfirmDialog {
        this.mConfirmTxt = confirmTxt
        return this
    }

    fun setOnConfirmClickListener(listener: DialogInterface.OnClickListener): RadioConfirmDialog {
        this.mOnConfirmClickListener = listener
        return this
    }
}
