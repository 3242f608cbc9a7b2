/*
 * Runs the document downloader under Robolectric against a local backend. Files are uploaded there
 * first, then fetched through DownloadUtil, with the main looper idled by hand so that callbacks
 * posted to it run. Each test sets the all-files-access app-op to allowed or errored. When
 * allowed, a file lands under documentsDir in a folder per file id and MD5, named with a
 * lower-case suffix; when errored, nothing is stored. One test walks the screens from a search
 * result through the large-file prompt and the store picker to the opened file. The stored login
 * is removed after each test, and the activity and backend are stopped.
 */
package com.welvodor.calvovan.base.download

import android.app.AppOpsManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.res4.ViewIds
import com.google.android.material.tabs.TabLayout
import app.download.DownloadListener
import backend.BackendServer
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.base.widget.dialog.warehouse.AddWareDownloadDialog
import com.welvodor.calvovan.common.ui.activity.SearchResultActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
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
        // With room on it: the downloader makes room for a file of the size the server gives before it writes.
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1 shl 20, 1 shl 20, 1 shl 20)
        // A started and resumed AppCompatActivity from setup(); stop destroys it.
        screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    }

    @After
    fun stop() {
        // Removes the user_info a test may have stored, so the next test starts without it.
        KeyValueStore.getInstance("file_user").remove("user_info")
        screen.destroy()
        server.stop()
    }

    /** The user's answer on the settings page of all-files access (MANAGE_EXTERNAL_STORAGE). */
    private fun allFilesAccess(mode: Int) {
        val app = RuntimeEnvironment.getApplication()
        // Records the mode for this app's uid and package on the shadow AppOpsManager; the tests
        // use MODE_ALLOWED and MODE_ERRORED.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode)
    }

    /**
     * Uploads the bytes under id and returns the download URL the backend answers with, stripped
     * of its surrounding JSON quotes. The response body is taken to be present.
     */
    private fun put(id: String, bytes: ByteArray): String {
        val request = Request.Builder().url(server.baseUrl() + "admin/file/" + id)
            .put(bytes.toRequestBody("application/octet-stream".toMediaType())).build()
        // use closes the response even though the block returns from put.
        OkHttpClient().newCall(request).execute().use { return it.body!!.string().trim('"') }
    }

    @Test
    fun aDocumentIsDownloadedIntoItsVersionFolderUnderItsOwnSuffix() {
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        val content = "第一版说明书".toByteArray()
        val url = put("manual-v1", content)
        val extras = DownloadExtras(fileId = "doc7", fileMd5 = "md5a", fileName = "Manual.PDF", fileSuffix = "PDF")
        // Counted down by both onComplete and onError, so the wait ends on either outcome; only
        // downloaded tells them apart.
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
        // The task calls back on the main thread.
        repeat(500) {
            // Up to 500 rounds of 20 ms, about ten seconds. Each round idles the main looper so
            // that posted callbacks run; once done reaches zero, the remaining rounds do nothing.
            if (done.count > 0) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        // A zero timeout just reads the latch: it is false if neither callback ran during the
        // rounds above.
        assertTrue(done.await(0, TimeUnit.SECONDS))

        // The path is documentsDir/fileId/fileMd5/name. Here "Manual.PDF" with suffix "PDF" is
        // saved as "doc7/md5a/Manual.pdf".
        assertEquals(File(DownloadUtil.documentsDir, "doc7/md5a/Manual.pdf"), downloaded)
        assertArrayEquals(content, downloaded!!.readBytes())
        // These lookups find the file by the same url and extras. The length must equal the
        // uploaded byte count, and the status expected here is 4.
        assertTrue(DownloadUtil.isDownloaded(url, extras))
        assertEquals(content.size.toLong(), DownloadUtil.getFileLength(url, extras))
        assertEquals(4, DownloadUtil.getDownloadStatus(url, extras))
    }

    /**
     * A large document tapped among the search's documents first asks; "下载并预览" puts it into
     * the store the user picks, downloads it and opens it.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun aLargeDocumentIsDownloadedIntoAStoreThenOpened() {
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        val user = JsonObject().apply { addProperty("userId", "u1") }
        server.store().insert("user", user)
        // Stores the session the backend issued for u1 as user_info, so the app's requests carry
        // that user's token.
        KeyValueStore.getInstance("file_user").put("user_info",
            JsonObject().apply { addProperty("userId", "u1"); addProperty("jaToken", server.newSession(user)) }.toString())
        // The store expected in the picker; its id is compared with the pack record at the end.
        val store = server.store().insert("warehouse", JsonObject().apply { addProperty("userId", "u1"); addProperty("name", "备件库") })
        val content = "大文件说明书".toByteArray()
        val doc = server.store().insert("document", JsonObject().apply {
            addProperty("name", "Lathe service manual")
            addProperty("fileUrl", put("manual-big", content))
            // Reported as 8 × 1024 × 1024 bytes; the test relies on this counting as large, which
            // brings up the prompt.
            addProperty("fileSize", 8L * 1024 * 1024)
            addProperty("fileSuffix", "pdf")
            addProperty("fileMd5", "md5c")
        })

        // Asks for the search result screen; started() takes the Intent this posts, and the
        // activity is built from it.
        CommonJumpUtil.jumpSearchResultActivity("Lathe")
        val result = Robolectric.buildActivity(SearchResultActivity::class.java, started()).setup().get()
        // Clicks the third tab, whose document list is read below from meansFragment.
        views(result.window.decorView).filterIsInstance<TabLayout>().first().getTabAt(2)!!.view.performClick()
        val means = result.resultFragment.meansFragment.requireView()
        // Waits until the title is shown, then clicks the RecyclerView row that holds it.
        rowOf(await { views(means).firstOrNull { it is TextView && it.isShown && it.text.toString() == "Lathe service manual" } }).performClick()
        // The prompt is the most recent dialog; its text is checked before its base_btn_right
        // button is clicked.
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(texts(prompt.window!!.decorView).contains("此资料文件比较大，在线预览需要加载较长时间，下载后查看体验更佳哦~"))
        prompt.findViewById<View>(ViewIds.base_btn_right).performClick()

        // Waiting on the picker fragment's view means waiting until the dialog has been created.
        val stores = await { result.supportFragmentManager.fragments.filterIsInstance<AddWareDownloadDialog>().firstOrNull()?.view }
        rowOf(await { views(stores).firstOrNull { it is TextView && it.text.toString() == "备件库" } }).performClick()
        // Confirming the picked store starts the download.
        stores.findViewById<View>(ViewIds.base_btn_ensure).performClick()

        // The name and suffix come from the document record, giving "<doc id>/md5c/Lathe service
        // manual.pdf".
        val saved = File(DownloadUtil.documentsDir, doc.get("id").asString + "/md5c/Lathe service manual.pdf")
        // Once it is there, it is opened.
        await { if (saved.exists()) shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity else null }
        // The pick is recorded as a pack whose resourceId is the document's id and whose favId is
        // the chosen store's id.
        assertEquals(store.get("id").asString, server.store().first("pack") { it.get("resourceId").asString == doc.get("id").asString }!!.get("favId").asString)
        assertArrayEquals(content, saved.readBytes())
    }

    /**
     * The next Intent the app started, used to launch the screen it asked for.
     */
    private fun started(): Intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

    /**
     * Polls up to 400 times, about eight seconds in all. Each try idles the main looper and then
     * checks; between tries it sleeps 20 ms. Returns the first non-null value, or fails with "no
     * value".
     */
    private fun <T> await(value: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value")
    }

    /**
     * The view and all its descendants, depth first, each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /** The list row that holds [view]. */
    private fun rowOf(view: View): View = if (view.parent is RecyclerView) view else rowOf(view.parent as View)

    @Test
    fun withoutStorageAccessNothingIsDownloaded() {
        // MODE_ERRORED refuses all-files access.
        allFilesAccess(AppOpsManager.MODE_ERRORED)
        val url = put("manual-v2", "第二版".toByteArray())
        val extras = DownloadExtras(fileId = "doc8", fileMd5 = "md5b", fileName = "Manual.pdf", fileSuffix = "pdf")
        // Started without a listener, so there is no callback to wait on.
        DownloadUtil.startDownload(url, extras)
        shadowOf(Looper.getMainLooper()).idle()
        // One idle plus half a second lets any work settle before the file is checked.
        Thread.sleep(500)
        assertFalse(DownloadUtil.isDownloaded(url, extras))
    }
}
