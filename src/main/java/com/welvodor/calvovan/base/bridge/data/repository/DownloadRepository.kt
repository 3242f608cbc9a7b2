/*
 * Declares a download from a URL to a local path, reported as a nullable flow of DownloadState
 * values.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.module.download.DownloadState
import kotlinx.coroutines.flow.Flow

interface DownloadRepository {

    suspend fun downloadUrl(
        url: String,
        destPath:String
    ): Flow<DownloadState>?

}
