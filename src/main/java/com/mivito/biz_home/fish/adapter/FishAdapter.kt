/*
 * Feeds the device home list by mapping each DeviceHomeEntity row to one of five view-type codes.
 * The row is then drawn by the item provider registered in init for that code. getItemType tests
 * the row's nullable fields in a fixed order, so the first non-null field decides the type. The
 * class also holds a nullable activity-result launcher that other code can assign.
 */
package com.mivito.biz_home.fish.adapter

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.mivito.biz_home.fish.adapter.provider.DeviceEmptyProvider
import com.mivito.biz_home.fish.adapter.provider.DeviceListTypeProvider
import com.mivito.biz_home.fish.adapter.provider.DeviceVideoProvider
import com.mivito.biz_home.fish.adapter.provider.GlassesListTypeProvider
import com.mivito.biz_home.fish.adapter.provider.ToolListTypeProvider

class FishAdapter : BaseProviderMultiAdapter<DeviceHomeEntity>(), LoadMoreModule {


    /**
     * These are the view-type codes returned by getItemType. Providers are looked up by these
     * values, so two types must not share a code.
     */
    companion object {
        const val DEVICE_VIDEO_TYPE = 1
        const val ROLLER_LIST_TYPE = 2
        const val GLASSES_LIST_TYPE = 3
        const val TOOL_LIST_TYPE = 4
        const val DEVICES_EMPTY_TYPE = 5

    }

    /**
     * This starts as null, and nothing in this class assigns or launches it.
     */
    var mStartActivityResultLauncher: ActivityResultLauncher<Intent>? = null

    init {
        addItemProvider(DeviceVideoProvider())
        addItemProvider(DeviceEmptyProvider())
        addItemProvider(DeviceListTypeProvider())
        addItemProvider(GlassesListTypeProvider())
        addItemProvider(ToolListTypeProvider())
    }

    /**
     * The order of the checks sets priority. For example, a row with both deviceVideoEntity and
     * deviceListEntity set gets DEVICE_VIDEO_TYPE (1), not ROLLER_LIST_TYPE (2).
     */
    override fun getItemType(data: List<DeviceHomeEntity>, position: Int): Int {
        if (data[position].deviceVideoEntity != null) {
            return DEVICE_VIDEO_TYPE
        }

        if (data[position].deviceListEntity != null) {
            return ROLLER_LIST_TYPE
        }

        if (data[position].glassesListEntity != null) {
            return GLASSES_LIST_TYPE
        }

        if (data[position].toolListEntity != null) {
            return TOOL_LIST_TYPE
        }
        if (data[position].devicesEmptyEntity != null) {
            return DEVICES_EMPTY_TYPE
        }
        // A row whose fields are all null ends up here and is treated the same as a tool row.
        return TOOL_LIST_TYPE
    }
}
