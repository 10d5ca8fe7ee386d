/*
 * Host stand-in (not part of the app): routes the start command's `device` words to the device
 * stand-ins (the reel, the glasses) once they exist.
 */
package com.mivito.host

object Devices {

    fun command(words: String): String = when (words.substringBefore(' ')) {
        "glasses" -> GlassesHost.command(words.substringAfter(' ', ""))
        else -> "no device stand-in answers \"$words\" yet"
    }
}
