package com.welvodor.calvovan.external.tiktok

import android.os.Looper
import android.widget.TextView
import backend.BackendServer
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.external.share.ShareDialogAdapter
import com.welvodor.calvovan.external.share.ShareVideoDialog
import com.welvodor.calvovan.external.tiktok.activity.TikTokActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import xyz.doikki.videoplayer.player.VideoView
import java.time.Duration

/**
 * The short-video feed: a message's jump opens the feed (route /external_tiktok/list) with
 * the backend's video posts, the one it names first, and the player plays its URL; the video's
 * comment sheet sends a comment to the backend and the feed's count follows it; the share icon
 * shares the video.
 */
@RunWith(RobolectricTestRunner::class)
class TikTokFeedTest {

    private lateinit var server: BackendServer
    private var feed: ActivityController<TikTokActivity>? = null

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
        val user = JsonObject()
        user.addProperty("userId", "u1")
        user.addProperty("nickName", "Ann")
        server.store().insert("user", user)
        val info = JsonObject()
        info.addProperty("userId", "u1")
        info.addProperty("jaToken", server.newSession(user))
        KeyValueStore.getInstance("file_user").put("user_info", info.toString())
    }

    @After
    fun tearDown() {
        feed?.pause()?.stop()?.destroy()
        server.stop()
    }

    @Test
    fun theJumpOpensTheFeedAndPlaysTheNamedVideo() {
        video("Spindle check", "http://videos.test/a.mp4")
        val named = video("Belt change", "http://videos.test/b.mp4")
        // The device plays any address the player opens: a minute of video, ready at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }

        CommunityJumpUtil.jumpTikTokActivityFromMessage(2, named, "", "")
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        feed = Robolectric.buildActivity(TikTokActivity::class.java, intent).setup()
        val activity = feed!!.get()

        val desc = await { activity.findViewById<TextView>(R.id.tiktok_tv_desc)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        assertEquals("Belt change", desc)
        assertEquals("@Ann", activity.findViewById<TextView>(R.id.tiktok_tv_nick_name)!!.text.toString())
        assertEquals(2, activity.adapter.itemCount)
        await { activity.getPlayerView().currentPlayState.takeIf { it == VideoView.STATE_PLAYING } }

        // The comment icon opens the sheet; its bottom bar opens the input, whose text is sent.
        activity.findViewById<android.view.View>(R.id.tiktok_iv_comment)!!.performClick()
        val sheet = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        await { sheet.findViewById<android.view.View>(R.id.tv_bottom_view_dialog) }.let { (it.parent as android.view.View).performClick() }
        val input = await { ShadowDialog.getLatestDialog()?.takeIf { it !== sheet && it.isShowing } }
        input.findViewById<android.widget.EditText>(R.id.ret_input_message)!!.setText("Which belt size?")
        input.findViewById<android.view.View>(R.id.btn_send)!!.performClick()
        val sent = await { server.store().first("comment") { it.get("postId").asString == named } }
        assertEquals("u1", sent.get("userId").asString)
        // The feed's count follows the comment sheet's.
        await { activity.findViewById<TextView>(R.id.tiktok_tv_comment_count)!!.text.toString().takeIf { it == "1" } }
        input.dismiss()
        sheet.dismiss()

        // The share icon opens the video's share dialog, with its download item, and gets the share's id.
        activity.findViewById<android.view.View>(R.id.tiktok_iv_share)!!.performClick()
        val share = await { (ShadowDialog.getLatestDialog() as? ShareVideoDialog)?.takeIf { it.isShowing } }
        val items = (share.mBinding.recyclerView.adapter as ShareDialogAdapter).data
        assertEquals(true, items.any { it.isDownloadItem })
        val record = await { server.store().first("shareInfo") { true } }
        assertEquals("9", record.get("type").asString)
        assertEquals(named, record.getAsJsonObject("req").get("topId").asString)
    }

    /** A video post as the publish page stores one: its video, and the summary the lists show. */
    private fun video(title: String, url: String): String {
        val file = JsonObject()
        file.addProperty("url", url)
        file.addProperty("download", true)
        val summary = JsonObject()
        summary.addProperty("content", title)
        summary.add("video", file)
        val post = JsonObject()
        post.addProperty("userId", "u1")
        post.addProperty("title", title)
        post.addProperty("type", "video")
        post.add("summary", summary)
        post.add("video", file)
        return server.store().insert("post", post).get("id").asString
    }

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
