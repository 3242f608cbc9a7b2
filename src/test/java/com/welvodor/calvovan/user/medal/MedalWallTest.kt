/*
 * Drives the medal wall and medal detail screens end to end under Robolectric, against an
 * in-process BackendServer. Each test seeds the server's store with classify, medal and lit-medal
 * records, then opens a screen through MedalJumpUtil. It turns the started intent into a real
 * activity and polls with await until the asynchronously loaded views hold the expected data.
 * login runs after the server starts because the session token comes from it, and tearDown clears
 * the stored user info so the next test starts logged out.
 */
package com.welvodor.calvovan.user.medal

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapter.MedalAdapter
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.utils.MedalJumpUtil
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.base.bridge.module.medal.Medal
import com.welvodor.calvovan.user.medal.ui.activity.MedalDetailActivity
import com.welvodor.calvovan.user.medal.ui.activity.MedalWallActivity
import com.welvodor.calvovan.user.medal.ui.fragment.MedalWallFragment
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
 * Medals: the user's medal wall (route /module_user_medal/medalWall, opened by
 * MedalJumpUtil as the me tab does) shows the user's medal count, a tab per medal classify from the
 * replacement backend, and the first classify's medals, lit or not; a medal's detail comes from the
 * server for the logged-in user, who can wear a medal they have lit.
 */
@RunWith(RobolectricTestRunner::class)
class MedalWallTest {

    /**
     * Started fresh for every test; insert and login write into its store, and the wear check
     * reads back from it.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
        // Seeds user u1 and writes user_info with a session token, so the screens load as that
        // logged-in user.
        login("u1")
    }

    @After
    fun tearDown() {
        // Removing user_info before stopping the server keeps one test's login from carrying into
        // the next.
        KeyValueStore.getInstance("file_user").remove("user_info")
        server.stop()
    }

    @Test
    fun theWallShowsTheClassifiesAndTheLitMedals() {
        val honour = insert("medalClass", "className" to "荣誉")
        insert("medalClass", "className" to "活动")
        val first = insert("medal", "classId" to honour, "name" to "First post")
        insert("medal", "classId" to honour, "name" to "Helper")
        // Only the first medal gets a medalLight row for u1, so the wall's count should be 1 and
        // only that medal should be lit.
        insert("medalLight", "userId" to "u1", "medalId" to first, "acquireTime" to "2026-12-01", "isWear" to "0")

        MedalJumpUtil.jumpMyMedalWallActivity("u1")
        // In Robolectric the jump only records a started intent; the activity is built from that
        // intent next, so the route's extras reach it.
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val wall = Robolectric.buildActivity(MedalWallActivity::class.java, intent).setup().get()

        val tabs = wall.findViewById<TabLayout>(R.id.medal_tab)
        // Polls until both classify tabs exist, since the tabs arrive from the backend
        // asynchronously.
        await { tabs.tabCount.takeIf { it == 2 } }
        assertEquals("荣誉", tabs.getTabAt(0)!!.text.toString())
        assertEquals("1", wall.findViewById<TextView>(R.id.medal_tv_amount).text.toString())

        val root = wall.window.decorView
        // The medal fragments get laid out only after the window is measured at 1080 by 1920, so
        // each poll re-measures and returns the first fragment list that holds both medals of the
        // first classify.
        val medals = await {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            wall.supportFragmentManager.fragments.filterIsInstance<MedalWallFragment>()
                .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.medal_rv_tab) }
                .firstOrNull { (it.adapter as MedalAdapter).data.size == 2 }
        }
        // A spec of 0 means UNSPECIFIED, which lets the list measure its full height so that both
        // rows are bound as children.
        medals.measure(0, 0)
        medals.layout(0, 0, 1080, 1920)
        val shown = (0 until medals.childCount).map { medals.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.medal_tv_name) != null }.map {
            it.findViewById<TextView>(R.id.medal_tv_name).text.toString() to it.findViewById<TextView>(R.id.medal_tv_date).text.toString()
        }
        // The lit medal's second line is its acquire time followed by 点亮, and the unlit one shows
        // a count of 0 lit holders.
        assertEquals(listOf("First post" to "2026-12-01点亮", "Helper" to "已有0人点亮"), shown)
    }

    @Test
    fun aLitMedalsDetailComesFromTheServerAndItCanBeWorn() {
        val honour = insert("medalClass", "className" to "荣誉")
        val first = insert("medal", "classId" to honour, "name" to "First post", "desc" to "Publish a post")
        insert("medalLight", "userId" to "u1", "medalId" to first, "acquireTime" to "2026-12-01", "isWear" to "0")
        // Stands for the medal as tapped on the wall, lit for this user.
        val shown = Medal(first, "", "First post", "2026-12-01", true, 1, false, false, "")

        MedalJumpUtil.jumpMedalDetailActivity("u1", shown)
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val detail = Robolectric.buildActivity(MedalDetailActivity::class.java, intent).setup().get()

        val condition = detail.findViewById<TextView>(R.id.medal_tv_condition)
        // The condition text equals the medal's desc only once the detail has loaded from the
        // server.
        await { condition.text.toString().takeIf { it == "Publish a post" } }
        detail.findViewById<TextView>(R.id.medal_btn_wear).performClick()
        // single() throws if the user has no lit row or more than one, which fails the test
        // instead of polling on.
        await { server.store().all("medalLight").single().takeIf { it.get("isWear").asString == "1" } }
        await { detail.findViewById<TextView>(R.id.medal_tv_wear_status).takeIf { it.visibility == View.VISIBLE } }
    }

    /**
     * Each field is added as a string, and the result is the id the store assigns, which links
     * records such as a medal to its classify.
     */
    private fun insert(collection: String, vararg fields: Pair<String, String>): String {
        val record = JsonObject()
        fields.forEach { (name, value) -> record.addProperty(name, value) }
        return server.store().insert(collection, record).get("id").asString
    }

    private fun login(userId: String) {
        val user = JsonObject()
        user.addProperty("userId", userId)
        user.addProperty("nickName", "User $userId")
        server.store().insert("user", user)
        val info = JsonObject()
        info.addProperty("userId", userId)
        info.addProperty("nickName", "User $userId")
        info.addProperty("jaToken", server.newSession(user))
        KeyValueStore.getInstance("file_user").put("user_info", info.toString())
    }

    /**
     * Null means not ready yet, so callers use takeIf to turn a wrong value into null. Each round
     * runs main-looper tasks due within 50 ms and then sleeps 20 ms of real time so background
     * work can finish. After 20 seconds it fails with an AssertionError.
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
