/*
 * Host stand-in (not part of the app): routes the start command's `device` words to the device
 * stand-ins: `device glasses <words>` to the glasses, `device reel <words>` or the reel's words
 * alone (cast, retrieve, cutline, battery 8, ...) to the reel.
 */
package com.mivito.host

import com.clj.fastble.sim.SimulatedReel

object Devices {

    fun command(words: String): String = when (words.substringBefore(' ')) {
        "glasses" -> GlassesHost.command(words.substringAfter(' ', ""))
        "reel" -> SimulatedReel.get().command(words.substringAfter(' ', ""))
        else -> SimulatedReel.get().command(words)
    }
}
