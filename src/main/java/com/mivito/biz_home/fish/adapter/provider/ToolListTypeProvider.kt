/*
 * Supplies view type 4 rows, inflated from item_tool_type. Neither convert nor onClick touches the
 * views, so the row shows only what that layout defines and a click changes nothing.
 */
package com.mivito.biz_home.fish.adapter.provider

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivito.biz_home.R
import com.mivito.biz_home.fish.adapter.DeviceHomeEntity

class ToolListTypeProvider : BaseItemProvider<DeviceHomeEntity>() {
    override val itemViewType: Int
        get() = 4
    override val layoutId: Int
        get() = R.layout.item_tool_type

    override fun convert(helper: BaseViewHolder, item: DeviceHomeEntity) {

    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: DeviceHomeEntity,
        position: Int
    ) {

    }
}
