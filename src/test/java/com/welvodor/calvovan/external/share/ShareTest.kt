/*
 * Runs a post's share flow through the post detail screen against BackendServer. A logged-in user
 * u1 and a post with one text block are seeded, the post detail route is navigated with ARouter,
 * and the recorded intent is built into a PostDetailActivity. Tapping the toolbar's right view
 * opens the share dialog. The test then checks the stored shareInfo record, the post's shareCount
 * and, after the WeChat item is tapped, the channel. tearDown destroys the activity and removes
 * user_info, so later tests do not start logged in.
 */
package com.welvodor.calvovan.external.share

import android.os.Looper
import backend.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.post.detail.ui.activity.PostDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Sharing a post: the post detail's share button (/module_post_detail/detail) opens the
 * share dialog, which gets the share's id from the backend (shareInfo/add: the post's share count
 * goes up) and stays open with it; WeChat hands the post to the share stand-in and reports the
 * channel to the backend (shareInfo/callback).
 */
@RunWith(RobolectricTestRunner::class)
class ShareTest {

    private lateinit var server: BackendServer
    /**
     * Kept so tearDown can pause, stop and destroy the activity; it stays null if the test fails
     * before building it.
     */
    private var opened: ActivityController<PostDetailActivity>? = null

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
    }

    @After
    fun tearDown() {
        opened?.pause()?.stop()?.destroy()
        KeyValueStore.getInstance("file_user").remove("user_info")
        server.stop()
    }

    @Test
    fun thePostDetailsShareButtonSharesThePostToWeChat() {
        // insert returns the stored record; here it feeds newSession, and for the post its
        // generated id is read.
        val user = server.store().insert("user", JsonObject().apply { addProperty("userId", "u1"); addProperty("nickName", "User u1") })
        KeyValueStore.getInstance("file_user").put("user_info", JsonObject().apply {
            addProperty("userId", "u1"); addProperty("jaToken", server.newSession(user))
        }.toString())
        val text = JsonObject().apply {
            addProperty("type", "text")
            add("data", JsonObject().apply { addProperty("content", "Oil the spindle daily") })
        }
        // The post's content is an array of blocks; this single text block lists its text items
        // under datas.
        val postId = server.store().insert("post", JsonObject().apply {
            addProperty("userId", "u1"); addProperty("title", "Lathe tips"); addProperty("type", "0")
            add("content", JsonArray().apply {
                add(JsonObject().apply { addProperty("id", "f1"); addProperty("type", "text"); add("datas", JsonArray().apply { add(text) }) })
            })
        }).get("id").asString

        ARouter.getInstance().build("/module_post_detail/detail").withString("postId", postId)
            .navigation(RuntimeEnvironment.getApplication())
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        opened = Robolectric.buildActivity(PostDetailActivity::class.java, intent).setup()
        val detail = opened!!.get()
        // Waits for postDetailInfo, so the share button acts on a loaded post.
        await { detail.postDetailInfo }

        detail.binding.toolbar.rightView.performClick()
        // The first shareInfo record, whatever it holds; it appears once the dialog has asked the
        // backend for a share.
        val share = await { server.store().first("shareInfo") { true } }
        assertEquals("6", share.get("type").asString)
        // The record must name this post under req.id, alongside the type the app sends for a
        // post.
        assertEquals(postId, share.getAsJsonObject("req").get("id").asString)
        // The dialog counts as ready only once its shareEntity carries a shareId from the
        // backend's answer.
        val dialog = await { (ShadowDialog.getLatestDialog() as? PostDetailShareDialog)?.takeIf { it.shareEntity?.shareId != null } }
        assertTrue(dialog.isShowing)
        // A fresh post shared once has shareCount 1.
        assertEquals(1L, server.store().get("post", postId).get("shareCount").asLong)

        val items = dialog.mBinding.recyclerView
        // Position of the WeChat item in the adapter's list, used to reach its bound row.
        val weChat = (items.adapter as PostDetailShareDialogAdapter).data.indexOfFirst { it.sharePlatform == SharePlatform.WE_CHAT }
        // The view holder exists only after the list is laid out, so it is polled before it is
        // clicked.
        await { items.findViewHolderForAdapterPosition(weChat) }.itemView.performClick()
        await { server.store().first("shareInfo") { it.has("channel") } }
        // After the callback, the first shareInfo record must hold channel "4".
        assertEquals("4", server.store().first("shareInfo") { true }!!.get("channel").asString)
    }

    /**
     * 50 ms of looper time plus 20 ms of real sleep per round, for at most 20 seconds.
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
}
