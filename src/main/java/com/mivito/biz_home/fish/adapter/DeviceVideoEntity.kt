/*
 * Holds the video row's url, which defaults to an empty string.
 */
package com.mivito.biz_home.fish.adapter

data class DeviceVideoEntity (
        var url : String = ""
)
