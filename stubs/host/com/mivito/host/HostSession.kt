/*
 * Host stand-in (not part of the app): the start command. Under Robolectric (the app's host here)
 * it starts the backend stand-in, launches the app from its launcher activity and then reads
 * commands from standard input, one a line, printing the screen after each:
 *   screen | tap <id or text> [n] | type <id> <text> | enter <id> | swipe <id> down|up | back
 *   | open <route or class> [k=v ...] | wait <ms> | device <words> | shot <file.png> | quit
 */
package com.mivito.host

import com.mivito.host.backend.Backend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HostSession {

    @Test
    fun run() {
        println("backend: " + Backend.start())
        val phone = Phone()
        // the screens the launch passes through (the splash, then login or home)
        phone.onNewScreen = { print(phone.screen()) }
        phone.launch()
        phone.onNewScreen = null
        print(phone.screen())
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            System.out.flush()
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            val word = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "").trim()
            try {
                when (word) {
                    "quit" -> return
                    "screen" -> {}
                    "tap" -> {
                        val n = rest.substringAfterLast(' ', "").toIntOrNull()
                        if (n != null && phone.find(rest) == null) phone.tap(rest.substringBeforeLast(' '), n) else phone.tap(rest)
                    }
                    "type" -> phone.type(rest.substringBefore(' '), rest.substringAfter(' ', ""))
                    "enter" -> phone.enter(rest)
                    "swipe" -> phone.swipe(rest.substringBefore(' '), when (rest.substringAfter(' ', "")) {
                        "down" -> true
                        "up" -> false
                        else -> throw IllegalArgumentException("swipe <id-name> down|up")
                    })
                    "back" -> phone.back()
                    "wait" -> phone.wait(rest.toLong())
                    "open" -> {
                        val args = rest.split(' ').filter { it.isNotEmpty() }
                        val extras = args.drop(1).associate { a ->
                            val v = a.substringAfter('=')
                            a.substringBefore('=') to (v.toIntOrNull() ?: v)
                        }
                        phone.open(args[0], extras)
                    }
                    "device" -> println(Devices.command(rest))
                    "shot" -> println("saved " + phone.shot(rest))
                    else -> println("commands: screen, tap, type, enter, swipe, back, open, wait, device, shot, quit")
                }
            } catch (e: Exception) {
                println("error: $e")
            }
            print(phone.screen())
        }
    }
}
