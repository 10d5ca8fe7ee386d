/*
 * Shows a dimmed, bottom-anchored dialog holding a non-cyclic scroll wheel of strings, and reports
 * the chosen index to a check listener when confirm is tapped. The chained setters store the
 * title, items, default index and listener in fields. convertView reads those fields when it binds
 * the layout. Until the wheel is scrolled, confirm reports the default index; after each scroll it
 * reports the index of the newest selection.
 */
package com.mivito.common.ui.dialog

import android.view.Gravity
import com.contrarywind.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.mivito.common.R
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.BaseDialogVH
import com.mivito.common.ui.dialog.core.CheckDialogInterface
import com.mivito.lib_base.utils.ResourceUtils

/**
 * 滚轮选择框
 */
class WheelPickerDialog : BaseDialog() {
    override fun setLayout(): Any {
        return R.layout.dialog_wheel_picker
    }

    private val mContentList = mutableListOf<String>()
    /**
     * Index the wheel starts on, and also the position confirm reports if the user never scrolls.
     */
    private var mDefValue = 0
    private var mTitle: String? = null
    private var mOnCheckListener: CheckDialogInterface.OnCheckListener? = null

    override fun convertView(holder: BaseDialogVH, dialog: BaseDialog) {
        // A null title leaves whatever text the layout already has in the title view.
        mTitle?.let { holder.setText(R.id.tv_title, it) }
        val wheelView = holder.getView<WheelView>(R.id.wheelView)
        wheelView.run {
            // With cyclic scrolling off, the wheel stops at the first and last items instead of
            // wrapping around.
            setCyclic(false)
            setLineSpacingMultiplier(2.5f)
            setItemsVisibleCount(7)
            setTextColorCenter(ResourceUtils.getColor(R.color.color_black))
            setTextColorOut(ResourceUtils.getColor(R.color.color_CFCFCF))
            adapter = ArrayWheelAdapter(mContentList)
            currentItem = mDefValue
        }
        // Confirm reports the default position until the wheel is scrolled, so confirming straight
        // away returns the default item.
        holder.setOnCheckViewClickListener(R.id.tv_confirm, mOnCheckListener, dialog, mDefValue)
        // 滚动选中后，确认按钮回调当前选中位置
        wheelView.setOnItemSelectedListener {
            // The position is captured by value, so confirm must be rebound on every selection.
            // Each call replaces the view's previous click listener, so only the newest index is
            // reported.
            holder.setOnCheckViewClickListener(R.id.tv_confirm, mOnCheckListener, dialog, it)
        }
        // Cancel only dismisses the dialog; the check listener is not called.
        holder.setOnClickListener(R.id.tv_cancel) { dialog.dismiss() }
    }

    fun setTitle(title: String?): WheelPickerDialog {
        mTitle = title
        return this
    }

    fun setContentList(
        list: MutableList<String>?,
        defValue: Int = 0,
        ): WheelPickerDialog {
        // A null list keeps the previous items, but defValue is still overwritten. For example,
        // setContentList(null, 2) keeps the old items and starts on index 2.
        list?.let {
            mContentList.clear()
            mContentList.addAll(it)
        }
        mDefValue = defValue
        return this
    }

    /**
     * 确认
     */
    fun setOnCheckListener(listener: CheckDialogInterface.OnCheckListener?): WheelPickerDialog {
        mOnCheckListener = listener
        return this
    }

    companion object {
        /**
         * Builds a dialog with only the presentation settings applied; the title, items and
         * listener are added afterwards through the chained setters.
         */
        fun newInstance(): WheelPickerDialog {
            val dialog = WheelPickerDialog()
            dialog.setDimAmount(0.5f)
            // 底部显示
            dialog.setGravity(Gravity.BOTTOM)
            // 弹出动画
            dialog.setAnimStyle(R.style.ConfirmBottomDialogAnim)
            return dialog
        }
    }
}
