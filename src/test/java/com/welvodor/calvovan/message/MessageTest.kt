package com.welvodor.calvovan.message

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.message.ui.activity.MessageZangListActivity
import message.LikeMessageAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 32, messages: the likes list (route /module_message/list/zang) through MessageViewModel and
 * the message repository, against the replacement backend.
 */
@RunWith(RobolectricTestRunner::class)
class MessageTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
        login("u1")
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun theLikesListShowsTheUsersLikesAndClearsTheirUnreadCount() {
        val post = post("Lathe tips")
        message("u1", "u2", "1", post)
        message("u3", "u2", "1", post)
        message("u1", "u2", "2", post)

        val items = likes()

        assertEquals(1, items.size)
        assertEquals("User u2", items[0].author.userName)
        assertEquals("Lathe tips", items[0].title)
        // Opening the first page reads the likes; the reply stays unread.
        assertEquals(listOf("2"), server.store().find("message") { it.get("toUserId").asString == "u1" && !it.has("read") }
            .map { it.get("type").asString })
    }

    @Test
    fun aLikeOnADeletedPostShowsTheDeletedTip() {
        message("u1", "u2", "1", "gone")

        val item = likes().single()

        assertTrue(item.isPostDelete)
        assertEquals("该帖子已删除", item.postDeleteTips)
    }

    private fun likes(): List<com.welvodor.calvovan.base.bridge.module.message.ZangMessageInfo> {
        val activity = Robolectric.buildActivity(MessageZangListActivity::class.java).setup().get()
        val adapter = activity.findViewById<RecyclerView>(com.welvodor.calvovan.R.id.msg_rv_child_message)!!.adapter as LikeMessageAdapter
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (adapter.data.isNotEmpty() && server.store().find("message") { it.has("read") }.isNotEmpty()) {
                return adapter.data
            }
            Thread.sleep(20)
        }
        throw AssertionError("no likes shown")
    }

    private fun login(userId: String) {
        for (id in listOf(userId, "u2")) {
            val user = JsonObject()
            user.addProperty("userId", id)
            user.addProperty("nickName", "User $id")
            server.store().insert("user", user)
        }
        val user = server.store().first("user") { it.get("userId").asString == userId }
        val info = JsonObject()
        info.addProperty("userId", userId)
        info.addProperty("jaToken", server.newSession(user))
        KeyValueStore.getInstance("file_user").put("user_info", info.toString())
    }

    private fun post(title: String): String {
        val post = JsonObject()
        post.addProperty("userId", "u1")
        post.addProperty("title", title)
        return server.store().insert("post", post).get("id").asString
    }

    private fun message(to: String, from: String, type: String, postId: String) {
        val m = JsonObject()
        m.addProperty("toUserId", to)
        m.addProperty("fromUserId", from)
        m.addProperty("type", type)
        m.addProperty("postId", postId)
        m.addProperty("sourceDetail", "my comment")
        server.store().insert("message", m)
    }
}
