/*
 * Keeps a list of tab titles and one selected index, and draws each tab as a title with an
 * underline. At the selected index the title is bold and colored and the underline is visible.
 * setData replaces the titles, and onAttachedToRecyclerView stores the list so a tap can hand it
 * to the OnTabListener. The selection moves only when the listener returns true or no listener is
 * set, and then only the old and new rows are redrawn.
 */
package com.mivito.biz_community.equipment.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivito.biz_community.R
import com.mivito.biz_community.databinding.ItemTabSlidingBinding

/**
 * A row of text tabs in a RecyclerView (laid out horizontally unless the list has its own
 * layout manager). A tap asks the listener, and the tab becomes the selected one when it accepts.
 */
class TabAdapter(private val context: Context) : RecyclerView.Adapter<TabAdapter.TabHolder>() {

    private val mTitles = mutableListOf<String>()
    private var mListener: OnTabListener? = null
    private var mRecyclerView: RecyclerView? = null
    /**
     * Starts at 0, and only a tap changes it; setData leaves it as it is.
     */
    var selectedPosition = 0
        private set

    fun setData(titles: MutableList<String>) {
        mTitles.clear()
        mTitles.addAll(titles)
        notifyDataSetChanged()
    }

    fun setOnTabListener(listener: OnTabListener) {
        mListener = listener
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        mRecyclerView = recyclerView
        // A layout manager is added only when none is set, so one assigned before attaching is
        // kept.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabHolder =
        TabHolder(ItemTabSlidingBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = mTitles.size

    override fun onBindViewHolder(holder: TabHolder, position: Int) {
        val selected = position == selectedPosition
        holder.binding.tvTabSlidingTitle.text = mTitles[position]
        holder.binding.tvTabSlidingTitle.isSelected = selected
        holder.binding.tvTabSlidingTitle.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.binding.tvTabSlidingTitle.setTextColor(
            ContextCompat.getColor(context, if (selected) R.color.color_005BBA else R.color.color_9b9b9b)
        )
        holder.binding.vTabSlidingLine.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        holder.binding.root.setOnClickListener {
            // The position is read at tap time rather than taken from the bound position, since
            // rows may have moved. NO_POSITION, for example after notifyDataSetChanged and before
            // the next layout, drops the tap.
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            val recyclerView = mRecyclerView ?: return@setOnClickListener
            // A null listener gives null, which is not false, so without a listener every tap
            // selects. For example, tapping tab 2 while 0 is selected redraws rows 0 and 2.
            if (mListener?.onTabSelected(recyclerView, pos) != false) {
                val old = selectedPosition
                selectedPosition = pos
                notifyItemChanged(old)
                notifyItemChanged(pos)
            }
        }
    }

    class TabHolder(val binding: ItemTabSlidingBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnTabListener {
        /** Returns whether the tab at position becomes the selected one. */
        fun onTabSelected(recyclerView: RecyclerView, position: Int): Boolean
    }
}
