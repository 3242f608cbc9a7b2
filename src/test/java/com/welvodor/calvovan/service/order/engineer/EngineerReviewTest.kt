/*
 * Drives an engineer's review of a customer end to end under Robolectric, against a BackendServer
 * started for each test. The test seeds users, a tag and an order directly into the server's
 * store. It moves the order on with a raw HTTP call made as the customer, then walks the screens
 * from the order detail to the review and on to the success page. Each activity it builds is kept
 * in screens, so tearDown can take every one down before it clears the activity stack, the stored
 * login and the server. The helpers open, waitUntil and tap take the place of the system launching
 * activities, of waiting for server answers and of a finger.
 */
package com.welvodor.calvovan.service.order.engineer

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import backend.BackendServer
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.user.ServiceRole
import com.welvodor.calvovan.base.bridge.module.user.ServiceRoleType
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.service.order.engineer.ui.activity.failure.ValdaLorDetailActivity
import com.welvodor.calvovan.service.order.engineer.ui.activity.review.EngineerReviewActivity
import com.welvodor.calvovan.service.order.engineer.ui.activity.review.EngineerReviewSuccessActivity
import java.net.HttpURLConnection
import java.net.URL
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

/**
 * An engineer reviews a customer: once the customer passes the acceptance of his order, its
 * detail offers "评价客户", which opens the review (/module_service_order_engineer/review/engineer) with
 * the customer and the customer tags from the backend; a rating enables publishing, the review reaches
 * the backend, the order goes on to wait for his report, and the success page says so.
 */
@RunWith(RobolectricTestRunner::class)
class EngineerReviewTest {

