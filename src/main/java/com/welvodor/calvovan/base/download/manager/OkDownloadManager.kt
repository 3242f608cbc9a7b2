/*
 * Drives file downloads through the OkDownload library behind the FileDownloader interface,
 * reached as one lazily created shared instance. Each request is identified by url, parent
 * directory and a file name sanitized for the file system. Start and resume build a task, reuse an
 * equal task the dispatcher already holds, record its id under an MD5 key of those three values,
 * and enqueue it with a listener chosen by whether an expected MD5 is known. Cancel and pause look
 * the id up again by the same key, so they only reach tasks started through this class. Status,
 * size and completion queries go to OkDownload's StatusUtil and to the files on disk.
 */
package com.welvodor.calvovan.base.download.manager

import app.download.DownloadCallbackWrapper
import app.download.DownloadListener
import app.download.LoggingDownloadCallback
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.Md5Utils
import com.welvodor.calvovan.base.utils.StringUtils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.StatusUtil
import downloader.FileDownloader
import app.download2.DownloadTaskListener
import java.io.File
import download.DownloadMd5Store
import download.DownloadTaskStore
import app.imagecache.FileUtils

/**
 * Okhttp 实现文件下载,支持断点下载、暂停和继续
 */
class OkDownloadManager : FileDownloader {

    companion object {
        /**
         * SYNCHRONIZED initialization means concurrent first reads of INSTANCE construct at most
         * one manager.
         */
        private val instance: Lazy<OkDownloadManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            OkDownloadManager()
        }

