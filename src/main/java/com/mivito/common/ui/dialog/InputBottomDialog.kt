/*
 * Bottom sheet with a title, an editable field and confirm/cancel buttons. Builder setters store
 * the title, initial text, input filters and confirm listener, and convertView reads them when the
 * view is built. It applies the filters before the initial text, then hands the EditText to the
 * confirm listener so the listener can read what was typed.
 */
package com.mivito.common.ui.dialog

import android.text.InputFilter
import android.view.Gravity
import android.widget.EditText
import com.mivito.common.R
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.BaseDialogVH
import com.mivito.common.ui.dialog.core.InputDialogInterface

class InputBottomDialog constructor() : BaseDialog() {

    companion object {
        fun newInstance(): InputBottomDialog {
            return InputBottomDialog().apply {
                setDimAmount(0.5f)
                setGravity(Gravity.BOTTOM)
                setAnimStyle(R.style.ConfirmBottomDialogAnim)
            }
        }
    }

    private var mTitle: String? = null
    private var mMessage: String? = null
    /**
     * Optional. When it stays null, setFilters is never called, so the field keeps whatever
     * filters it already has from its layout.
     */
    private var mInputFilterArr:Array<InputFilter>? = null

    override fun setLayout(): Any {
        return R.layout.dialog_input_bottom
    }

    private var mOnInputClickListener:InputDialogInterface.OnClickListener? = null

    override fun convertView(holder: BaseDialogVH, dialog: BaseDialog) {
        // A title that was never set, or set to null, is shown as empty text.
        holder.setText(R.id.title, mTitle ?: "")
        val clearText = holder.getView(R.id.clear_text) as EditText
        // Filters go on before setText because TextView also runs filters over text set in code.
        // With a LengthFilter(4), a message of "abcdef" shows as "abcd".
        mInputFilterArr?.let {
            clearText.setFilters(it)
        }
        clearText.setText(mMessage)
        holder.setOnInputViewClickListener(R.id.confirm, mOnInputClickListener,dialog,clearText)
        holder.setOnClickListener(R.id.cancel) {dialog.dismiss() }
    }

    fun setInputFilter(inputFileArr: Array<InputFilter>):InputBottomDialog{
        this.mInputFilterArr = inputFileArr
        return this
    }

    fun setTitle(title: String?): InputBottomDialog {
        this.mTitle = title
        return this
    }

    fun setMessage(msg: String?): InputBottomDialog {
        this.mMessage = msg
        return this
    }

    fun setOnConfirmClickListener(listener: InputDialogInterface.OnClickListener?): InputBottomDialog {
        this.mOnInputClickListener = listener
        return this
    }
}
