/*
 * A started, unbound service that downloads the APK named by the current UpdateAppManager on a
 * background thread. onStartCommand opens one OkHttp call, and the worker streams it into a file.
 * The worker reports start, progress, completion or error through notify, which posts every
 * callback to the main thread. The call field is shared state: while set it blocks a second
 * download, it is cleared on the main thread when the worker ends, and onDestroy cancels it.
 */
package com.welvodor.calvovan.update.service

import android.app.Service
import android.content.Intent
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import app.install.ApkInstallHelper
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.update.manager.UpdateAppManager
import listener.DownloadListener
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * 下载升级包：按 [UpdateAppManager] 的下载地址把 APK 存到应用的下载目录，进度回调给它的监听者
 * （在主线程），下载完成后打开安装界面。下载页关闭时停止服务，下载随之取消。
 */
class DownloadService : Service() {

    private val mainHandler = Handler(Looper.getMainLooper())

    private var call: Call? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = UpdateAppManager.getInstance()
        val url = manager?.downloadUrl
        // A missing manager, an empty URL or a running call makes this start a no-op;
        // START_NOT_STICKY means the system does not restart the service after killing it.
        if (manager == null || url.isNullOrEmpty() || call != null) {
            return START_NOT_STICKY
        }
        // Falls back to internal storage when external files storage is unavailable.
        val dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: filesDir
        val apk = File(dir, manager.apkName)
        val request = Request.Builder().url(url).build()
        val newCall = OkHttpClient().newCall(request)
        call = newCall
        notify(manager) { it.start() }
        Thread {
            try {
                download(newCall, apk, manager)
                notify(manager) { it.onComplete(apk) }
                mainHandler.post {
                    ApkInstallHelper.startInstall(this, "$packageName.fileprovider", apk)
                }
            } catch (e: Exception) {
                LogUtils.e("DownloadService", e)
                notify(manager) { it.error(e) }
            } finally {
                // Cleared only if no newer call has replaced it, and on the main thread, where
                // call is also set.
                mainHandler.post { if (call === newCall) call = null }
            }
        }.start()
        return START_NOT_STICKY
    }

    private fun download(call: Call, apk: File, manager: UpdateAppManager) {
        call.execute().use { response ->
            if (!response.isSuccessful) throw IOException("下载失败：HTTP ${response.code}")
            val body = response.body ?: throw IOException("下载失败：没有内容")
            // Without a Content-Length the size from the update info is used.
            val total = body.contentLength().takeIf { it > 0 } ?: manager.fileSize
            var current = 0L
            apk.parentFile?.mkdirs()
            body.byteStream().use { input ->
                apk.outputStream().use { output ->
                    val buffer = ByteArray(8 * 1024)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        current += read
                        // Snapshot of the counter, because the posted lambda runs later, when
                        // current may have grown.
                        val done = current
                        notify(manager) { it.onProgress(total.toInt(), done.toInt()) }
                    }
                }
            }
        }
    }

    private fun notify(manager: UpdateAppManager, event: (DownloadListener) -> Unit) {
        mainHandler.post { manager.onDownloadListeners.forEach(event) }
    }

    override fun onDestroy() {
        // Cancelling makes the worker's blocking read fail, and that failure is reported through
        // error.
        call?.cancel()
        super.onDestroy()
    }
}