        val INSTANCE: OkDownloadManager
            get() = instance.value
    }

    override fun startDownload(
        url: String,
        parentPath: String,
        fileName: String?,
        fileMd5: String?,
        listener: DownloadListener?
    ) {
        val safeFileName = sanitizeFileName(fileName)
        // 先创建下载任务对象
        val newTask = buildTask(url, parentPath, safeFileName)
        // 检查是否存在相同的下载任务（URL、parentPath和filename相同）
        val existingTask = OkDownload.with().downloadDispatcher().findSameTask(newTask)
        // 如果找到相同任务，使用已有任务；否则使用新任务
        val task = existingTask ?: newTask

        LogUtils.info(
            LogTag.Common.OK_DOWNLOAD,
            "download taskId:${task.id} \t url:$url \t parentPath:$parentPath \t fileName:$safeFileName"
        )

        // 任务是否执行中
        if (OkDownload.with().downloadDispatcher().isRunning(newTask)) return

        // The id is stored only after the running check, so starting a task that is already
        // running leaves the saved id untouched; cancelDownload and pauseDownload find the task
        // through this id.
        DownloadTaskStore.saveTaskId(buildTaskKey(url, parentPath, safeFileName), task.id)

        task.enqueue(createDownloadListener(fileMd5, listener))
    }

    override fun cancelDownload(
        url: String,
        parentPath: String,
        fileName: String?
    ): Boolean {
        val safeFileName = sanitizeFileName(fileName)
        val taskId = DownloadTaskStore.getTaskId(buildTaskKey(url, parentPath, safeFileName))
        LogUtils.info(
            LogTag.Common.OK_DOWNLOAD,
            "cancelDownload taskId:${taskId} \t url:$url \t parentPath:$parentPath \t fileName:$safeFileName"
        )
        // pauseDownload makes this same dispatcher call with the same key, so the two methods
        // differ only in their log text.
        return OkDownload.with().downloadDispatcher().cancel(taskId)
    }

    override fun getDownloadedFile(url: String, parentPath: String, fileName: String?): File? {
        val safeFileName = sanitizeFileName(fileName)
        val file: File?
        if (safeFileName.isNullOrEmpty()) {
            // 先尝试获取从网络响应中得到的文件名
            val simpleTask = buildSimpleTask(url, parentPath, safeFileName)
            // With no usable name, the location depends on the name the bare task reports; if it
            // reports none, the file cannot be located and null is returned instead of a path.
            val filenameFromResponse = simpleTask.filename
            if (!filenameFromResponse.isNullOrEmpty()) {
                file = File(parentPath, filenameFromResponse)
            } else {
                file = null
            }
        } else {
            file = File(parentPath, safeFileName)
        }

        return file
    }

    override fun getFileSize(
        url: String,
        parentPath: String,
        fileName: String?
    ): Long {
        val safeFileName = sanitizeFileName(fileName)
        // 优先从下载信息中获取文件大小
        val downloadInfo = StatusUtil.getCurrentInfo(url, parentPath, safeFileName)
        if (downloadInfo != null) {
            // totalLength is the size recorded in OkDownload's stored info for this task, so it
            // can be known before the file on disk is complete.
            return downloadInfo.totalLength
        }

        // 如果下载信息不可用，尝试直接获取文件大小
        val file = getDownloadedFile(url, parentPath, safeFileName)
        // Falls back to the file's length on disk, and returns 0 when no file can be located.
        return file?.length() ?: 0L
    }

    override fun getDownloadStatus(
        url: String,
        parentPath: String,
        fileName: String?
    ): Int {
        LogUtils.debug(
            LogTag.Common.OK_DOWNLOAD,
            "okdownload config breakStore: \t ${OkDownload.with().breakpointStore()}"
        )
        val safeFileName = sanitizeFileName(fileName)
        // 首先检查文件是否已完成下载
        if (StatusUtil.isCompleted(url, parentPath, safeFileName)) {
            // Completion is checked first, so a finished file reports 4 even if getStatus would
            // give another state.
            return 4
        }

        // 再获取详细状态
        val status = StatusUtil.getStatus(url, parentPath, safeFileName)
        // Example: a queued task yields 1, a transferring one 2, an idle one 3; any other status,
        // such as UNKNOWN, maps to 0.
        return when (status) {
            StatusUtil.Status.PENDING -> 1 // 等待下载
            StatusUtil.Status.COMPLETED -> 4 // 已完成
            StatusUtil.Status.RUNNING -> 2 // 正在下载
            StatusUtil.Status.IDLE -> 3 // 未开始
            else -> 0 // 未知状态
        }
    }

    override fun isFileMd5Valid(
        url: String,
        parentPath: String,
        fileName: String?,
        remoteFileMd5: String
    ): Boolean {
        // 检查文件是否已正确下载
        val safeFileName = sanitizeFileName(fileName)
        // isDownloading is true only when the file exists and OkDownload reports it completed, so
        // a partial or missing file ends the check with false.
        val isFileCompleted = this.isDownloading(url, parentPath, safeFileName)
        if (!isFileCompleted) {
            LogUtils.info(
                LogTag.Common.OK_DOWNLOAD,
                "资料是否需要更新 | 文件：" + parentPath + File.separator + safeFileName + " 不存在或未下载完整"
            )
            return false
        }

        val localMd5 = DownloadMd5Store.getFileMd5(url, parentPath)
        // For a completed file, the result is true exactly when the MD5 stored for this url and
        // directory differs from remoteFileMd5; equal values give false.
        return !StringUtils.isEqual(localMd5, remoteFileMd5)
    }

    override fun pauseDownload(
        url: String,
        parentPath: String,
        fileName: String?
    ): Boolean {
        val safeFileName = sanitizeFileName(fileName)
        val taskId = DownloadTaskStore.getTaskId(buildTaskKey(url, parentPath, safeFileName))
        LogUtils.info(
            LogTag.Common.OK_DOWNLOAD,
            "pauseDownload taskId:${taskId} \t url:$url \t parentPath:$parentPath \t fileName:$safeFileName"
        )
        return OkDownload.with().downloadDispatcher().cancel(taskId)
    }

    override fun resumeDownload(
        url: String,
        parentPath: String,
        fileName: String?
    ) {
        val safeFileName = sanitizeFileName(fileName)
        val taskId = DownloadTaskStore.getTaskId(buildTaskKey(url, parentPath, safeFileName))
        // The MD5 recorded for this url and directory becomes the expected value for the resumed
        // task, and it selects the listener as createDownloadListener does.
        val remoteMd5 = DownloadMd5Store.getFileMd5(url, parentPath)
        LogUtils.info(
            LogTag.Common.OK_DOWNLOAD,
            "resumeDownload taskId:${taskId} \t url:$url \t parentPath:$parentPath \t fileName:$safeFileName"
        )

        // 先创建下载任务对象
        val newTask = buildTask(url, parentPath, safeFileName)

        // 检查是否存在相同的下载任务（URL、parentPath和filename相同）
        val existingTask = OkDownload.with().downloadDispatcher().findSameTask(newTask)
        // 如果找到相同的任务，使用已有任务；否则使用新创建的任务
        val task = existingTask ?: newTask

        // 任务是否执行中
        if (OkDownload.with().downloadDispatcher().isRunning(newTask)) return

        // 更新存储的任务ID
        DownloadTaskStore.saveTaskId(buildTaskKey(url, parentPath, safeFileName), task.id)

        // No caller listener is passed, so no DownloadListener of the caller is attached to a
        // resumed task.
        task.enqueue(createDownloadListener(remoteMd5, null))
    }

    override fun isDownloading(
        url: String,
        parentPath: String,
        fileName: String?
    ): Boolean {
        val safeFileName = sanitizeFileName(fileName)
        if (!FileUtils.exists(getDownloadedFile(url, parentPath, safeFileName))) {
            return false
        }
        // True only for a file present on disk that StatusUtil also marks completed, so a download
        // still in progress returns false.
        return StatusUtil.isCompleted(url, parentPath, safeFileName)
    }



    /**
     * 构建下载任务
     */
    fun buildTask(
        url: String,
        parentPath: String,
        fileName: String?
    ): DownloadTask {
        // Not passing completed tasks means an enqueue downloads the file again. It uses one
        // connection, callbacks run on the UI thread (the listeners show and update their progress
        // dialogs), and progress arrives at most every 100 ms.
        val safeFileName = sanitizeFileName(fileName)
        // 这里的 fileName 可以为空，为空时由网络响应头获取
        val task = DownloadTask.Builder(url, parentPath, safeFileName)
            .setPassIfAlreadyCompleted(false)
            .setConnectionCount(1)
            .setAutoCallbackToUIThread(true)
            .setMinIntervalMillisCallbackProcess(100)
            .setWifiRequired(false)
            .setFilenameFromResponse(safeFileName.isNullOrEmpty())
            .setPriority(0)
            .build()

        return task
    }

    /**
     * 构建下载任务
     */
    fun buildSimpleTask(
        url: String,
        parentPath: String,
        fileName: String?
    ): DownloadTask {
        val safeFileName = sanitizeFileName(fileName)
        // Uses only the builder defaults; getDownloadedFile builds this task just to read the
        // filename it reports and never enqueues it.
        val task = DownloadTask.Builder(url, parentPath, safeFileName)
            .build()
        return task
    }

    /**
     * 创建下载监听器
     */
    fun createDownloadListener(
        fileMd5: String?,
        listener: DownloadListener? = null,
    ): com.liulishuo.okdownload.DownloadListener {
        // Example: a fileMd5 of null or "" gives ListenerWrapper, while "abc" gives
        // Md5ListenerWrapper("abc", listener); in both cases DownloadTaskListener adapts the
        // result to OkDownload.
        val finalListener = if (fileMd5.isNullOrEmpty()) {
            DownloadTaskListener(
                ListenerWrapper(listener)
            )
        } else DownloadTaskListener(Md5ListenerWrapper(fileMd5, listener))
        return finalListener
    }

    /**
     * 构建任务ID存储Key
     */
    fun buildTaskKey(url: String, parentPath: String, fileName: String?): String {
        // The three values are joined with no separator, and a null name becomes the text "null",
        // so url "u", path "/p" and name null hash "u/pnull". Start, resume, pause and cancel must
        // all pass the same three values to reach the same key.
        return Md5Utils.md5(url + parentPath + sanitizeFileName(fileName))
    }

    fun sanitizeFileName(fileName: String?): String? {
        if (fileName == null) {
            return null
        }
        // Replaces each of / \ ? * : " | < > with an underscore, so "a:b?.zip" becomes "a_b_.zip";
        // an empty name stays empty, and buildTask and getDownloadedFile then treat it like a
        // missing one.
        return fileName.replace("[/\\\\?*:\"|<>]".toRegex(), "_")
    }

    class ListenerWrapper(listener: DownloadListener?) :
        DownloadCallbackWrapper(listener) {
        override fun onError(url: String, file: File?, message: String?, exception: Exception?) {
            super.onError(url, file, message, exception)
        }

    }

    class Md5ListenerWrapper(fileMd5: String, listener: DownloadListener?) :
        LoggingDownloadCallback(fileMd5, listener) {
        override fun onError(url: String, file: File?, message: String?, exception: Exception?) {
            super.onError(url, file, message, exception)
        }
    }

    override fun cancelAllDownloads() {
        // Stops every task the shared dispatcher holds, including tasks not started through this
        // manager, and leaves the stored task ids in place.
        OkDownload.with().downloadDispatcher().cancelAll()
    }

}
