/*
 * Shows a full-width popup holding a four-column grid of DataTypeEntity choices and reports the
 * tapped item's position through onItemClick. setChoiceList copies the entries into an owned list
 * and hands it to the adapter, so reported positions index into the list last passed in.
 * Construction inflates the layout and builds the grid first, then configures the window, since
 * setPopupWindow reads the inflated view. A tap released above the inner layout closes the popup.
 */
package com.mivito.biz_community.pop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mivito.biz_community.R
import com.mivito.biz_community.equipment.adapter.ChoicePopAdapter
import com.mivito.biz_community.model.DataTypeEntity

/**
 * 选择列表弹窗
 */
class ChoicePopupWindow(context: Context) : PopupWindow(context), View.OnClickListener {

    private var listener: ChoicePopupWindow.onItemClick? = null

    fun setListener(listener: onItemClick) {
        this.listener = listener
    }

    /**
     * These fields sit above the init block so their initializers run first; below it they would
     * overwrite what initView assigns.
     */
    private var mPopView: View? = null
    private var mListener: OnItemClickListener? = null
    private var popAdapter: ChoicePopAdapter? = null
    private var popRecycler: RecyclerView? = null
    private val mChoiceList = mutableListOf<DataTypeEntity>()

    init {
        initView(context)
        setPopupWindow()
    }

    @SuppressLint("InflateParams")
    private fun initView(context: Context) {
        mPopView = LayoutInflater.from(context).inflate(R.layout.item_pop_choice, null)
        popRecycler = mPopView!!.findViewById(R.id.pop_choice_recycler)
        // Four spans per row, so for example nine choices lay out as rows of 4, 4 and 1.
        val layoutManager = GridLayoutManager(context, 4)
        popRecycler?.layoutManager = layoutManager
        popAdapter = ChoicePopAdapter()
        popRecycler?.adapter = popAdapter
        popAdapter?.setOnItemClickListener { baseQuickAdapter, view, i ->
            listener?.onClick(i)
        }
    }

    private fun setPopupWindow() {
        this.contentView = mPopView
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.isFocusable = true
        this.setBackgroundDrawable(ColorDrawable(0))
        // 点击弹窗内容区域上方时关闭
        mPopView!!.setOnTouchListener { v, event ->
            val lRelativeLayout = mPopView!!.findViewById<View>(R.id.home_popup_layout).top
            val y = event.y.toInt()
            if (event.action == MotionEvent.ACTION_UP) {
                if (y < lRelativeLayout) {
                    dismiss()
                }
            }
            true
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    interface OnItemClickListener {
        fun setOnItemClick(v: View?)
    }

    override fun onClick(v: View) {
        mListener?.setOnItemClick(v)
    }

    interface onItemClick {
        fun onClick(position: Int)
    }

    /**
     * Because the entries are copied, later changes to the caller's list do not reach the grid
     * until this is called again.
     */
    fun setChoiceList(list: List<DataTypeEntity>) {
        mChoiceList.clear()
        mChoiceList.addAll(list)
        popAdapter?.setList(mChoiceList)
    }
}
