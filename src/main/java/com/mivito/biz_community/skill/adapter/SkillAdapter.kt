/*
 * Binds each SkillQueryEntity into the item_skill layout, showing title, creation time and visit
 * count as text and loading the cover from resourceUrl with Coil.
 */
package com.mivito.biz_community.skill.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.SkillQueryEntity

/**
 * 技巧列表适配器: title, time, visits and cover of each skill.
 */
class SkillAdapter : BaseQuickAdapter<SkillQueryEntity, BaseViewHolder>(R.layout.item_skill) {

    override fun convert(holder: BaseViewHolder, item: SkillQueryEntity) {
        holder.setText(R.id.item_skill_text, item.skillTitle)
        holder.setText(R.id.item_skill_time, item.createTime)
        // Converted to a string so that setText takes it as text, not as a string resource id.
        holder.setText(R.id.item_skill_num, item.visits.toString())
        // The same image shows while loading and when the load fails.
        holder.getView<ImageView>(R.id.item_skill_img).load(item.resourceUrl) {
            error(R.mipmap.ic_photo_wrong)
            placeholder(R.mipmap.ic_photo_wrong)
        }
    }
}
