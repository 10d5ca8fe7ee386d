/*
 * Fixed addresses of the app's web pages: agreements, changelog, rankings and sharing.
 */
package com.mivito.common.constant

object H5Constant {
    const val url_privacy = "https://app.reel-vendor.example/html/privacy" // 隐私协议
    const val url_user = "https://app.reel-vendor.example/html/user" // 用户协议
    const val url_version= "https://app.reel-vendor.example/html/version"  // 更新日志
    const val url_ranking = "https://app.reel-vendor.example/html/ranking" // 排行榜
    const val url_celebrity = "https://app.reel-vendor.example/html/celebrity" // 钓神榜单
    /**
     * Ends with an empty dynamicId parameter, so the id is appended straight after.
     */
    const val url_share = "https://app.reel-vendor.example/html/dynamic?dynamicId=" // 动态分享
}
