/*
 * Adapts a banner record to the XBanner library's BaseBannerInfo interface so the banner view can
 * display it.
 */
package com.mivito.biz_community.model

import com.stx.xhb.androidx.entity.BaseBannerInfo

data class BannerList(
    val bannerId:Int,
    val bannerUrl:String,
    val hrefUrl:String,
):BaseBannerInfo{
    /**
     * Gives the library bannerUrl as the image to load; hrefUrl is not passed through this
     * interface.
     */
    override fun getXBannerUrl(): Any {
       return bannerUrl
    }

    override fun getXBannerTitle(): String {
        return  ""
    }
}
