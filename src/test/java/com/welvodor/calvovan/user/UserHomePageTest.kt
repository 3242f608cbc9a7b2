/*
 * Checks two user screens under Robolectric on a 400dp by 2400dp screen, against a BackendServer
 * started for each test. Each test seeds users into the store and writes u1's login, with a
 * session token, straight to file_user/user_info. It then builds the activity and polls it with
 * await until the expected state shows.
 */
package com.welvodor.calvovan.user

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import backend.BackendServer
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.utils.KeyValueStore
import androidx.recyclerview.widget.RecyclerView
import com.welvodor.calvovan.base.widget.controller.isLoadingShow
import com.welvodor.calvovan.user.ui.activity.homepage.OtherHomePageActivity
import com.welvodor.calvovan.user.ui.activity.userinfo.FollowInterestedActivity
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A user's home page: its header's follow button reads 已关注 for a user whom the viewer
 * follows (the backend's follow records) and 关注 for another. The users to follow (官方 and 认证)
 * end their loading once listed, so no loading mask lies over their 关注 buttons.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class UserHomePageTest {

    /**
     * A new server is started in each setUp and stopped in tearDown.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
    }

    @After
    fun tearDown() {
        KeyValueStore.getInstance("file_user").remove("user_info")
        server.stop()
    }

    @Test
    fun theHeaderSaysWhetherTheViewerFollowsTheUser() {
        // Three users: u1 is the viewer and the other two are visited.
        for (id in listOf("u1", "u2", "u3")) {
            server.store().insert("user", JsonObject().apply { addProperty("userId", id); addProperty("nickName", "User $id") })
        }
        val me = server.store().all("user").first { it.get("userId").asString == "u1" }
        // The viewer's login is written directly, with a session from the server.
        KeyValueStore.getInstance("file_user").put("user_info", JsonObject().apply {
            addProperty("userId", "u1"); addProperty("jaToken", server.newSession(me))
        }.toString())
        // The only follow record is from u1 to u2.
        server.store().insert("follow", JsonObject().apply { addProperty("userId", "u1"); addProperty("followUserId", "u2") })

        // A fresh home page is built for each visited user: u2 must read 已关注 and u3 must read 关注.
        for ((userId, label) in listOf("u2" to "已关注", "u3" to "关注")) {
            val intent = Intent(RuntimeEnvironment.getApplication(), OtherHomePageActivity::class.java).putExtra("userId", userId)
            val home = Robolectric.buildActivity(OtherHomePageActivity::class.java, intent).setup().get()
            // Waiting for the name first means the button is checked only once the user's data has
            // loaded.
            await { home.findViewById<TextView>(R.id.user_tv_name).text.toString() == "User $userId" }
            await { home.findViewById<TextView>(R.id.user_tv_edit_or_star).text.toString() == label }
        }
    }

    @Test
    fun theUsersToFollowEndTheirLoading() {
        server.store().insert("user", JsonObject().apply { addProperty("userId", "u1"); addProperty("nickName", "Me") })
        for (id in listOf("u2", "u3")) {
            // Both users are marked isV "1".
            server.store().insert("user", JsonObject().apply { addProperty("userId", id); addProperty("nickName", "V $id"); addProperty("isV", "1") })
        }
        val me = server.store().all("user").first { it.get("userId").asString == "u1" }
        KeyValueStore.getInstance("file_user").put("user_info", JsonObject().apply {
            addProperty("userId", "u1"); addProperty("jaToken", server.newSession(me))
        }.toString())

        val list = Robolectric.buildActivity(FollowInterestedActivity::class.java).setup().get()
        // Waits until both marked users are listed.
        await { list.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 2 }
        // Half a second more of virtual time lets any later work run before the loading state is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(list.isLoadingShow())
    }

    /**
     * Unlike the other tests' helpers, await checks a Boolean, checks the deadline only after a
     * failed check, and throws after 20 real seconds.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("not shown")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
