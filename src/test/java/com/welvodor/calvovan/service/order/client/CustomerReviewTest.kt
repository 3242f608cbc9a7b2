/*
 * Runs the review flow through real activities under Robolectric against BackendServer. Each test
 * seeds rows in the store, starts an activity, and uses waitUntil to idle the main looper while
 * the server answers before reading the views. open follows each navigation by taking the next
 * start the application recorded, checking its target class and building that activity, so it must
 * come right after the tap or jump that caused it. views flattens a view tree depth first, and
 * texts collects every TextView's text, so most assertions look for a string anywhere on a screen.
 * tearDown passes each tracked activity to onActivityDestroyed and removes user_info, so no screen
 * or login reaches the next test.
 */
package com.welvodor.calvovan.service.order.client

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import backend.BackendServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.base.widget.title.IntroduceTopView
import com.welvodor.calvovan.service.order.client.ui.activity.IntroductionActivity
import com.welvodor.calvovan.service.order.client.ui.activity.MyServiceActivity
import com.welvodor.calvovan.service.order.client.ui.activity.review.CustomerReviewActivity
import com.welvodor.calvovan.service.order.client.ui.activity.review.CustomerReviewSuccessActivity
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

/**
 * A customer rates the service of an order: my orders' 待评价 tab shows the order with its
 * "评价服务", which opens the review (/module_service_order_client/review/customer) with the order's
 * engineer; publishing waits for all four ratings, the review with its scores reaches the backend,
 * the order is done and the success page says so; the service's introduction counts it.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerReviewTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
    }

    @After
    fun tearDown() {
        // Every activity still in ActivityStackUtil's list goes through onActivityDestroyed.
        ActivityStackUtil.getActivityList().forEach(ActivityStackUtil::onActivityDestroyed)
        KeyValueStore.getInstance("file_user").remove("user_info")
        server.stop()
    }

    @Test
    fun theCustomerRatesTheServiceOfHisOrder() {
        val store = server.store()
        val customer = JsonObject().apply { addProperty("userId", "u1") }
        store.insert("user", customer)
        // u1 logs in through LoginHelper with the token of a server session, so the screens'
        // requests run as u1.
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "u1", jaToken = server.newSession(customer)))

        // S1 belongs to u1 and has status 28, statusName 待评价 and engineer e1. The review screen
        // must show the engineer's userName and jobNumber joined by a hyphen.
        store.insert("serviceOrder", JsonObject().apply {
            addProperty("orderNumber", "S1"); addProperty("userId", "u1"); addProperty("type", 1); addProperty("engineerId", "e1")
            addProperty("customStatus", 28); addProperty("statusName", "待评价"); addProperty("engineerStatus", "28")
            add("engineerInfo", JsonObject().apply { addProperty("userId", "e1"); addProperty("userName", "王工"); addProperty("jobNumber", "007") })
        })

        // My orders' 待评价 tab (the me tab's entry), the row's 评价服务.
        val app = RuntimeEnvironment.getApplication()
        // The extra key_order_type 4 picks the tab. The rows load from the server, so the test
        // waits for a shown service_evaluate button before clicking it.
        val list = Robolectric.buildActivity(MyServiceActivity::class.java, Intent(app, MyServiceActivity::class.java).putExtra("key_order_type", 4)).setup().get()
        waitUntil { views(list.window.decorView).any { it.id == R.id.service_evaluate && it.isShown } }
        // isShown skips same-id buttons on pages that are not visible, so the click goes to the
        // row on screen.
        views(list.window.decorView).first { it.id == R.id.service_evaluate && it.isShown }.performClick()
        // Runs whatever the click posted, so the review screen's start is recorded before open
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = open(CustomerReviewActivity::class.java)
        assertTrue(texts(screen.findViewById(R.id.srvoc_card_customer)).contains("王工-007"))

        val publish = screen.findViewById<TextView>(R.id.srvb_tv_publish)
        // These are four rating containers. Publishing must stay disabled until every one of them
        // has a value.
        val ratings = listOf(R.id.srvoc_rating_total, R.id.srvoc_rating_attitude, R.id.srvoc_rating_timeliness, R.id.srvoc_rating_ability)
        // The button is checked before each rating, so rating any first one, two or three of the
        // bars must not enable it.
        ratings.forEachIndexed { index, id ->
            assertFalse(publish.isEnabled)
            // The id names a container, and the RatingBar used is the first one inside its tree.
            val stars = views(screen.findViewById(id)).filterIsInstance<RatingBar>().first()
            // The bar at index i gets i + 2 DPAD_RIGHT presses, which is 2, 3, 4 and 5 presses, so
            // the four ratings differ.
            repeat(index + 2) { stars.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)) }
        }
        assertTrue(publish.isEnabled)
        // The text goes into the first EditText under srvoc_et_review and must arrive as the
        // comment's content.
        views(screen.findViewById(R.id.srvoc_et_review)).filterIsInstance<EditText>().first().setText("上门及时")
        publish.performClick()

        // Waits both for the comment row on the server and for the review screen to finish. open
        // then expects the success page as the next start.
        waitUntil { store.all("serverComment").isNotEmpty() && screen.isFinishing }
        val done = open(CustomerReviewSuccessActivity::class.java)
        assertTrue(texts(done.window.decorView).containsAll(listOf("评价成功", "查看评价")))
        // Publishing must move S1 from 28 to 32 on the backend.
        assertEquals(32, store.first("serviceOrder") { it.get("orderNumber").asString == "S1" }.get("customStatus").asInt)
        // single fails unless exactly one comment was posted. The comment names the order as
        // orderNum, the engineer e1 as userId and the customer u1 as commentUserId, and
        // nameAndScore has one entry per rating bar.
        val posted = store.all("serverComment").single()
        assertEquals("S1", posted.get("orderNum").asString)
        assertEquals("e1", posted.get("userId").asString)
        assertEquals("u1", posted.get("commentUserId").asString)
        assertEquals("上门及时", posted.get("content").asString)
        assertEquals(4, posted.getAsJsonArray("nameAndScore").size())

        // The service's introduction counts the review.
        store.insert("goodType", JsonObject().apply { addProperty("code", "11"); addProperty("type", "1"); addProperty("name", "保外故障处理") })
        ServiceOrderJumpUtil.jumpCustomerIntroductionActivity(1)
        val intro = open(IntroductionActivity::class.java)
        // 评价(1) must count the one comment posted above, and its content must be listed too.
        waitUntil { texts(intro.window.decorView).contains("评价(1)") }
        assertTrue(texts(intro.window.decorView).contains("上门及时"))
    }

    @Test
    fun theIntroductionShowsAReviewWithoutAnOverallScore() {
        val store = server.store()
        store.insert("goodType", JsonObject().apply { addProperty("code", "11"); addProperty("type", "1"); addProperty("name", "保外故障处理") })
        // The comment's only nameAndScore entry is 服务态度, not a total rating. The introduction must
        // still list and count it.
        store.insert("serverComment", JsonObject().apply {
            addProperty("goodTypeId", "1"); addProperty("commentUserId", "u2"); addProperty("content", "上门及时")
            add("nameAndScore", JsonArray().apply { add(JsonObject().apply { addProperty("name", "服务态度"); addProperty("score", "5") }) })
        })
        ServiceOrderJumpUtil.jumpCustomerIntroductionActivity(1)
        val intro = open(IntroductionActivity::class.java)
        waitUntil { texts(intro.window.decorView).contains("上门及时") }
        assertTrue(texts(intro.window.decorView).contains("评价(1)"))
    }

    @Test
    fun theIntroductionShowsTheServicesBannerImages() {
        server.store().insert("goodType", JsonObject().apply {
            addProperty("code", "11"); addProperty("type", "1"); addProperty("name", "保外故障处理")
            // There are two defaultImage entries, named banner0.png and banner1.png.
            add("defaultImage", JsonArray().apply { repeat(2) { add(JsonObject().apply { addProperty("url", "banner$it.png") }) } })
        })
        ServiceOrderJumpUtil.jumpCustomerIntroductionActivity(1)
        val intro = open(IntroductionActivity::class.java)
        // The service name showing marks the load as done, and bannerView must be visible by then.
        waitUntil { texts(intro.window.decorView).contains("保外故障处理") }
        assertEquals(View.VISIBLE, intro.findViewById<View>(R.id.bannerView).visibility)
    }

    @Test
    fun scrollingUpTheIntroductionMarksTheSectionInView() {
        server.store().insert("goodType", JsonObject().apply {
            addProperty("code", "11"); addProperty("type", "1"); addProperty("name", "保外故障处理")
            // Twenty longImage entries make the content tall enough to scroll.
            add("longImage", JsonArray().apply { repeat(20) { add(JsonObject().apply { addProperty("url", "long$it.png") }) } })
        })
        ServiceOrderJumpUtil.jumpCustomerIntroductionActivity(1)
        val intro = open(IntroductionActivity::class.java)
        waitUntil { texts(intro.window.decorView).contains("保外故障处理") }
        val scroll = intro.findViewById<View>(R.id.scrollView)
        val top = intro.findViewById<IntroduceTopView>(R.id.dtv_top)
        // Scrolling to the bottom first makes both following scrolls move up.
        scroll.scrollTo(0, 100_000)
        shadowOf(Looper.getMainLooper()).idle()
        // Up into the reviews, then up into the service part above them.
        val comment = intro.findViewById<View>(R.id.divider_comment).top - top.height
        // The target is halfway between the two dividers' offsets. With the introduce divider at
        // 5000 as well, the scroll goes to (2800 + 4800) / 2 = 3800, and tab 1 must be current.
        // The tab is read right after scrollTo without idling the looper.
        scroll.scrollTo(0, (comment + intro.findViewById<View>(R.id.divider_introduce).top - top.height) / 2)
        assertEquals(1, top.binding.tabView.currentPosition)
        // Ten pixels above that offset, tab 0 must be current.
        scroll.scrollTo(0, comment - 10)
        assertEquals(0, top.binding.tabView.currentPosition)
    }

    /** The activity that the last tap started, created and shown. */
    private fun <T : android.app.Activity> open(type: Class<T>): T {
        // nextStartedActivity takes and removes the next recorded start, so each open consumes
        // one. If no start was recorded, reading its component throws.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, started.component?.className)
        // The activity is built from the recorded intent, so its extras reach it. setup takes it
        // through resume, so its views are bound.
        return Robolectric.buildActivity(type, started).setup().get()
    }

    /** Runs the main looper until [done] holds (the server answers in its own time), at most 20 s. */
    private fun waitUntil(done: () -> Boolean) {
        // idleFor also moves the looper clock on by 100 ms, so delayed posts come due, and the
        // sleep gives the server's threads time. On timeout it returns without failing and leaves
        // the failure to the next assertion.
        val end = System.currentTimeMillis() + 20_000
        shadowOf(Looper.getMainLooper()).idle()
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    /**
     * Depth first, each view comes before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }
}
