/*
 * Shows a centred dialog with a cancel button and a check control, and hands the caller's check
 * listener a flag of 1 or 0 along with the dialog. convertView binds the button with 1. Each tap
 * on the check control then swaps the check image, rebinds the button with the other flag and
 * records it in mFlag.
 */
package com.mivito.biz_community.releasedyn

import android.view.Gravity

import com.mivito.biz_community.R
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.BaseDialogVH
import com.mivito.common.ui.dialog.core.CheckDialogInterface

class ReleaseDialog constructor() : BaseDialog() {

    companion object {
        /**
         * The constructor stays public for the fragment framework; this is the way to build the
         * dialog with its dim, centring, margin and animation already set.
         */
        fun newInstance(): ReleaseDialog {
            val dialog = ReleaseDialog()
            dialog.setDimAmount(0.5f)
            dialog.setGravity(Gravity.CENTER)
            dialog.setMargin(20)
            dialog.setAnimStyle(com.mivito.common.R.style.ConfirmBottomDialogAnim)
            return dialog
        }
    }

    private var mOnConfirmClickListener: CheckDialogInterface.OnCheckListener? = null
    /**
     * 1 means the not-selected image is shown and the button passes 1, while 0 means the selected
     * image and passes 0; it starts at 1 to match convertView's first binding.
     */
    private var mFlag = 1

    override fun setLayout(): Any {
        return R.layout.item_dialog_alert
    }

    override fun convertView(holder: BaseDialogVH, dialog: BaseDialog) {
        // Reads mOnConfirmClickListener at this moment, so set it before the views bind or this
        // binding gets null.
        holder.setOnCheckViewClickListener(
            R.id.btn_alert_dialog_cancel,
            mOnConfirmClickListener,
            dialog,
            1
        )
        holder.setOnClickListener(R.id.release_check) {
            // For example, the first tap sees 1, shows the selected image and binds 0; a second
            // tap goes back to 1.
            if (mFlag == 1) {
                holder.setBackgroundResource(R.id.release_img, R.mipmap.ic_check_selected)
                holder.setOnCheckViewClickListener(
                    R.id.btn_alert_dialog_cancel,
                    mOnConfirmClickListener,
                    dialog,
                    0
                )
                mFlag = 0
            } else {
                holder.setBackgroundResource(R.id.release_img, R.mipmap.ic_check_not)
                holder.setOnCheckViewClickListener(
                    R.id.btn_alert_dialog_cancel,
                    mOnConfirmClickListener,
                    dialog,
                    1
                )
                mFlag = 1
            }
        }
    }

    fun setOnConfirmClickListener(listener: CheckDialogInterface.OnCheckListener): ReleaseDialog {
        mOnConfirmClickListener = listener
        return this
    }
}
