/*
 * Supplies view type 5 rows of the device home list, inflated from item_empty_device; convert
 * binds no item data, so the row shows only that layout.
 */
package com.mivito.biz_home.fish.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_home.R
import com.mivito.biz_home.fish.adapter.DeviceHomeEntity

class DeviceEmptyProvider() : BaseItemProvider<DeviceHomeEntity>() {
    override val itemViewType: Int
        get() = 5

    override val layoutId: Int
        get() = R.layout.item_empty_device

    override fun convert(helper: BaseViewHolder, item: DeviceHomeEntity) {
        //加载空布局
    }

}
