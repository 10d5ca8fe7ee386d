/*
 * Reduces a URL to its scheme and host, ending with the first slash after the host.
 */
package com.mivito.lib_network.download

object UrlUtils {
    fun getBaseUrl(url: String): String {
        val protocol: String
        var tempUrl = url
        val i = tempUrl.indexOf("://")
        if (i != -1) {
            protocol = tempUrl.substring(0, i + 3)
            tempUrl = tempUrl.substring(i + 3)
        } else {
            protocol = ""
        }
        val index = tempUrl.indexOf("/")
        if (index != -1) {
            tempUrl = tempUrl.substring(0, index + 1)
        }
        return protocol + tempUrl
    }
}
