package com.mivito.common.biz_home.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.common.R

/**
 * The liked fish of a profile, one tag each.
 */
class FishLikeDialogAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_fish_like_select) {

    /**
     * Items are plain strings, shown exactly as given.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_fish_like_select, item)
    }
}
