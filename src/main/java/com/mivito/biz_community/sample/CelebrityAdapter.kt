/*
 * Declares a list adapter for CelebrityTopListEntity items, with each row inflated from the
 * adapter_celebrity_provider layout.
 */
package com.mivito.biz_community.sample

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_community.R
import com.mivito.biz_community.model.CelebrityTopListEntity

class CelebrityAdapter : BaseQuickAdapter<CelebrityTopListEntity, BaseViewHolder>(
    R.layout.adapter_celebrity_provider
) {
    /**
     * Called for every visible row as items are bound.
     */
    override fun convert(holder: BaseViewHolder, item: CelebrityTopListEntity) {


    }


}
