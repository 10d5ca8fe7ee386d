/*
 * Renders skill types as a horizontal tab strip. setData replaces the list and redraws every tab.
 * onBindViewHolder draws the tab at selectedPosition bold, coloured and underlined and every other
 * tab plain. A tap passes the RecyclerView and position to the listener, and unless it answers
 * false, the old and new tabs are redrawn under the new selection.
 */
package com.mivito.biz_community.skill.adapter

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
import com.mivito.biz_community.model.SkillTypeAllEntity

/**
 * The skill type tabs: one text tab per type, in a horizontal row. A tap asks the listener, and
 * the tab becomes the selected one when it accepts.
 */
class SkillTabAdapter(private val context: Context) : RecyclerView.Adapter<SkillTabAdapter.TabHolder>() {

    private val mItems = mutableListOf<SkillTypeAllEntity>()
    private var mListener: OnTabListener? = null
    private var mRecyclerView: RecyclerView? = null
    /**
     * Starts at 0, so the first tab is drawn selected before any tap, and setData does not reset
     * it.
     */
    private var selectedPosition = 0

    fun setData(items: List<SkillTypeAllEntity>) {
        mItems.clear()
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Returns null for an index outside the list instead of throwing.
     */
    fun getItem(position: Int): SkillTypeAllEntity? = mItems.getOrNull(position)

    fun setOnTabListener(listener: OnTabListener) {
        mListener = listener
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        mRecyclerView = recyclerView
        // A layout manager the caller set beforehand is kept; only a missing one gets the
        // horizontal default.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabHolder =
        TabHolder(ItemTabSlidingBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = mItems.size

    override fun onBindViewHolder(holder: TabHolder, position: Int) {
        val selected = position == selectedPosition
        holder.binding.tvTabSlidingTitle.text = mItems[position].skillTypeName
        holder.binding.tvTabSlidingTitle.isSelected = selected
        holder.binding.tvTabSlidingTitle.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.binding.tvTabSlidingTitle.setTextColor(
            ContextCompat.getColor(context, if (selected) R.color.color_005BBA else R.color.color_9b9b9b)
        )
        // INVISIBLE keeps the line's space, so a tab's height does not change when it is selected
        // or cleared.
        holder.binding.vTabSlidingLine.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        holder.binding.root.setOnClickListener {
            // Read at click time because items can shift after binding; NO_POSITION means the
            // holder no longer matches an item.
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            // Taps before the adapter is attached are ignored, because the listener expects the
            // RecyclerView.
            val recyclerView = mRecyclerView ?: return@setOnClickListener
            // With no listener the result is null, which is not false, so the tap selects; only an
            // explicit false blocks it.
            if (mListener?.onTabSelected(recyclerView, pos) != false) {
                val old = selectedPosition
                selectedPosition = pos
                // Redraws just the two affected tabs: going from tab 2 to tab 5 refreshes
                // positions 2 and 5; tapping the selected tab refreshes the same position twice.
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
