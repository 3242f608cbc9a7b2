/*
 * Robolectric tests that drive the me tab against a local BackendServer. Each test seeds the
 * server's store and stores a logged-in user whose jaToken is a session the server made. It then
 * opens MainActivity, taps llUser and waits until the screens show what the server holds. setUp
 * starts the server and the app, marks the policy agreed and sets the home guide key. tearDown
 * ends the main activity, clears the activity list, these flags and the stored user, and stops the
 * server, so the next test starts logged out.
 */
package com.welvodor.calvovan.user

import android.os.Looper
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.ui.adapter.BaseFragmentsAdapter
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.base.utils.PolicyUtil
import com.welvodor.calvovan.main.ui.activity.MainActivity
import com.welvodor.calvovan.user.ui.fragment.UserFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import com.welvodor.calvovan.user.ui.activity.homepage.MyHomePageActivity
import com.welvodor.calvovan.user.ui.fragment.MyPostListFragment
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The me tab (route /module_user/personal): from the app's start, the fifth tab of the main
 * screen shows the logged-in user as the server has them, with their fans, stars and posts; its posts row opens the user's own home page
 * (/module_user/homePage/mine) with their posts from the server.
 */
@RunWith(RobolectricTestRunner::class)
class UserTabTest {

    private lateinit var server: BackendServer
    /**
     * Nullable so that tearDown skips it when a test fails before building MainActivity.
     */
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
        PolicyUtil.isAgreed = true
        KeyValueStore.getInstance().put("is_first_time_home_page_guide", true)
    }

    @After
    fun tearDown() {
        // Each activity still listed by ActivityStackUtil is then passed to onActivityDestroyed,
        // so none carries over into the next test.
        main?.pause()?.stop()?.destroy()
        ActivityStackUtil.getActivityList().forEach(ActivityStackUtil::onActivityDestroyed)
        PolicyUtil.isAgreed = false
        KeyValueStore.getInstance().remove("is_first_time_home_page_guide")
        KeyValueStore.getInstance("file_user").remove("user_info")
        server.stop()
    }

    @Test
    fun theFifthTabShowsTheLoggedInUserAndTheirCountsFromTheServer() {
        val user = JsonObject()
        user.addProperty("userId", "u1")
        user.addProperty("nickName", "Lathe fan")
        server.store().insert("user", user)
        // These pairs give u1 two fans, because u2 and u3 follow u1, and one star, because u1
        // follows u2. These match the "2" and "1" asserted below.
        listOf("u2" to "u1", "u3" to "u1", "u1" to "u2").forEach { (from, to) ->
            val follow = JsonObject()
            follow.addProperty("userId", from)
            follow.addProperty("followUserId", to)
            server.store().insert("follow", follow)
        }
        val post = JsonObject()
        post.addProperty("userId", "u1")
        server.store().insert("post", post)
        val info = JsonObject()
        info.addProperty("userId", "u1")
        // The stored name differs from the server's. Seeing "Lathe fan" therefore shows the tab
        // displays the server's user, not the stored one.
        info.addProperty("nickName", "Old name")
        info.addProperty("jaToken", server.newSession(user))
        KeyValueStore.getInstance("file_user").put("user_info", info.toString())

        main = Robolectric.buildActivity(MainActivity::class.java).create().start().postCreate(null).resume().visible()
        val activity = main!!.get()
        activity.findViewById<android.view.View>(R.id.llUser).performClick()

        val pager = activity.findViewById<ViewPager2>(R.id.vpMain)
        // Index 4 is the fifth tab. If currentItem never reaches 4, await throws AssertionError
        // after 20 s.
        await { pager.currentItem.takeIf { it == 4 } }
        assertTrue((pager.adapter as BaseFragmentsAdapter).getFragment(4) is UserFragment)
        await { activity.findViewById<TextView>(R.id.user_nick_name)?.text?.toString()?.takeIf { it == "Lathe fan" } }
        await { activity.findViewById<TextView>(R.id.user_fans).text.toString().takeIf { it == "2" } }
        assertEquals("1", activity.findViewById<TextView>(R.id.user_star).text.toString())
        assertEquals("1", activity.findViewById<TextView>(R.id.user_post).text.toString())
    }

    @Test
    fun thePostsRowOpensTheOwnHomePageWithTheUsersPosts() {
        val user = JsonObject()
        user.addProperty("userId", "u1")
        server.store().insert("user", user)
        // The u2 post must not appear: the assertion below expects only u1's title, so the home
        // page's list must be limited to the logged-in author.
        listOf("u1" to "Spindle fixed", "u2" to "Not mine").forEach { (author, title) ->
            val post = JsonObject()
            post.addProperty("userId", author)
            post.addProperty("title", title)
            server.store().insert("post", post)
        }
        val info = JsonObject()
        info.addProperty("userId", "u1")
        info.addProperty("jaToken", server.newSession(user))
        KeyValueStore.getInstance("file_user").put("user_info", info.toString())

        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main!!.get().findViewById<android.view.View>(R.id.llUser).performClick()
        // Awaited because findViewById returns null until the user tab's layout is in the view
        // tree.
        val row = await { main!!.get().findViewById<android.view.View>(app.user.res.ViewIds.user_post_group) }
        row.performClick()
        // nextStartedActivity removes the recorded intent as it returns it, so it is read once
        // here and handed to the home page's controller.
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val home = Robolectric.buildActivity(MyHomePageActivity::class.java, intent).setup().get()
        val posts = await {
            home.supportFragmentManager.fragments.filterIsInstance<MyPostListFragment>().firstOrNull()
                ?.mPostAdapter?.data?.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("Spindle fixed"), posts.map { (it as PostItemEntity).title })
    }

    /**
     * Each round advances the main looper's clock by 50 ms and runs what fell due. It then sleeps
     * 20 ms of real time so the server's answer can arrive, and returns the first non-null value.
     * If none comes within 20 s it throws AssertionError.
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
