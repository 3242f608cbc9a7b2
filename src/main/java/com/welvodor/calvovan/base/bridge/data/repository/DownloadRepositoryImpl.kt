/*
 * Downloads a URL into a file in a destination directory and reports progress as a Flow of
 * DownloadState. downloadUrl fetches the response body through the api proxy and names the file
 * from the URL. It then copies the bytes in chunks, emitting a percentage after each chunk, and
 * ends with Finished carrying the file. The work runs on the IO dispatcher, and a slow collector
 * receives only the latest state.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import app.imagecache.FileUtils
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.remote.api.DownloadApi
import com.welvodor.calvovan.base.bridge.module.download.DownloadState
import com.welvodor.calvovan.base.utils.FileNameResolver
import kotlinx.coroutines.flow.conflate
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DownloadRepositoryImpl(
    val api: DownloadApi.Proxy,
    val db: AppDatabase,
) : DownloadRepository {

    /**
     * The flow is cold, so nothing is requested until it is collected. The catch sits after
     * flowOn, so a failure in the request, file creation or copying ends the flow with Failed.
     * Conflate may drop intermediate Downloading states, but it never reorders them.
     */
    override suspend fun downloadUrl(url: String, destPath: String): Flow<DownloadState> = flow<DownloadState> {
        emit(DownloadState.Downloading(0))
        val body = api.downloadUrl(url)
        val file = File(destPath, FileNameResolver().getFileName(url))
        // If the file cannot be ensured, the flow emits Failed and stops without emitting
        // Finished.
        if (FileUtils.ensureFile(file).not()) {
            emit(DownloadState.Failed(Exception("文件：\$${file.path} 创建失败")))
            return@flow
        }
        body.byteStream().use { input ->
            FileOutputStream(file).use { output ->
                val fileSize = body.contentLength()
                // The buffer is 8192 bytes, so a 20000-byte body is read in three chunks: 8192,
                // 8192 and 3616.
                val stream = ByteArray(1024 * 8)
                var count: Int = input.read(stream)
                var downloadSize: Long = 0
                // The read call returns -1 at the end of the stream, which ends the loop, and each
                // pass writes exactly the count of bytes just read.
                while (count >= 0) {
                    output.write(stream, 0, count)
                    downloadSize += count
                    // the next chunk is read before the progress is emitted
                    count = input.read(stream)
                    // Percentage of bytes written so far, e.g. 4096 of 16384 bytes gives 25. A
                    // zero content length throws ArithmeticException here, which the catch turns
                    // into Failed.
                    // An unknown content length (-1) reports no intermediate progress.
                    if (fileSize >= 0) {
                        val progress = ((downloadSize * 100) / fileSize)
                        emit(DownloadState.Downloading(progress))
                    }
                }
            }
        }
        // Finished is reached only after both streams have been closed by their use blocks.
        emit(DownloadState.Finished(file))
    }.flowOn(Dispatchers.IO)
        .catch { emit(DownloadState.Failed(it)) }.conflate()

}
