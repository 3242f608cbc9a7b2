/*
 * Builds fixed storage folders under the app root and routes downloads into them through one
 * FileDownloader taken lazily from OkDownloadManager. A resource described by DownloadExtras is
 * stored at documentsDir/fileId/fileMd5 under a name whose extension is replaced by the lowercased
 * fileSuffix. Status, file, size, pause, resume and cancel calls must rebuild that same path and
 * name to reach the same task. Downloads that need permission go through
 * requestPermissionAndDownload, which starts the transfer from PermissionCallback only after every
 * requested permission is granted; the "Direct" variants call the downloader at once. Md5 values
 * recorded in DownloadMd5Store let getDownloadStatus and isLocalCurrent tell an older local
 * version from the remote one.
 */
package com.welvodor.calvovan.base.download.util

import android.Manifest
import android.widget.Toast
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.download.manager.OkDownloadManager
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.LogUtils
import download.DownloadMd5Store
import downloader.FileDownloader
import app.imagecache.AppDirs
import app.imagecache.FileUtils
import app.download.DownloadListener
import download.model.DownloadExtras
import app.permission.PermissionRequestHandler
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import java.io.File
import java.util.Locale
import kotlin.jvm.JvmStatic

object DownloadUtil {
    /**
     * Each folder path is computed once, when the object is first initialized, from the root path
     * AppDirs returns at that moment.
     */
    val documentsDir: String = AppDirs.getAppRootPath() + File.separator + "documents"
    val contractsDir: String = AppDirs.getAppRootPath() + File.separator + "contracts"
    val tiktokVideoDir: String = AppDirs.getAppRootPath() + File.separator + "tiktok_video"
    val selectionOrderExcelDir: String =
        AppDirs.getAppRootPath() + File.separator + "selection_order_excel"
    val imagesDir: String = AppDirs.getAppRootPath() + File.separator + "images"
    val reportDir: String = AppDirs.getAppRootPath() + File.separator + "report"
    val webFileDir: String = AppDirs.getAppRootPath() + File.separator + "web_file"
    val receiptDir: String = AppDirs.getAppRootPath() + File.separator + "receipt"
    val solutionDocsDir: String = AppDirs.getAppRootPath() + File.separator + "solutionDocs"


    /**
     * Lazy, so OkDownloadManager.INSTANCE is first read on first use; every method below shares
     * this one instance.
     */
    private val downloadManager: FileDownloader by lazy {
        OkDownloadManager.INSTANCE
    }



    /**
     * 根据资源id、md5拼接下载目录
     */
    private fun buildDownloadPath(extraInfo: DownloadExtras): String {

        // Example: fileId "42" and fileMd5 "ab" give documentsDir/42/ab; fileId "42" with an empty
        // md5 gives documentsDir/42; a missing fileId gives documentsDir whatever the md5 is.
        return if (extraInfo.fileId.isNullOrEmpty()) {
            documentsDir
        } else {
            if (extraInfo.fileMd5.isNullOrEmpty()) {
                documentsDir + File.separator + extraInfo.fileId
            } else {
                documentsDir + File.separator + extraInfo.fileId + File.separator + extraInfo.fileMd5
            }
        }
    }


    /**
     * 请求下载权限、下载
     */
    @JvmStatic
    fun startDownload(
        downloadUrl: String?,
        extraInfo: DownloadExtras
    ) {
        // Only the url is checked; an empty one returns before any old version is deleted.
        if (downloadUrl.isNullOrEmpty()) {
            LogUtils.warn(LogTag.Common.OK_DOWNLOAD, "the download url,resourceId,fileSuffix shouldn't empty")
            return
        }
        // Old versions are deleted before the permission request, so they are gone even if
        // permission is then refused.
        clearOtherVersions(extraInfo)
        requestPermissionAndDownload(downloadUrl, buildDownloadPath(extraInfo), buildFileNameWithSuffix(extraInfo), extraInfo.fileMd5)

    }

    /**
     * 请求下载权限、下载
     *  @param listener 下载监听
     */
    @JvmStatic
    fun startDownload(
        downloadUrl: String?,
        extraInfo: DownloadExtras,
        listener: DownloadListener
    ) {
        // Same flow as the overload above, but progress is reported to listener.
        if (downloadUrl.isNullOrEmpty()) {
            LogUtils.warn(LogTag.Common.OK_DOWNLOAD, "the download url,resourceId,fileSuffix shouldn't empty")
            return
        }
        clearOtherVersions(extraInfo)
        requestPermissionAndDownload(downloadUrl, buildDownloadPath(extraInfo), buildFileNameWithSuffix(extraInfo), extraInfo.fileMd5, listener)

    }

