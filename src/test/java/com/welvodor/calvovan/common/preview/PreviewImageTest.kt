/*
 * Drives the image previews under Robolectric. Each test starts the app, opens a preview through
 * its jump helper, and builds the real activity from the intent the application recorded. It then
 * checks the pager, the page counter, the permission popup, the saved file and the progress
 * dialog. The download test first uploads bytes to a local backend server, so the preview shows a
 * URL that server serves. It answers the permission request by hand and polls the main looper
 * until the file matches. The PDF test drives the progress dialog through EventBus download events
 * rather than a real download.
 */
package com.welvodor.calvovan.common.preview

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.dialog.ProgressTitleDialog
import backend.BackendServer
import com.welvodor.calvovan.base.download.util.DownloadUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration
import androidx.viewpager.widget.ViewPager
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.bridge.module.PdfImage
import com.welvodor.calvovan.common.ui.activity.PreviewImageActivity
import com.welvodor.calvovan.common.ui.activity.PreviewPdfImageActivity
import download.model.DownloadStatusEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Previewing images: the preview, opened by its route (/module_common/previewImage) as
 * CommonJumpUtil opens it, pages through the images from the one asked for and counts them. Its download
 * button asks for the media permission (with the popup that says why) and saves the image.
 */
@RunWith(RobolectricTestRunner::class)
class PreviewImageTest {

    @Before
    fun setUp() {
        // Runs before each test, so the app is started before any jump helper or activity is used.
        AppStart.start()
    }

    /**
     * Goes through CommonJumpUtil rather than building the intent here, so the activity reads the
     * same extras the route puts. The intent is taken from the application's queue of started
     * activities, and setup() runs create, start and resume, so the views exist.
     */
    private fun open(images: List<String>, position: Int): PreviewImageActivity {
        CommonJumpUtil.jumpPreviewImageActivity(ArrayList(images), position, true, true)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(PreviewImageActivity::class.java, intent).setup().get()
    }

    @Test
    fun thePreviewOpensAtTheImageAskedForAndCountsThePagesTurned() {
        val images = listOf("https://img.example/a.png", "https://img.example/b.png", "https://img.example/c.png")
        val preview = open(images, 1)
        val pager = preview.findViewById<ViewPager>(R.id.photoViewPager)
        val number = preview.findViewById<TextView>(R.id.tvw_num)
        assertEquals(3, pager.adapter!!.count)
        // Index 1 of three images shows as 2/3: the counter is one-based and uses the adapter's
        // count as the total.
        assertEquals(1, pager.currentItem)
        assertEquals("2/3", number.text.toString())

        // The page change reaches the counter through a posted callback, so the looper must idle
        // before the text reads 3/3.
        pager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3/3", number.text.toString())
    }

    @Test
    fun theDownloadButtonAsksForTheMediaPermissionThenSavesTheImage() {
        // The local server gives the download a real URL to fetch. It is stopped in finally, so a
        // failed assertion does not leave it running.
        val server = BackendServer.start()
        // The device's shared storage, where Android's all-files access applies.
        ShadowEnvironment.addExternalDir("storage")
        // With room on it: the downloader makes room for a file of the size the server gives before it writes.
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1 shl 20, 1 shl 20, 1 shl 20)
        try {
            val bytes = byteArrayOf(1, 2, 3, 4, 5)
            // The PUT stores the five bytes under the name lathe. The reply body is used as the
            // file's URL once any surrounding double quotes are trimmed.
            val request = Request.Builder().url(server.baseUrl() + "admin/file/lathe")
                .put(bytes.toRequestBody("application/octet-stream".toMediaType())).build()
            val url = OkHttpClient().newCall(request).execute().use { it.body!!.string().trim('"') }
            val preview = open(listOf(url), 0)

            preview.findViewById<View>(R.id.ivDownload).performClick()
            // idleFor moves the main looper's clock forward 400 ms. Work posted with a delay
            // therefore runs too, not only what is already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
            // While Android asks, the popup says what the permission is for.
            val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            assertTrue(popup.isShowing)
            assertEquals("照片和视频", popup.contentView.findViewById<TextView>(R.id.tv_permission_description_message).text.toString())
            // The permission request shows up as an activity started for result. Its names extra
            // lists exactly what the page asked for, so the test grants those names rather than a
            // fixed list.
            val ask = shadowOf(preview).nextStartedActivityForResult
            val asked = ask.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked)
            // The result carries one PERMISSION_GRANTED per asked name, so the page's permission
            // callback runs as if every permission was allowed.
            shadowOf(preview).receiveResult(ask.intent, Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.size) { PackageManager.PERMISSION_GRANTED }))

            // The file is expected in the downloader's images directory, under the name the server
            // stored it by.
            val saved = File(DownloadUtil.imagesDir, "lathe")
            val end = System.currentTimeMillis() + 20_000
            // The download runs off the main thread, so each round advances the main looper 50 ms
            // and also sleeps 20 ms of real time. The loop ends once the file holds exactly the
            // five bytes and no dialog is showing, or after 20 seconds. The asserts below then say
            // which condition failed.
            while ((!(saved.exists() && saved.readBytes().contentEquals(bytes)) || ShadowDialog.getLatestDialog()?.isShowing == true)
                && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
            assertFalse(popup.isShowing)
            assertArrayEquals(bytes, saved.readBytes())
            // The progress dialog it showed is gone when the download is done.
            assertTrue(ShadowDialog.getShownDialogs().any { it is ProgressTitleDialog })
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aPositionPastTheLastImageOpensTheFirst() {
        // Position 5 is past the last of two images, so the preview opens at index 0, shown as
        // 1/2.
        val preview = open(listOf("https://img.example/a.png", "https://img.example/b.png"), 5)
        assertEquals(0, preview.findViewById<ViewPager>(R.id.photoViewPager).currentItem)
        assertEquals("1/2", preview.findViewById<TextView>(R.id.tvw_num).text.toString())
    }

    @Test
    fun aCancelledDownloadClosesThePdfPreviewsProgressDialog() {
        // The events below name this PdfImage's first URL, so they concern the image this page
        // shows.
        CommonJumpUtil.jumpPreviewPdfImageActivity(arrayListOf(PdfImage("https://img.example/a.png", "https://img.example/a.pdf")), true, false)
        Robolectric.buildActivity(PreviewPdfImageActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        // As the downloader reports a download that starts, then one that is cancelled.
        EventBus.getDefault().post(DownloadStatusEvent(1, "https://img.example/a.png"))
        // No looper idle runs between a post and its check, so the dialog has to change within the
        // post call itself.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        EventBus.getDefault().post(DownloadStatusEvent(5, "https://img.example/a.png"))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
