/*
 * Runs the document page end to end under Robolectric against an in-process BackendServer. setUp
 * starts the server before AppStart and before login, because login inserts u1 into the server's
 * store and asks it for a session. The one test first seeds rows. It then follows the jump to the
 * intent Robolectric records and builds DocWebActivity from that intent. Each asynchronous result
 * is polled with await. Every check on server state reads the same store that the page's requests
 * reach.
 */
package com.welvodor.calvovan.common.webview

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import app.res2.ViewIds
import backend.BackendServer
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.base.bridge.module.webview.WebParamsExtras
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.base.widget.HouseToolbar
import com.welvodor.calvovan.base.widget.dialog.doc.DocRatingDialog
import com.welvodor.calvovan.common.webview.activity.DocWebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A document's web page: opened by its route (/module_common/webView/doc) as a means item
 * opens it, it shows the document's title and, from the server, the mean of its ratings and its likes.
 * Its menu's rows offer the downloads. Its rating opens DocRatingDialog, whose submit waits for
 * a star and stores the user's rating on the server; its 点赞 adds the user's like to the document's.
 */
@RunWith(RobolectricTestRunner::class)
class DocWebPageTest {

    /**
     * One backend per test, started in each setUp and stopped in each tearDown; every store() call
     * here goes to this instance.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // Started first: login needs its store and newSession.
        server = BackendServer.start()
        AppStart.start()
        // u1 is the user whose rating and like the test later looks for on the server.
        login("u1")
    }

    @After
    fun tearDown() {
        // Removes the user_info entry that login wrote, so it does not remain for the next test.
        KeyValueStore.getInstance("file_user").remove("user_info")
        server.stop()
    }

    @Test
    fun theDocumentPageShowsItsTitleRatingAndLikes() {
        // The document row; the id that insert returns becomes the fileId of every rating and like
        // row below.
        val doc = JsonObject().apply {
            addProperty("name", "Lathe manual")
            addProperty("fileUrl", "https://files.example/lathe.pdf")
            addProperty("scoreShow", 1)
        }
        val docId = server.store().insert("document", doc).get("id").asString
        // Two ratings, 4 and 5, give the mean the page must show: (4 + 5) / 2 = 4.5.
        rating(docId, "u2", 4)
        rating(docId, "u3", 5)
        // One like by u2 is already there, so the count starts at 1 and u1's click should raise it
        // to 2.
        server.store().insert("docZan", JsonObject().apply { addProperty("fileId", docId); addProperty("userId", "u2") })

        // The jump asks the application to start an activity; Robolectric only records the intent,
        // so the activity is built by hand from it.
        CommonJumpUtil.jumpDocPreviewH5Activity("Lathe manual", "https://files.example/lathe.pdf", "pdf",
            WebParamsExtras.DocExtras(docId, "1.0", "2MB", null), null)
        // nextStartedActivity stays null until an intent has been recorded; await retries until it
        // has one.
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(DocWebActivity::class.java.name, intent.component?.className)

        // setup() takes the activity through create, start and resume, so its views exist and its
        // first requests are sent.
        val page = Robolectric.buildActivity(DocWebActivity::class.java, intent).setup().get()
        assertEquals("Lathe manual", page.findViewById<HouseToolbar>(ViewIds.toolbar).titleContent)
        val rating = page.findViewById<TextView>(ViewIds.tv_rating)
        // The mean comes from the server asynchronously; takeIf turns any other text into null, so
        // await keeps polling until the text is exactly 4.5.
        await { rating.text.toString().takeIf { it == "4.5" } }
        // Checked once, without waiting, after the rating has arrived.
        assertEquals("1", page.findViewById<TextView>(ViewIds.tv_zan_doc).text.toString())

        // Its menu offers the document's downloads, each row with its words.
        page.findViewById<View>(app.res4.ViewIds.base_title_right).performClick()
        // The menu is found by the simple name of its class among the dialogs; its root view is
        // cast to ViewGroup because its rows are read as direct children.
        val menu = await { dialogs(page).firstOrNull { it.javaClass.simpleName == "DocWebDialog" }?.view } as ViewGroup
        // Only direct TextView children are read, and mapNotNull drops any other child, so the
        // list holds the row texts in layout order.
        assertEquals(listOf("下载到装备库", "下载到本地", "添加设备", "用其他应用打开", "取消"),
            (0 until menu.childCount).mapNotNull { (menu.getChildAt(it) as? TextView)?.text?.toString() })
        // The menu is closed before the rating is tapped, so the next dialog search finds only the
        // rating dialog.
        menu.findViewById<View>(ViewIds.tvw_cancel).performClick()

        rating.performClick()
        // dialogs also searches child fragment managers, so the rating dialog is found whether it
        // was shown from the activity or from one of its fragments.
        val dialog = await { dialogs(page).filterIsInstance<DocRatingDialog>().firstOrNull()?.view }
        // Its submit waits for a star; the stars are touched as the user does.
        val submit = dialog.findViewById<View>(app.res4.ViewIds.base_btn_submit)
        assertFalse(submit.isEnabled)
        val stars = dialog.findViewById<RatingBar>(app.res4.ViewIds.base_rating_bar)
        // One timestamp for both events; a down and an up at the same point make a single tap.
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // The touch lands at 90% of the bar's width, which lies in its last star; the next
            // line expects a rating of 5.
            stars.dispatchTouchEvent(MotionEvent.obtain(time, time, action, stars.width * 0.9f, stars.height / 2f, 0))
        }
        assertEquals(5f, stars.rating)
        assertTrue(submit.isEnabled)
        submit.performClick()
        // first() returns null until u1 has a rating row, and takeIf returns null until its score
        // is 5, so await waits for the stored value itself.
        await { server.store().first("docRating") { it.get("userId").asString == "u1" }?.takeIf { it.get("score").asInt == 5 } }

        // 点赞 adds the user's like to the document's; the page opened again shows the count.
        val zan = page.findViewById<TextView>(ViewIds.tv_zan_doc)
        // The like goes to the server; the shown count must follow it.
        zan.performClick()
        await { zan.text.toString().takeIf { it == "2" } }
        // The document's like rows in insertion order: the seeded u2, then the new one by u1.
        assertEquals(listOf("u2", "u1"), server.store().find("docZan") { it.get("fileId").asString == docId }.map { it.get("userId").asString })
        // A second page built from the same intent gets its count anew, so 2 shows here only if
        // the like was stored, not just counted in the first page's view.
        val again = Robolectric.buildActivity(DocWebActivity::class.java, intent).setup().get()
        await { again.findViewById<TextView>(ViewIds.tv_zan_doc).text.toString().takeIf { it == "2" } }
    }

    /**
     * Searches one level deep: each fragment of the activity plus its child fragments. Deeper
     * fragments are not searched.
     */
    private fun dialogs(page: DocWebActivity) =
        page.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }

    /**
     * Stores one user's score for the document as a docRating row keyed by fileId and userId.
     */
    private fun rating(docId: String, userId: String, score: Int) {
        server.store().insert("docRating", JsonObject().apply {
            addProperty("fileId", docId)
            addProperty("userId", userId)
            addProperty("score", score)
        })
    }

    /**
     * Polls until value gives a non-null result and returns it. Each round advances the main
     * looper by 50 ms of virtual time, then sleeps 20 ms of real time so background requests can
     * finish. Null means "not yet". After 20 s of wall time it fails with AssertionError.
     */
    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value")
    }

    /**
     * Stores the user row and writes the logged-in user's JSON, with userId and a session token,
     * under user_info in the file_user store.
     */
    private fun login(userId: String) {
        val user = JsonObject()
        user.addProperty("userId", userId)
        server.store().insert("user", user)
        val info = JsonObject()
        info.addProperty("userId", userId)
        // jaToken is a session that this server issued for the user row inserted above.
        info.addProperty("jaToken", server.newSession(user))
        KeyValueStore.getInstance("file_user").put("user_info", info.toString())
    }
}
