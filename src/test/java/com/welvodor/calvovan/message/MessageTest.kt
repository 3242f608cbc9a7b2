/*
 * Checks the message screens against an in-process BackendServer, as user u1 with u2 as the usual
 * sender. Each test seeds message rows whose type selects the list: the tests use "1" for likes,
 * "2" for replies, "3" for new fans, "4" for mentions and "5" for system messages. It then opens
 * screens through ARouter, entry taps or direct builds, and polls the UI or the store. Reading a
 * list is seen in the store as a "read" property on the messages, and a circle application counts
 * as passed when its circleMember row's status becomes "1".
 */
package com.welvodor.calvovan.message

import android.net.ConnectivityManager
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.event.message.CircleApplyEvent
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.widget.textview.MessageRedDotView
import app.ui.adapter.FansAdapter
import com.welvodor.calvovan.message.ui.activity.MessageListActivity
import com.welvodor.calvovan.message.ui.activity.MessageNewFansListActivity
import com.welvodor.calvovan.message.ui.activity.MessageSystemListActivity
import org.robolectric.shadows.ShadowDialog
import com.welvodor.calvovan.message.ui.activity.MessageZangListActivity
import message.MessageAdapter
import org.robolectric.RuntimeEnvironment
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
 * Messages: the message home (route /module_message/list), the likes list
 * (/module_message/list/zang), the replies and mentions, the new fans and the system messages through MessageViewModel and
 * the message repository, against the replacement backend.
 */
@RunWith(RobolectricTestRunner::class)
class MessageTest {