    /**
     * A new server is started in each setUp and stopped in tearDown.
     */
    private lateinit var server: BackendServer
    /**
     * Holds every activity controller the test builds, so tearDown can pause, stop and destroy
     * each one.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
    }

    @After
    fun tearDown() {
        screens.forEach { it.pause().stop().destroy() }
        // Reports each activity still in ActivityStackUtil's list as destroyed, so a later test
        // does not find this test's screens on the stack.
        ActivityStackUtil.getActivityList().forEach(ActivityStackUtil::onActivityDestroyed)
        // Clears the stored user info, so no login carries over into the next test.
        KeyValueStore.getInstance("file_user").remove("user_info")
        server.stop()
    }

    @Test
    fun anEngineerReviewsTheCustomerOnceTheOrderIsAccepted() {
        // The same store seeds the records here and is read back later to check what the app sent.
        val store = server.store()
        val customer = JsonObject().apply { addProperty("userId", "c1"); addProperty("nickName", "李先生") }
        store.insert("user", customer)
        // The customer never logs into the app; this session token is used only for the raw
        // request below.
        val customerToken = server.newSession(customer)
        val engineer = JsonObject().apply { addProperty("userId", "e1"); addProperty("nickName", "王工") }
        store.insert("user", engineer)
        // The engineer is the app's logged-in user, with the engineer service role and a session
        // from the server.
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "e1", jaToken = server.newSession(engineer),
            serviceRole = ServiceRole.createRole(ServiceRoleType.ENGINEER, false)))
        // insert returns the stored record with its generated id, which the posted review's tagIds
        // must contain later.
        val tag = store.insert("serverTag", JsonObject().apply { addProperty("type", 3); addProperty("content", "沟通顺畅") })
        // His order waits for the customer's acceptance, as his actions left it (EngineerOrderTest).
        val order = store.insert("serviceOrder", JsonObject().apply {
            // The order links customer c1 and engineer e1; engineerStatus is a string, while
            // customStatus is a number.
            addProperty("orderNumber", "GD001"); addProperty("type", 1); addProperty("userId", "c1"); addProperty("engineerId", "e1")
            addProperty("engineerStatus", "24"); addProperty("customStatus", 24); addProperty("statusName", "待验收")
            // The customer's name in userInfo is what the review card is checked for further down.
            add("userInfo", JsonObject().apply { addProperty("userId", "c1"); addProperty("userName", "李先生"); addProperty("companyName", "苏州精工机械") })
        })
        // The customer passes the acceptance (his detail's 验收通过).
        post(customerToken, "api/server/v1/customOrder/operate", """{"orderNumber":"GD001","type":5}""")
        // This is checked before any screen opens, so a failure here points at the backend's
        // operate call rather than the UI: engineerStatus must go from "24" to "28".
        assertEquals("28", store.get("serviceOrder", order.get("id").asString).get("engineerStatus").asString)

        // The detail is built directly with the order number extra; setup() takes it through
        // create, start and resume.
        val detail = Robolectric.buildActivity(ValdaLorDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ValdaLorDetailActivity::class.java).putExtra("key_order_number", "GD001")).setup()
        screens += detail
        // The button is looked for repeatedly because the detail fills in only after the server
        // answers; the ?. covers the case where the view is not yet in the layout.
        waitUntil { detail.get().findViewById<View>(R.id.srvb_btn_review_customer)?.isShown == true }
        // The click only queues an intent; Robolectric does not launch it, so open picks it up.
        detail.get().findViewById<View>(R.id.srvb_btn_review_customer).performClick()

        val screen = open(EngineerReviewActivity::class.java)
        val tags = screen.findViewById<ViewGroup>(R.id.srvoe_tag_layout)
        // The tags arrive from the backend asynchronously, so the test waits for the tag's text to
        // appear.
        waitUntil { texts(tags).contains("沟通顺畅") }
        assertTrue(texts(screen.findViewById(R.id.srvoe_card_customer)).contains("李先生"))

        val publish = screen.findViewById<TextView>(R.id.srvb_tv_publish)
        // Publishing stays disabled until a rating is given.
        assertTrue(!publish.isEnabled)
        // The engineer gives stars (a user's change of the bar) and picks the tag.
        val stars = views(screen.findViewById(R.id.srvoe_rating_total)).filterIsInstance<RatingBar>().first()
        // Four right-key presses go through the bar's own key handling; after them, publish must
        // be enabled.
        repeat(4) { stars.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)) }
        assertTrue(publish.isEnabled)
        // The tag is chosen with touch events dispatched through the window, not with
        // performClick.
        tap(views(tags).filterIsInstance<TextView>().first { it.text.toString() == "沟通顺畅" })
        publish.performClick()

        // Waits for both the stored comment and the review screen finishing, so the checks below
        // see the final state.
        waitUntil { store.all("serverComment").isNotEmpty() && screen.isFinishing }
        val posted = store.all("serverComment").single()
        assertEquals("GD001", posted.get("orderNum").asString)
        assertEquals("c1", posted.get("userId").asString)
        assertEquals("e1", posted.get("commentUserId").asString)
        // The first entry of tagIds must be the id of the tag inserted above.
        assertEquals(tag.get("id").asString, posted.getAsJsonArray("tagIds")[0].asString)
        // Reviewed, the order waits for his report; the success page says so.
        assertEquals("30", store.get("serviceOrder", order.get("id").asString).get("engineerStatus").asString)
        // open also asserts that the activity started next is the success page.
        val done = open(EngineerReviewSuccessActivity::class.java)
        assertTrue(texts(done.window.decorView).containsAll(listOf("评价成功", "查看评价")))
    }

    /** The activity that the last tap started, created and shown. */
    private fun <T : android.app.Activity> open(type: Class<T>): T {
        // Robolectric removes the intent it returns from the application's queue, so each call
        // sees the next started activity.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, started.component?.className)
        // The activity is built from the started intent, so it receives the same extras, and it is
        // registered for tearDown.
        return Robolectric.buildActivity(type, started).setup().also { screens += it }.get()
    }

    /**
     * Sends a JSON body as the holder of token, which goes in the XAuthorization header.
     */
    private fun post(token: String, path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("XAuthorization", token)
        connection.outputStream.use { it.write(body.toByteArray()) }
        // Reading the response makes the request complete; HttpURLConnection throws an IOException
        // here on an error status, which fails the test.
        connection.inputStream.use { it.readBytes() }
    }

    /** Runs the main looper until [done] holds (the server answers in its own time), at most 20 s. */
    private fun waitUntil(done: () -> Boolean) {
        // waitUntil never fails by itself: on timeout it just returns, and the caller's next
        // assertion fails instead.
        val end = System.currentTimeMillis() + 20_000
        // Runs work already posted to the main thread once, before the first check.
        shadowOf(Looper.getMainLooper()).idle()
        while (!done() && System.currentTimeMillis() < end) {
            // The real sleep gives the server's thread time to answer; the idle call then runs the
            // callbacks that answer posted.
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** A finger's tap at the middle of [view], sent to its window. */
    private fun tap(view: View) {
        // Worked example: a view at window position (100, 200) that is 80 wide and 40 high is
        // tapped at (140, 220).
        val at = IntArray(2).also(view::getLocationInWindow)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // DOWN and UP go to the root view at the same point, 50 ms apart, so the window routes
        // them as a single tap.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Runs the click handling that the view posts to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Lists the view and then all of its descendants, depth first in child order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Collects the text of every TextView in the tree, including TextView subclasses.
     */
    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }
}
