package com.welvodor.calvovan.common.webview

import android.content.Intent
import android.os.Looper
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
import com.welvodor.calvovan.base.widget.rating.RatingLayout
import com.welvodor.calvovan.common.webview.activity.DocWebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 11, a document's web page: opened by its route (/module_common/webView/doc) as a means item
 * opens it, it shows the document's title and, from the server, the mean of its ratings and its likes.
 * Job 13: its rating opens DocRatingDialog, whose submit stores the user's rating on the server.
 */
@RunWith(RobolectricTestRunner::class)
class DocWebPageTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
        login("u1")
    }

    @After
    fun tearDown() {
        KeyValueStore.getInstance("file_user").remove("user_info")
        server.stop()
    }

    @Test
    fun theDocumentPageShowsItsTitleRatingAndLikes() {
        val doc = JsonObject().apply {
            addProperty("name", "Lathe manual")
            addProperty("fileUrl", "https://files.example/lathe.pdf")
            addProperty("scoreShow", 1)
        }
        val docId = server.store().insert("document", doc).get("id").asString
        rating(docId, "u2", 4)
        rating(docId, "u3", 5)
        server.store().insert("docZan", JsonObject().apply { addProperty("fileId", docId); addProperty("userId", "u2") })

        CommonJumpUtil.jumpDocPreviewH5Activity("Lathe manual", "https://files.example/lathe.pdf", "pdf",
            WebParamsExtras.DocExtras(docId, "1.0", "2MB", null), null)
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(DocWebActivity::class.java.name, intent.component?.className)

        val page = Robolectric.buildActivity(DocWebActivity::class.java, intent).setup().get()
        assertEquals("Lathe manual", page.findViewById<HouseToolbar>(ViewIds.toolbar).titleContent)
        val rating = page.findViewById<TextView>(ViewIds.tv_rating)
        await { rating.text.toString().takeIf { it == "4.5" } }
        assertEquals("1", page.findViewById<TextView>(ViewIds.tv_zan_doc).text.toString())

        rating.performClick()
        val dialog = await {
            page.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<DocRatingDialog>().firstOrNull()?.view
        }
        dialog.findViewById<RatingLayout>(app.res4.ViewIds.base_rating_total).setRating("5")
        dialog.findViewById<android.view.View>(app.res4.ViewIds.base_btn_submit).performClick()
        await { server.store().first("docRating") { it.get("userId").asString == "u1" }?.takeIf { it.get("score").asInt == 5 } }
    }

    private fun rating(docId: String, userId: String, score: Int) {
        server.store().insert("docRating", JsonObject().apply {
            addProperty("fileId", docId)
            addProperty("userId", userId)
            addProperty("score", score)
        })
    }

    private fun <T> await(value: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value")
    }

    private fun login(userId: String) {
        val user = JsonObject()
        user.addProperty("userId", userId)
        server.store().insert("user", user)
        val info = JsonObject()
        info.addProperty("userId", userId)
        info.addProperty("jaToken", server.newSession(user))
        KeyValueStore.getInstance("file_user").put("user_info", info.toString())
    }
}
