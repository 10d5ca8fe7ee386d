/*
 * Immutable achievement record of name, icon and level that can be passed through Android Parcel
 * or Java serialization.
 */
package com.mivito.biz_home.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class MyAchievementModel(
    val name: String,
    val icon: String,
    val level: Int
) : Parcelable, Serializable
