/*
 * Checks two app-wide services. The first is the uncaught-exception handler, whose report must
 * land in the server's dmpa collection as a crash event. The second is the dialog service reached
 * through the ARouter route /palm_lib/widget/dialog. A server is started before AppStart for each
 * test and stopped afterwards.
 */
package com.welvodor.calvovan.external.statistics

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.service.LibDialogService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StatisticsTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        AppStart.start()
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun aCrashIsReportedToTheServerAsACrashEvent() {
        // Activities that earlier tests left open would make the handler restart the process.
        ActivityStackUtil.getActivityList().forEach(ActivityStackUtil::onActivityDestroyed)
        // The exception is thrown on its own thread, so it goes to the default uncaught-exception
        // handler instead of failing the test; join returns once that thread has ended.
        val crash = Thread { throw IllegalStateException("tab state lost") }
        crash.start()
        crash.join()
        // The report may arrive asynchronously, so the collection is polled.
        val events = awaitRecords("dmpa")
        assertEquals("crash", events[0].get("eventType").asString)
        val message = events[0].getAsJsonObject("recordInformation").getAsJsonObject("businessParams").get("message").asString
        // The message must contain the exception text and activitySize：0 (full-width colon as
        // written), matching the activity stack cleared above; message doubles as the failure
        // text.
        assertTrue(message, message.contains("tab state lost") && message.contains("activitySize：0"))
    }

    @Test
    fun theSharedDialogServiceShowsItsMessageFromItsRoute() {
        // A bare AppCompatActivity hosts the dialog.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        // The route is expected to resolve to a LibDialogService; anything else fails the cast.
        val service = ARouter.getInstance().build("/palm_lib/widget/dialog").navigation() as LibDialogService
        var clicked = false
        service.showDialog(activity, "网络异常", "我知道了") { clicked = true }
        // Runs the posted work, so the dialog is shown and is the latest one.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val texts = mutableListOf<String>()
        fun collect(v: android.view.View) {
            if (v is TextView) texts.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        // Every TextView under the dialog's decor view is collected, so title and button texts are
        // both checked.
        collect(dialog.window!!.decorView)
        assertTrue(texts.toString(), texts.contains("网络异常") && texts.contains("我知道了"))
        dialog.dismiss()
        controller.destroy()
    }

    /**
     * Up to 100 rounds, each idling the main looper then sleeping 50 ms (about 5 seconds in all);
     * it returns the records as soon as any exist.
     */
    private fun awaitRecords(collection: String): List<com.google.gson.JsonObject> {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            val records = server.store().all(collection)
            if (records.isNotEmpty()) return records
            Thread.sleep(50)
        }
        throw AssertionError("nothing in $collection")
    }
}
