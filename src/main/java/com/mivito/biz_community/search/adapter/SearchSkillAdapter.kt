/*
 * Fills each item_skill row from a SkillQueryListEntity with its title, creation time, visit count
 * and a cover image loaded with Coil. It registers no child click ids and applies no image
 * transformation.
 */
package com.mivito.biz_community.search.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.SkillQueryListEntity

class SearchSkillAdapter: BaseQuickAdapter<SkillQueryListEntity,BaseViewHolder>(
R.layout.item_skill) {
    override fun convert(holder: BaseViewHolder, item: SkillQueryListEntity) {
        holder.setText(R.id.item_skill_text,item.skillTitle)
        holder.setText(R.id.item_skill_time,item.createTime)
        // The count is turned into text first, because passing an Int to setText would be read as
        // a string resource id.
        holder.setText(R.id.item_skill_num,item.visits.toString())
        var img=item.resourceUrl
        val view = holder.getView<ImageView>(R.id.item_skill_img)
        // The wrong-photo image covers both loading and failure, so a recycled row never keeps the
        // previous cover.
        view.load(img){
            error(R.mipmap.ic_photo_wrong)
            placeholder(R.mipmap.ic_photo_wrong)
        }
    }
}
