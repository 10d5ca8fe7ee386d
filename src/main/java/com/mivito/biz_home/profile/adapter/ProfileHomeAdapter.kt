/*
 * A multi-type list adapter for the entries built by ProfileViewModel.bindData. Two providers
 * render the header and summary rows, and getItemType picks a type for each item by checking which
 * entity field is set. It registers child view ids so that taps on them reach the adapter's child
 * click listener. LoadMoreModule adds the library's load-more support.
 */
package com.mivito.biz_home.profile.adapter

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.mivito.biz_home.R
import com.mivito.biz_home.model.ProfileHomeEntity
import com.mivito.biz_home.profile.adapter.provider.ProfileHeaderProvider
import com.mivito.biz_home.profile.adapter.provider.ProfileLuraProvider

class ProfileHomeAdapter : BaseProviderMultiAdapter<ProfileHomeEntity>(), LoadMoreModule {

    var mStartActivityResultLauncher: ActivityResultLauncher<Intent>? = null


    init {
        // The library sends each item to the provider whose item type equals the value getItemType
        // returns.
        addItemProvider(ProfileHeaderProvider())
        addItemProvider(ProfileLuraProvider())

        /*绑定子view点击事件*/
        addChildClickViewIds(
            R.id.iv_setting,
            R.id.iv_msg,
            R.id.tv_profileEdit,
            R.id.ll_fish_like,
            R.id.ll_follow,
            R.id.ctl_equip,
            R.id.ll_fans,
            R.id.ll_fish_catch
        )

    }

    /**
     * The header check comes first, so it wins if both fields are set. An entry with neither field
     * falls back to LURA_TYPE. A list from bindData gives types 1 at position 0 and 2 at position
     * 1.
     */
    override fun getItemType(data: List<ProfileHomeEntity>, position: Int): Int {
        return when {
            data[position].headerEntity != null -> {
                Companion.HEADER_TYPE
            }
            data[position].luraEntity != null -> {
                Companion.LURA_TYPE
            }
            else -> {
                Companion.LURA_TYPE
            }
        }
    }

    /**
     * These values are what getItemType returns for the header and summary rows.
     */
    companion object {
        const val HEADER_TYPE = 1
        const val LURA_TYPE = 2
    }
}
