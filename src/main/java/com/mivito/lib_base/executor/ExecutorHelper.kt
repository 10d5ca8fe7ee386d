package com.mivito.lib_base.executor

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs blocking work (cache database, files) off the calling thread.
 */
object ExecutorHelper {

    private val executor: ExecutorService = Executors.newCachedThreadPool()

    fun execute(block: () -> Unit) {
        executor.execute(block)
    }
}