    /**
     * A fresh backend for each test; every helper writes its rows to this server's store.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
        // Creates both u1 and u2, so names and fans resolve to "User u2".
        login("u1")
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun theMessageHomeIsRoutedAndShowsTheUnreadCountsByType() {
        // For u1: two likes, one reply and one system message, all pointing at the same post.
        val post = post("Lathe tips")
        message("u1", "u2", "1", post)
        message("u1", "u2", "1", post)
        message("u1", "u2", "2", post)
        message("u1", "u2", "5", post)

        ARouter.getInstance().build("/module_message/list").navigation(RuntimeEnvironment.getApplication())
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val home = Robolectric.buildActivity(MessageListActivity::class.java, intent).setup().get()
        // The likes' red dot on the home screen.
        val zang = home.findViewById<MessageRedDotView>(R.id.msg_tv_zang_amount)!!
        val list = home.findViewById<RecyclerView>(R.id.msg_rv_message)!!.adapter as MessageAdapter
        // The counts arrive asynchronously, so the test waits for a non-zero likes count before
        // checking any count.
        await { zang.getMessageCount().takeIf { it > 0 } }

        // Both likes count; the reply's count is checked on the next line.
        assertEquals(2, zang.getMessageCount())
        assertEquals(1, home.findViewById<MessageRedDotView>(R.id.msg_tv_reply_amount)!!.getMessageCount())
        // The four interaction types have their own entries; the system messages are listed.
        assertEquals(listOf("5" to 1L), list.data.map { it.type to it.count })
        // The entry is named by its kind, whatever its newest message says (or with none).
        assertEquals("系统消息", list.data.single().title)
        // The loading mask goes once the list has come.
        shadowOf(Looper.getMainLooper()).idle()
        // The loading view is gone from the hierarchy altogether, so findViewById returns null.
        assertEquals(null, home.findViewById<android.view.View>(R.id.tvwLoading))

        // A child list that read its messages zeroes their count here.
        EventHelper.clearMessageCount("1")
        // The count drops at once, without any waiting, so the clear acts on the home screen
        // directly.
        assertEquals(0, zang.getMessageCount())
    }

    @Test
    fun theLikesListShowsTheUsersLikesAndClearsTheirUnreadCount() {
        val post = post("Lathe tips")
        // The like sent to u3 must not appear in u1's list, leaving a single item.
        message("u1", "u2", "1", post)
        message("u3", "u2", "1", post)
        message("u1", "u2", "2", post)

        // Opens the likes list and waits until it shows items and some message in the store has
        // been marked read.
        val items = likes()

        assertEquals(1, items.size)
        // The author's name comes from u2's user row.
        assertEquals("User u2", items[0].author.userName)
        // The title comes from the liked post.
        assertEquals("Lathe tips", items[0].title)
        // Opening the first page reads the likes; the reply stays unread.
        assertEquals(listOf("2"), server.store().find("message") { it.get("toUserId").asString == "u1" && !it.has("read") }
            .map { it.get("type").asString })
    }

    @Test
    fun aLikeOnADeletedPostShowsTheDeletedTip() {
        // The like points at post id "gone", which no post row has.
        message("u1", "u2", "1", "gone")

        val item = likes().single()

        // The item is flagged as being on a deleted post, with the tip text below.
        assertTrue(item.isPostDelete)
        assertEquals("该帖子已删除", item.postDeleteTips)
    }

    @Test
    fun theNewFansAreListedAndACircleAdminPassesAnApplicationFromTheSystemList() {
        // One new-fan message from u2, with no post.
        message("u1", "u2", "3", "")
        // A circle with isVisible "0", which u2 applies to join.
        val circle = JsonObject().apply { addProperty("name", "Secret"); addProperty("isVisible", "0") }
        val circleId = server.store().insert("circle", circle).get("id").asString
        // u1 is an admin member of the circle with status "1"; u2's row with status "0" is the
        // application.
        member(circleId, "u1", "1", admin = true)
        val apply = member(circleId, "u2", "0", admin = false)
        // The system message carries the application's id, which its row uses when passing.
        val m = JsonObject()
        m.addProperty("toUserId", "u1")
        m.addProperty("fromUserId", "u2")
        m.addProperty("type", "5")
        m.addProperty("title", "圈子申请")
        m.addProperty("message", "let me in")
        m.addProperty("applyId", apply)
        server.store().insert("message", m)

        ARouter.getInstance().build("/module_message/list").navigation(RuntimeEnvironment.getApplication())
        val home = Robolectric.buildActivity(MessageListActivity::class.java,
            await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup().get()
        // The fans entry on the home screen opens the new-fans list.
        home.findViewById<android.view.View>(R.id.msg_fl_fans)!!.performClick()
        val fans = Robolectric.buildActivity(MessageNewFansListActivity::class.java,
            await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup().get()
        val fansList = fans.findViewById<RecyclerView>(R.id.msg_rv_child_message)!!
        // The fans list must hold exactly u2.
        await { (fansList.adapter as FansAdapter).data.map { it.name }.takeIf { it == listOf("User u2") } }

        // The system messages' entry; the application's row passes it once confirmed.
        val systemEntry = home.findViewById<RecyclerView>(R.id.msg_rv_message)!!
        // Only system messages are listed on the home screen, so the first row is their entry.
        await { systemEntry.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        val system = Robolectric.buildActivity(MessageSystemListActivity::class.java,
            await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup().get()
        // Polls for the pass button on the application's row.
        val pass = await { system.findViewById<android.view.View>(R.id.msg_tv_pass) }
        pass.performClick()
        // Confirms in the dialog the pass button opened.
        await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<android.view.View>(R.id.base_btn_right)!!.performClick()
        // The pass sets the application's status to "1" in the store.
        await { server.store().get("circleMember", apply).get("status").asString.takeIf { it == "1" } }
        // The list reloads in place: the row shows the application passed, without its buttons.
        await { system.findViewById<android.view.View>(R.id.msg_tv_passed)?.takeIf { system.findViewById<android.view.View>(R.id.msg_tv_pass) == null } }
        // The applicant is told.
        assertEquals("圈子申请通过", server.store().first("message") { it.get("toUserId").asString == "u2" }!!.get("title").asString)
    }

    @Test
    fun theReplyAndMentionListsShowWhatWasWritten() {
        val post = post("Lathe tips")
        message("u1", "u2", "2", post, "Try new bearings")
        message("u1", "u2", "4", post, "look at this")

        ARouter.getInstance().build("/module_message/list").navigation(RuntimeEnvironment.getApplication())
        val home = Robolectric.buildActivity(MessageListActivity::class.java,
            await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup().get()
        // Each pair is an entry on the home screen and the text its list must show; the two
        // entries open different activities.
        for ((entry, text) in listOf(R.id.msg_fl_reply to "Try new bearings", R.id.msg_fl_mention to "look at this")) {
            home.findViewById<android.view.View>(entry)!!.performClick()
            val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            // The activity class is read from the started intent, so one loop builds both the
            // reply and mention lists.
            val list = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(android.app.Activity::class.java), intent).setup().get()
            await { list.findViewById<android.widget.TextView>(R.id.msg_tv_reply_content)?.text?.toString()?.takeIf { it == text } }
        }
    }

    @Test
    fun aLikeThatCameAfterTheLikesWereReadIsReadWhenTheListIsPulled() {
        val post = post("Lathe tips")
        message("u1", "u2", "1", post)
        // Opening the likes list marks the first like as read.
        val activity = Robolectric.buildActivity(MessageZangListActivity::class.java).setup().get()
        // Waits for that first like to be marked read before the second like arrives.
        await { server.store().find("message") { it.has("read") }.takeIf { it.isNotEmpty() } }
        // The second like comes in after the list has already read.
        message("u1", "u2", "1", post)

        activity.findViewById<com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout>(R.id.msg_srl_child_message)!!.startRefresh()
        // The pull must mark the new like read too, leaving no unread message.
        await { server.store().find("message") { !it.has("read") }.takeIf { it.isEmpty() } }
    }

    @Test
    fun aPassThatFailedOfflineIsSentAgainOnceOnline() {
        // A circle with u1 as admin and u2 applying, as in the system-list test.
        val circleId = server.store().insert("circle", JsonObject().apply { addProperty("name", "Secret") }).get("id").asString
        member(circleId, "u1", "1", admin = true)
        val apply = member(circleId, "u2", "0", admin = false)
        // The system list is set up before the events are posted.
        Robolectric.buildActivity(MessageSystemListActivity::class.java).setup()
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // The network info is saved so the second round can restore it.
        val online = network.activeNetworkInfo
        // As the application's row posts 通过 once confirmed: offline first, then again back online.
        for (info in listOf(null, online)) {
            // The first round runs with no active network, and the second with the saved one.
            shadowOf(network).setActiveNetworkInfo(info)
            // Posts an event carrying the application id and true.
            EventBus.getDefault().post(CircleApplyEvent(apply, true))
            // A simulated second lets the request and any retry run before the next round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // Only the round back online needs to get the application's status to "1".
        await { server.store().get("circleMember", apply).get("status").asString.takeIf { it == "1" } }
    }

    /**
     * Inserts a circleMember row with the admin flag as "1" or "0" and returns its id, which
     * serves as the applyId.
     */
    private fun member(circleId: String, userId: String, status: String, admin: Boolean): String {
        val m = JsonObject()
        m.addProperty("circleId", circleId)
        m.addProperty("userId", userId)
        m.addProperty("status", status)
        m.addProperty("admin", if (admin) "1" else "0")
        return server.store().insert("circleMember", m).get("id").asString
    }

