/*
 * Binds one task row per TaskUserList: the description, the reward text, and an action button
 * whose label, background and text colour are picked from taskStatus, with taps on that button
 * sent to the adapter's child click listener.
 */
package com.mivito.biz_community.people.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.TaskUserList

/**
 * 任务
 */
class UserTaskAdapter : BaseQuickAdapter<TaskUserList, BaseViewHolder>(R.layout.item_task_user) {

    init {
        // Registers the button id so BaseQuickAdapter forwards its taps to the child click
        // listener rather than the item click listener.
        addChildClickViewIds(R.id.item_dialog_task)
    }

    override fun convert(holder: BaseViewHolder, item: TaskUserList) {
        holder.setText(R.id.item_task_title, item.taskDesc.toString())
        holder.setText(R.id.item_task, "获得鱼苗${item.taskReward}")

        val textView = holder.getView<AppCompatTextView>(R.id.item_dialog_task)
        // Only statuses 0, 1 and 2 restyle the button; for any other value it keeps what the
        // recycled view last showed.
        when (item.taskStatus) {
            0 -> {
                textView.text = "去完成"
                textView.setBackgroundResource(R.drawable.shape_border_ffff_r5)
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_005BBA))
            }
            1 -> {
                textView.text = "领取"
                textView.setBackgroundResource(R.drawable.shape_border_5bba_r17)
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_white))
            }
            2 -> {
                textView.text = "去领取"
                // Resource id 0 clears the background, so this state shows as plain grey text.
                textView.setBackgroundResource(0)
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_9b9b9b))
            }
        }
    }
}