    /**
     * 获取资料下载状态：新版本未下载时，旧版本状态为4则返回旧版本状态，否则清除旧版本并返回0
     */
    @JvmStatic
    fun getDownloadStatus(
        url: String?,
        remoteExtraInfo: DownloadExtras
    ): Int {

        // Non-null only when DownloadMd5Store holds an md5 for this url and the remote path; it is
        // then the remote extras with that recorded md5 swapped in.
        val history = findLocalInfo(url, remoteExtraInfo)
        // Despite its name, this is the status of the remote version's path and file name.
        val localDownloadStatus = downloadManager.getDownloadStatus(
            url ?: "", buildDownloadPath(remoteExtraInfo), buildFileNameWithSuffix(remoteExtraInfo)
        )
        if (history == null) {

            LogUtils.info(
                LogTag.Common.OK_DOWNLOAD,
                "资料下载状态 | " + "本地未下载过资源id为${remoteExtraInfo.fileId}的资料"
            )
            return localDownloadStatus
        }

        // Folder of the version recorded locally; it differs from the remote folder whenever the
        // two md5 values differ.
        val localDownloadPath = buildDownloadPath(history)

        // Despite its name, this is the status of the recorded, possibly older, version.
        val newestDownloadStatus = downloadManager.getDownloadStatus(
            url ?: "", localDownloadPath, buildFileNameWithSuffix(history)
        )
        // Equal paths mean the recorded md5 equals the remote md5, so there is no older copy to
        // weigh.
        if (localDownloadPath == buildDownloadPath(remoteExtraInfo)) {
            LogUtils.info(
                LogTag.Common.OK_DOWNLOAD,
                "资料下载状态 | " + "本地下载过资源id为${remoteExtraInfo.fileId}的资料" + "，且本地已是新版本资料文件，" +
                        "最新版本资料文件md5：${history.fileMd5}"
            )
            return localDownloadStatus
        }

        // A non-zero status for the remote version is returned as is. When it is 0, a recorded
        // version with status 4 is reported instead. Any other status for the recorded version
        // makes it be cancelled and deleted, and 0 is returned.
        when (localDownloadStatus) {
            0 -> {
                return when (newestDownloadStatus) {
                    4 -> newestDownloadStatus
                    else -> {
                        LogUtils.info(
                            LogTag.Common.OK_DOWNLOAD,
                            "资料下载状态 | " + "本地下载过资源id为${remoteExtraInfo.fileId}的资料" + "，新版本资料文件未下载，" +
                                    "最新版本资料文件md5：${remoteExtraInfo.fileMd5}"
                        )
                        clearLocalCopy(url, history)
                        0
                    }
                }
            }
            else -> return localDownloadStatus
        }
    }


    /**
     * Answers with downloadManager.isDownloading for the same url, path and name that
     * startDownload uses.
     */
    @JvmStatic
    fun isDownloaded(url: String?, extraInfo: DownloadExtras): Boolean =
        downloadManager.isDownloading(
            url ?: "", buildDownloadPath(extraInfo), buildFileNameWithSuffix(extraInfo)
        )


    @JvmStatic
    fun clearLocalCopy(downloadUrl: String?, extraInfo: DownloadExtras) {
        // The task is cancelled first and its file deleted second; both are found by the same url,
        // path and name.
        downloadManager.cancelDownload(
            downloadUrl ?: "", buildDownloadPath(extraInfo), buildFileNameWithSuffix(extraInfo)
        )
        FileUtils.deleteFile(
            downloadManager.getDownloadedFile(downloadUrl ?: "", buildDownloadPath(extraInfo), buildFileNameWithSuffix(extraInfo))
        )
    }

     /**
      * Pause and resume reach the task only if extraInfo rebuilds the path and name used when it
      * was started.
      */
     @JvmStatic
    fun pauseDownload(downloadUrl: String?, extraInfo: DownloadExtras) {
        downloadManager.pauseDownload(
            downloadUrl ?: "", buildDownloadPath(extraInfo), buildFileNameWithSuffix(extraInfo)
        )
    }

    @JvmStatic
    fun resumeDownload(downloadUrl: String?, extraInfo: DownloadExtras) {
        downloadManager.resumeDownload(
            downloadUrl ?: "", buildDownloadPath(extraInfo), buildFileNameWithSuffix(extraInfo)
        )
    }



