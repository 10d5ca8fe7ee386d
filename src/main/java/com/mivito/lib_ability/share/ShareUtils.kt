/*
 * Shares a web link through the Umeng social SDK to one platform chosen by index from a fixed
 * list. The constructor fills that list, and shareUrl wraps the URL with a fixed title, a bundled
 * thumbnail and the caller's description. It then sends the share with a single listener, which
 * only reacts to failures, by showing a toast.
 */
package com.mivito.lib_ability.share

import android.app.Activity
import com.mivito.lib_ability.R
import com.mivito.lib_base.ext.showToast
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class ShareUtils(private var activity: Activity?) {
    private var msharemedia: MutableList<SHARE_MEDIA> = ArrayList()

    init {
        // The list order is the index contract for shareUrl: 0 is WEIXIN, 1 is WEIXIN_CIRCLE and 2
        // is QQ.
        msharemedia.add(SHARE_MEDIA.WEIXIN)
        msharemedia.add(SHARE_MEDIA.WEIXIN_CIRCLE)
        msharemedia.add(SHARE_MEDIA.QQ)
    }

    /**
     * @param share_media 第几个分享 平台
     */
    fun shareUrl(url: String, description: String, share_media: Int?) {
        val web = UMWeb(url)
        web.title = "分享"
        val thumb = UMImage(activity, R.mipmap.ic_share_logo)
        web.setThumb(thumb)
        web.setDescription(description)
        val umShareListener = umShareListener
        val shareAction = ShareAction(activity).withMedia(web)
        // share_media must be non-null and between 0 and 2. Null throws from the !! and 3 or more
        // throws an index error before anything is shared.
        shareAction.setPlatform(msharemedia[share_media!!])
            .setCallback(umShareListener)
            .share()
    }

    private val umShareListener: UMShareListener = object : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA) {}

        override fun onResult(platform: SHARE_MEDIA) {}

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            showToast("分享失败了")
        }

        override fun onCancel(platform: SHARE_MEDIA) {}
    }
}
