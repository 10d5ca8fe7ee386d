/*
 * Holds an image path and title that the banner library reads through getXBannerUrl and
 * getXBannerTitle.
 */
package com.mivito.biz_community.sample

import com.stx.xhb.androidx.entity.BaseBannerInfo

class BannerDataBean(private val imagePath: String, private val title: String) :
    BaseBannerInfo {
    override fun getXBannerTitle(): String? {
        return title
    }

    override fun getXBannerUrl(): Any? {
        return imagePath
    }

}
