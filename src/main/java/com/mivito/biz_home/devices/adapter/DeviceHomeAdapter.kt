/*
 * Multi-type list adapter for the device home page. It picks a row type for each DeviceHomeEntity
 * from which of its entity fields is set, and registers one item provider per row kind. It also
 * enables child clicks on the add-devices view. Load-more support comes from the LoadMoreModule
 * interface.
 */
package com.mivito.biz_home.devices.adapter

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.mivito.biz_home.R
import com.mivito.biz_home.fish.adapter.DeviceHomeEntity
import com.mivito.biz_home.fish.adapter.provider.DeviceEmptyProvider
import com.mivito.biz_home.fish.adapter.provider.DeviceListTypeProvider
import com.mivito.biz_home.fish.adapter.provider.DeviceVideoProvider
import com.mivito.biz_home.fish.adapter.provider.GlassesListTypeProvider
import com.mivito.biz_home.fish.adapter.provider.ToolListTypeProvider

class DeviceHomeAdapter : BaseProviderMultiAdapter<DeviceHomeEntity>(), LoadMoreModule {
    companion object{
        const val DEVICE_VIDEO_TYPE = 1

        const val ROLLER_LIST_TYPE = 2
        const val GLASSES_LIST_TYPE = 3
        const val TOOL_LIST_TYPE = 4
        const val DEVICES_EMPTY_TYPE = 5
    }

    /**
     * Fields are checked in a fixed order, so an entity with several fields set takes the first
     * match; for example, one with both a video and a device list entity yields DEVICE_VIDEO_TYPE.
     */
    override fun getItemType(data: List<DeviceHomeEntity>, position: Int): Int {
        if (data[position].deviceVideoEntity != null) {
            return DEVICE_VIDEO_TYPE

        } else if (data[position].deviceListEntity != null) {
            return ROLLER_LIST_TYPE
        }else if (data[position].glassesListEntity != null){
            return GLASSES_LIST_TYPE
        }else if (data[position].toolListEntity != null){
            return TOOL_LIST_TYPE
        }else data[position].devicesEmptyEntity !=null
        // Any entity with none of the four earlier fields set lands here as DEVICES_EMPTY_TYPE.
        return DEVICES_EMPTY_TYPE
    }

    var mStartActivityResultLauncher: ActivityResultLauncher<Intent>? = null

    init {
        addItemProvider(DeviceVideoProvider())
        addItemProvider(DeviceEmptyProvider())
        addItemProvider(DeviceListTypeProvider())
        addItemProvider(GlassesListTypeProvider())
        addItemProvider(ToolListTypeProvider())
        addChildClickViewIds(R.id.iv_add_devices)
    }

}
