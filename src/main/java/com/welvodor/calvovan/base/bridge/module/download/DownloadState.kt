/*
 * Represents a download as one of three sealed states: a Long progress while running, the
 * resulting File when finished, or a failure with an optional Throwable.
 */
package com.welvodor.calvovan.base.bridge.module.download

import java.io.File

sealed class DownloadState {

    // 正在下载
    data class Downloading(val progress: Long) : DownloadState()

    // 下载完成
    data class Finished(val file: File) : DownloadState()

    // 下载失败
    data class Failed(val error: Throwable? = null) : DownloadState()

}
