/*
 * Bottom share sheet with three share targets and a cancel icon. After the factory sets dim,
 * bottom gravity and animation, callers set one check listener. convertView then binds all three
 * target views to it, passing indices 0, 1 and 2 in the order the three ids appear below.
 */
package com.mivito.common.ui.dialog

import android.view.Gravity
import com.mivito.common.R
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.BaseDialogVH
import com.mivito.common.ui.dialog.core.CheckDialogInterface

class ShareDialog constructor() : BaseDialog() {

    companion object {
        fun newInstance(): ShareDialog {
            return ShareDialog().apply {
                setDimAmount(0.5f)
                setGravity(Gravity.BOTTOM)
                setAnimStyle(R.style.ConfirmBottomDialogAnim)
            }
        }
    }

    override fun setLayout(): Any {
        return R.layout.dialog_share
    }

    private var mOnConfirmClickListener: CheckDialogInterface.OnCheckListener? = null

    override fun convertView(holder: BaseDialogVH, dialog: BaseDialog) {
        holder.setOnCheckViewClickListener(R.id.iv_share_wechat, mOnConfirmClickListener, dialog, 0)
        holder.setOnCheckViewClickListener(R.id.iv_share_friend, mOnConfirmClickListener, dialog, 1)
        holder.setOnCheckViewClickListener(R.id.iv_share_qq, mOnConfirmClickListener, dialog, 2)
        // Cancel closes this dialog directly and never calls the check listener.
        holder.setOnClickListener(R.id.iv_share_cancel) { dismiss() }
    }

    fun setOnCheckClickListener(listener: CheckDialogInterface.OnCheckListener): ShareDialog {
        this.mOnConfirmClickListener = listener
        return this
    }
}
