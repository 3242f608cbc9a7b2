package com.welvodor.calvovan.base.download

import android.app.AppOpsManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.download.DownloadListener
import backend.BackendServer
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.base.download.util.DownloadUtil
import download.model.DownloadExtras
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    private lateinit var server: BackendServer
    private lateinit var screen: ActivityController<AppCompatActivity>

    @Before
    fun start() {
        server = BackendServer.start()
        val app = AppStart.start()
        // The device's shared storage, where Android's all-files access applies.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("storage")
        screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    }

    @After
    fun stop() {
        screen.destroy()
        server.stop()
    }

    /** The user's answer on the settings page of all-files access (MANAGE_EXTERNAL_STORAGE). */
    private fun allFilesAccess(mode: Int) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode)
    }

    private fun put(id: String, bytes: ByteArray): String {
        val request = Request.Builder().url(server.baseUrl() + "admin/file/" + id)
            .put(bytes.toRequestBody("application/octet-stream".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { return it.body!!.string().trim('"') }
    }

    @Test
    fun aDocumentIsDownloadedIntoItsVersionFolderUnderItsOwnSuffix() {
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        val content = "第一版说明书".toByteArray()
        val url = put("manual-v1", content)
        val extras = DownloadExtras(fileId = "doc7", fileMd5 = "md5a", fileName = "Manual.PDF", fileSuffix = "PDF")
        val done = CountDownLatch(1)
        var downloaded: File? = null
        DownloadUtil.startDownload(url, extras, object : DownloadListener {
            override fun onStart(url: String, fileName: String?, file: File?, totalLength: Long) {}
            override fun onProgress(url: String, fileName: String?, currentLength: Long, totalLength: Long, progress: Float) {}
            override fun onCancel(url: String, fileName: String?, currentLength: Long, totalLength: Long) {}
            override fun onComplete(url: String, file: File?, fileName: String?) {
                downloaded = file
                done.countDown()
            }
            override fun onError(url: String, file: File?, fileName: String?, error: Exception?) {
                done.countDown()
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(done.await(10, TimeUnit.SECONDS))

        assertEquals(File(DownloadUtil.documentsDir, "doc7/md5a/Manual.pdf"), downloaded)
        assertArrayEquals(content, downloaded!!.readBytes())
        assertTrue(DownloadUtil.isDownloaded(url, extras))
        assertEquals(content.size.toLong(), DownloadUtil.getFileLength(url, extras))
        assertEquals(4, DownloadUtil.getDownloadStatus(url, extras))
    }

    @Test
    fun withoutStorageAccessNothingIsDownloaded() {
        allFilesAccess(AppOpsManager.MODE_ERRORED)
        val url = put("manual-v2", "第二版".toByteArray())
        val extras = DownloadExtras(fileId = "doc8", fileMd5 = "md5b", fileName = "Manual.pdf", fileSuffix = "pdf")
        DownloadUtil.startDownload(url, extras)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(500)
        assertFalse(DownloadUtil.isDownloaded(url, extras))
    }
}
