/*
 * Binds each UserReleaseEntity to an adapter_waters row and shows only its watersName.
 * WatersAdapter uses the same layout and text view for PastReleaseEntity items.
 */
package com.mivito.biz_community.people.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.UserReleaseEntity

/**
 * 放流水域
 */
class WatersUserAdapter : BaseQuickAdapter<UserReleaseEntity, BaseViewHolder>(R.layout.adapter_waters) {

    override fun convert(holder: BaseViewHolder, item: UserReleaseEntity) {
        holder.setText(R.id.waters_text, item.watersName)
    }
}
