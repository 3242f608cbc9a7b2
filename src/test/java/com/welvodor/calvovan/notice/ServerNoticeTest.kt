/*
 * Routes to the notice home page through ARouter against a freshly started backend. It seeds three
 * notices, checks the order the list shows them in, then checks that the loading mask goes away.
 * setUp starts BackendServer and the app for each test, and tearDown stops the server. titles and
 * the mask check both pump the main looper one task at a time with short sleeps, and give up after
 * 500 tries.
 */
package com.welvodor.calvovan.notice

import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.welvodor.calvovan.base.widget.controller.isLoadingShow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import notice.NoticeHomeAdapter
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The engineers' service notices: the route /module_notice/notice/home opens
 * ServerNoticeHomeActivity, which lists the notices of the replacement backend through NoticeViewModel
 * and JaNoticeRepository, and ends its loading mask once they are shown.
 */
@RunWith(RobolectricTestRunner::class)
class ServerNoticeTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun theNoticeRouteListsTheOnlineNoticesPinnedFirstThenNewestFirst() {
        // All three notices are online. The expected order puts isTop 0 before isTop 1 and, within
        // isTop 1, the later updateTime first, giving Pinned, New, Old.
        notice("Old", isTop = 1, updateTime = "2026-01-01", online = 1)
        notice("New", isTop = 1, updateTime = "2026-03-01", online = 1)
        notice("Pinned", isTop = 0, updateTime = "2025-12-01", online = 1)

        val postcard = ARouter.getInstance().build("/module_notice/notice/home")
        // completion resolves the route table so postcard.destination holds the activity class;
        // Robolectric then builds that class itself rather than navigating to it.
        LogisticsCenter.completion(postcard)
        val activity = Robolectric.buildActivity(postcard.destination.asSubclass(Activity::class.java)).setup().get()

        assertEquals(listOf("Pinned", "New", "Old"), titles(activity))
        // The first load's 加载中… mask ends with its answer.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).runOneTask()
            // repeat is inline, so this return leaves the test method and passes it; only running
            // out of tries reaches the throw below.
            if (!(activity as BaseActivity).isLoadingShow()) return
            Thread.sleep(5)
        }
        throw AssertionError("the loading mask stays over the list")
    }

    private fun titles(activity: Activity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        repeat(500) {
            // One task at a time: the list's loading footer animates for as long as it is shown.
            shadowOf(Looper.getMainLooper()).runOneTask()
            // Polls the adapter's data rather than the child views, so the titles come in the
            // adapter's order whether or not rows are laid out.
            val shown = (list.adapter as NoticeHomeAdapter).data
            if (shown.isNotEmpty()) {
                return shown.map { it.title }
            }
            Thread.sleep(5)
        }
        throw AssertionError("no notices shown")
    }

    /**
     * Stores one notice row; content and updateNickName are fixed filler, and only the arguments
     * vary between calls.
     */
    private fun notice(title: String, isTop: Int, updateTime: String, online: Int) {
        val notice = JsonObject()
        notice.addProperty("title", title)
        notice.addProperty("content", "About $title")
        notice.addProperty("updateNickName", "Service desk")
        notice.addProperty("isTop", isTop)
        notice.addProperty("isOnline", online)
        notice.addProperty("updateTime", updateTime)
        server.store().insert("notice", notice)
    }
}
