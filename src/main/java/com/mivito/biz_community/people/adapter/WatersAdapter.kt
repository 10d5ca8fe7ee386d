/*
 * Binds each PastReleaseEntity to an adapter_waters row and shows only its watersName in
 * waters_text. WatersUserAdapter uses the same layout for UserReleaseEntity items.
 */
package com.mivito.biz_community.people.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.PastReleaseEntity

/**
 * 往期放流水域
 */
class WatersAdapter : BaseQuickAdapter<PastReleaseEntity, BaseViewHolder>(R.layout.adapter_waters) {

    override fun convert(holder: BaseViewHolder, item: PastReleaseEntity) {
        holder.setText(R.id.waters_text, item.watersName)
    }
}