    /**
     * 根据拓展信息获取文件名，原文件名后缀替换为小写的文件后缀
     */
    fun buildFileNameWithSuffix(extraInfo: DownloadExtras): String? {
        // Example: fileName "report.PDF" with suffix "PDF" gives "report.pdf"; "a.b.c" with "txt"
        // gives "a.b.txt"; "notes" with "txt" gives "notes.txt". Returns null when either field is
        // null or empty.
        val fileName = extraInfo.fileName
        val fileSuffix = extraInfo.fileSuffix
        if (fileName.isNullOrEmpty() || fileSuffix.isNullOrEmpty()) return null
        // The regex removes only the last dot and the word characters that end the name;
        // lowercasing uses the device's default locale.
        return fileName.replace(Regex("""\.\w+$"""), "") + "." + fileSuffix.lowercase(Locale.getDefault())
    }


    /**
     * 查询本地记录的md5，存在时返回带本地md5的拓展信息
     */
    private fun findLocalInfo(downloadUrl: String?, extraInfo: DownloadExtras): DownloadExtras? =
        DownloadMd5Store.getFileMd5(
            downloadUrl ?: "", buildDownloadPath(extraInfo)
        ).takeIf { it.isNotEmpty() }?.let { extraInfo.copy(fileMd5 = it) }

    /**
     * Uses the recorded version's folder if one exists, otherwise the remote one, and checks that
     * file against the remote md5, or against "" when the remote md5 is null.
     */
    fun isLocalCurrent(url: String?, remoteExtraInfo: DownloadExtras): Boolean {
        val localDownloadExtras = findLocalInfo(url, remoteExtraInfo) ?: remoteExtraInfo
        return downloadManager.isFileMd5Valid(
            url ?: "", buildDownloadPath(localDownloadExtras),
            buildFileNameWithSuffix(localDownloadExtras), remoteExtraInfo.fileMd5 ?: ""
        )
    }

    /**
     * 清理该资源id目录下非当前md5的旧版本文件
     */
    private fun clearOtherVersions(extraInfo: DownloadExtras) {
        // Without a fileId there is no per-resource folder, so nothing is cleared.
        if (extraInfo.fileId.isNullOrEmpty()) return
        val otherVersionDir = documentsDir + File.separator + extraInfo.fileId
        // Keeps only a subfolder named exactly as the current md5. Plain files and all other
        // folders are deleted, and a null or empty md5 matches nothing, so everything goes.
        FileUtils.deleteFilesIf(otherVersionDir) { !it.isDirectory || it.name != extraInfo.fileMd5 }
    }

    @JvmStatic
    fun cancelAll() {
        downloadManager.cancelAllDownloads()
    }

    /**
     * Solution docs sit directly in solutionDocsDir, keyed only by url and built file name, with
     * no id or md5 folders.
     */
    @JvmStatic
    fun isSolutionDocDownloaded(url: String, fileName: String, fileSuffix: String): Boolean =
        downloadManager.isDownloading(url, solutionDocsDir, buildFileName(fileName, fileSuffix))

    /**
     * Same naming rule as buildFileNameWithSuffix, but for non-null inputs; example: "plan.DOCX"
     * with "DOCX" gives "plan.docx".
     */
    private fun buildFileName(name: String, fileSuffix: String): String? {
        if (name.isEmpty() || fileSuffix.isEmpty()) return null
        val fileName = name.replace(Regex("""\.\w+$"""), "") + "." + fileSuffix.lowercase(Locale.getDefault())
        return fileName
    }

    @JvmStatic
    fun getSolutionDocFile(url: String, fileName: String, fileSuffix: String): File? =
        downloadManager.getDownloadedFile(url, solutionDocsDir, buildFileName(fileName, fileSuffix))

    @JvmStatic
    fun downloadSolutionDoc(url: String, fileName: String, fileSuffix: String) {
        // No md5 or listener is passed, so the task is tracked by url, folder and name alone.
        requestPermissionAndDownload(url, solutionDocsDir, buildFileName(fileName, fileSuffix), null, null)
    }

    /**
     * Returns the file for the path and name that startDownload builds from the same extras.
     */
    @JvmStatic
    fun getLocalFile(url: String?, extraInfo: DownloadExtras): File? =
        downloadManager.getDownloadedFile(
            url ?: "", buildDownloadPath(extraInfo), buildFileNameWithSuffix(extraInfo)
        )

    @JvmStatic
    fun getFileLength(url: String?, extraInfo: DownloadExtras): Long =
        downloadManager.getFileSize(
            url ?: "", buildDownloadPath(extraInfo), buildFileNameWithSuffix(extraInfo)
        )

