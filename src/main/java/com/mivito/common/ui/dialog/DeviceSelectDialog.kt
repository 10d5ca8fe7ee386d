/*
 * Bottom sheet offering two device choices plus a cancel action. The factory sets dim, bottom
 * gravity and slide animation. Callers chain setOnCheckClickListener before showing, and
 * convertView later binds both choices to that one listener, passing index 0 or 1 so the listener
 * can tell them apart.
 */
package com.mivito.common.ui.dialog

import android.view.Gravity
import com.mivito.common.R
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.BaseDialogVH
import com.mivito.common.ui.dialog.core.CheckDialogInterface

class DeviceSelectDialog constructor() : BaseDialog() {

    companion object {
        fun newInstance(): DeviceSelectDialog {
            return DeviceSelectDialog().apply {
                setDimAmount(0.5f)
                setGravity(Gravity.BOTTOM)
                setAnimStyle(R.style.ConfirmBottomDialogAnim)
            }
        }
    }

    override fun setLayout(): Any {
        return R.layout.dialog_device_select
    }

    /**
     * Null until setOnCheckClickListener runs. convertView reads it when the view is built, so a
     * listener set after that point is not bound by this code.
     */
    private var mOnConfirmClickListener :CheckDialogInterface.OnCheckListener? = null

    override fun convertView(holder: BaseDialogVH, dialog: BaseDialog) {
        holder.setOnCheckViewClickListener(R.id.tv_one, mOnConfirmClickListener, dialog, 0)
        holder.setOnCheckViewClickListener(R.id.tv_two, mOnConfirmClickListener, dialog, 1)
        holder.setOnClickListener(R.id.tv_cancel) {dialog.dismiss() }
    }

    fun setOnCheckClickListener(listener: CheckDialogInterface.OnCheckListener): DeviceSelectDialog {
        this.mOnConfirmClickListener = listener
        return this
    }
}