    /**
     * Builds a fresh likes list and tries up to 200 times, each round advancing the looper 50 ms
     * and sleeping 50 ms; it returns only once the adapter has items and some message is marked
     * read, so the read has landed before the test looks.
     */
    private fun likes(): List<com.welvodor.calvovan.base.bridge.module.message.ZangMessageInfo> {
        val activity = Robolectric.buildActivity(MessageZangListActivity::class.java).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.msg_rv_child_message)!!.adapter as LikeMessageAdapter
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (adapter.data.isNotEmpty() && server.store().find("message") { it.has("read") }.isNotEmpty()) {
                return adapter.data
            }
            Thread.sleep(50)
        }
        throw AssertionError("no likes shown")
    }

    /**
     * Polls for up to 20 real seconds, each round advancing the main looper 50 ms and then
     * sleeping 50 ms; returns the first non-null value or fails with AssertionError, which is why
     * the conditions end in takeIf.
     */
    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no value")
    }

    /**
     * Always inserts u2 as well, so every test has a sender with a known nickname.
     */
    private fun login(userId: String) {
        for (id in listOf(userId, "u2")) {
            val user = JsonObject()
            user.addProperty("userId", id)
            user.addProperty("nickName", "User $id")
            server.store().insert("user", user)
        }
        // The session is made for the stored user row of the given id.
        val user = server.store().first("user") { it.get("userId").asString == userId }
        val info = JsonObject()
        info.addProperty("userId", userId)
        info.addProperty("jaToken", server.newSession(user))
        KeyValueStore.getInstance("file_user").put("user_info", info.toString())
    }

    /**
     * Creates a post by u1 and returns the id the store assigned, used as the messages' postId.
     */
    private fun post(title: String): String {
        val post = JsonObject()
        post.addProperty("userId", "u1")
        post.addProperty("title", title)
        return server.store().insert("post", post).get("id").asString
    }

    /**
     * One message row; a null text is written as JSON null, and sourceDetail is the same for every
     * row.
     */
    private fun message(to: String, from: String, type: String, postId: String, text: String? = null) {
        val m = JsonObject()
        m.addProperty("message", text)
        m.addProperty("toUserId", to)
        m.addProperty("fromUserId", from)
        m.addProperty("type", type)
        m.addProperty("postId", postId)
        m.addProperty("sourceDetail", "my comment")
        server.store().insert("message", m)
    }
}