    /**
     * A null file name is passed, so these downloads are keyed by url and folder only.
     */
    @JvmStatic
    fun downloadContract(downloadUrl: String?) {
        requestPermissionAndDownload(downloadUrl, contractsDir, null, null, null)
    }

    @JvmStatic
    fun downloadReceipt(downloadUrl: String?) {
        requestPermissionAndDownload(downloadUrl, receiptDir, null, null, null)
    }

    /**
     * Skips the permission request and the empty-url check; a null url is passed on as "".
     */
    @JvmStatic
    fun downloadTiktokVideoDirect(downloadUrl: String?) {
        downloadManager.startDownload(
            downloadUrl ?: "", tiktokVideoDir, null, null, null
        )
    }

    @JvmStatic
    fun downloadTiktokVideo(downloadUrl: String?) {
        requestPermissionAndDownload(downloadUrl, tiktokVideoDir, null, null, null)
    }

    @JvmStatic
    fun downloadImage(downloadUrl: String?) {
        requestPermissionAndDownload(downloadUrl, imagesDir, null, null, null)
    }


    @JvmStatic
    fun downloadImageDirect(downloadUrl: String?) {
        downloadManager.startDownload(
            downloadUrl ?: "", imagesDir, null, null, null
        )
    }

    @JvmStatic
    fun downloadReport(downloadUrl: String?) {
        requestPermissionAndDownload(downloadUrl, reportDir, null, null, null)
    }

    @JvmStatic
    fun downloadReportDirect(downloadUrl: String?) {
        downloadManager.startDownload(
            downloadUrl ?: "", reportDir, null, null, null
        )
    }

    @JvmStatic
    fun downloadExcel(downloadUrl: String?) {
        requestPermissionAndDownload(downloadUrl, selectionOrderExcelDir, null, null, null)
    }

    @JvmStatic
    fun downloadExcelDirect(downloadUrl: String?) {
        downloadManager.startDownload(
            downloadUrl ?: "", selectionOrderExcelDir, null, null, null
        )
    }

    @JvmStatic
    fun downloadWebFileDirect(downloadUrl: String?) {
        downloadManager.startDownload(
            downloadUrl ?: "", webFileDir, null, null, null
        )
    }

    @JvmStatic
    fun downloadWebFile(downloadUrl: String?, listener: DownloadListener) {
        requestPermissionAndDownload(downloadUrl, webFileDir, null, null, listener)
    }

    /**
     * Shared entry for every permission-gated download; the defaults let callers omit name, md5
     * and listener.
     */
    private fun requestPermissionAndDownload(
        url: String?, parentPath: String?, fileName: String? = null,
        fileMd5: String? = null, listener: DownloadListener? = null
    ) {
        // Returns before any permission prompt when the url or folder is empty.
        if (url.isNullOrEmpty() || parentPath.isNullOrEmpty()) {
            LogUtils.warn(LogTag.Common.OK_DOWNLOAD, "the download url or parentPath shouldn't empty")
            return
        }
        LogUtils.info(LogTag.Common.OK_DOWNLOAD, "the download absolute path：$parentPath")
        // The request is tied to the activity on top of the stack and asks only for
        // MANAGE_EXTERNAL_STORAGE, with PermissionRequestHandler intercepting the request.
        XXPermissions.with(ActivityStackUtil.getTopActivity()).interceptor(PermissionRequestHandler())
            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            .request(PermissionCallback(url, parentPath, fileName, fileMd5, listener))
    }

    /**
     * Holds the download arguments until the permission result arrives, then passes them to the
     * downloader unchanged.
     */
    private class PermissionCallback(
        private val url: String?, private val parentPath: String?,
        private val fileName: String?, private val fileMd5: String?,
        private val listener: DownloadListener?
    ) : OnPermissionCallback {
        override fun onGranted(permissions: List<String>, all: Boolean) {
            // A partial grant does not download; the user only sees the tip.
            if (all) {
                downloadManager.startDownload(url ?: "", parentPath ?: "", fileName, fileMd5, listener)
            } else {
                showStoragePermissionTip()
            }
        }

        /**
         * The same tip is shown whether or not the denial is permanent.
         */
        override fun onDenied(permissions: List<String>, never: Boolean) {
            showStoragePermissionTip()
        }
    }

    /**
     * Shows a short toast on the top activity asking the user to allow SD card read and write
     * access.
     */
    private fun showStoragePermissionTip() {
        Toast.makeText(
            ActivityStackUtil.getTopActivity(),
            "下载需开启读取/写入SD卡权限",
            Toast.LENGTH_SHORT
        ).show()
    }


}
