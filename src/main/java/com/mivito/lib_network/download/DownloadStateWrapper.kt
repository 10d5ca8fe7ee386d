/*
 * States for DownloadHelper.download: a whole percentage, the finished file, or the exception that
 * stopped it.
 */
package com.mivito.lib_network.download

import java.io.File

sealed class DownloadStateWrapper {
    data class InProgress(val progress: Int) : DownloadStateWrapper()

    data class Success(
        val file: File
    ) : DownloadStateWrapper()

    data class Error(val throwable: Throwable) : DownloadStateWrapper()
}
