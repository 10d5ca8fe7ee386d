package com.mivito.lib_ui.tab.bottom

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

/**
 * One tab of a [TabBottomLayout]: its name, icon and name colour per state, and the page it shows.
 */
class TabBottomInfo(
    val name: String,
    @DrawableRes val defaultIcon: Int,
    @DrawableRes val selectedIcon: Int,
    @ColorInt val defaultColor: Int,
    @ColorInt val tintColor: Int,
    val fragment: Class<out Fragment>? = null
)
