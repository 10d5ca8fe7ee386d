/*
 * Downloads a URL into a file as a cold Flow of DownloadStateWrapper values, doing nothing until
 * collected. On Dispatchers.IO it runs the request, streams the body to disk while emitting
 * whole-percent progress, then emits Success. An HTTP error status emits Error without opening the
 * file; any thrown exception deletes the file and emits Error.
 */
package com.mivito.lib_network.download

import com.mivito.lib_network.download.api.NetWorkApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import retrofit2.Retrofit
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object DownloadHelper {
    fun download(url: String, file: File): Flow<DownloadStateWrapper> {
        return flow {
            val baseUrl = UrlUtils.getBaseUrl(url)
            val service = Retrofit.Builder()
                .baseUrl(baseUrl)
                .build()
                .create(NetWorkApi::class.java)
            // Blocking execute is acceptable here because flowOn moves this block to the IO
            // dispatcher.
            val response = service.download(url).execute()
            if (!response.isSuccessful) {
                emit(DownloadStateWrapper.Error(IOException(response.toString())))
                return@flow
            }

            val body = response.body()!!
            saveToFile(body, file) {
                emit(DownloadStateWrapper.InProgress(progress = it))
            }
            emit(DownloadStateWrapper.Success(file))
        }
            .catch { e ->
                file.delete() //If the download is caught, delete the file
                emit(DownloadStateWrapper.Error(e)) //Emit the error state
            }
            .conflate() //We only want the latest update
            .flowOn(Dispatchers.IO)
    }

    @Throws(IOException::class)
    private inline fun saveToFile(
        responseBody: ResponseBody,
        file: File,
        progressListener: (Int) -> Unit
    ) {
        val contentLength = responseBody.contentLength()

        FileOutputStream(file).use { fos ->
            val bis = responseBody.byteStream()
            val buffer = ByteArray(8 * 1024)
            var total = 0L
            var oldProgress = 0L

            var readLen = bis.read(buffer)

            while (readLen >= 0) {
                fos.write(buffer, 0, readLen)
                total += readLen
                readLen = bis.read(buffer)

                // Percent of contentLength, computed after the next read; for a 200000-byte body,
                // 8192 bytes give 819200 / 200000 = 4, so 4 is sent, and a value is never sent
                // twice.
                val currentProgress = total * 100 / contentLength
                if (currentProgress - oldProgress > 0) {
                    progressListener(currentProgress.toInt())
                    oldProgress = currentProgress
                }
            }
        }
    }
}
