/*
 * Gives the banner library the banner image address to load and an empty title for each banner.
 */
package com.mivito.biz_home.model

import com.stx.xhb.androidx.entity.BaseBannerInfo

data class BannerList(
    val bannerId: Int,
    val bannerUrl: String,
    val hrefUrl: String
): BaseBannerInfo {
    override fun getXBannerUrl(): Any {
        return bannerUrl
    }

    override fun getXBannerTitle(): String {
       return ""
    }

}
