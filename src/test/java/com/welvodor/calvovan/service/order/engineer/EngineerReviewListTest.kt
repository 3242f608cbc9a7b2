/*
 * Checks, under Robolectric against an in-process BackendServer, that an engineer's review of a
 * customer appears both in the customer's review list and in the order's review detail. The test
 * seeds the store with the engineer, the customer, a tag, a finished order and the review. It then
 * opens the order's detail directly, follows the contact card to the list and the review button to
 * the detail. Each screen is taken from the intent that started it in open(), and its controller
 * is recorded so tearDown can destroy it. waitUntil pumps the main looper, moving its clock
 * forward, until the backend's data is shown.
 */
package com.welvodor.calvovan.service.order.engineer

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.google.gson.JsonArray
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
import com.welvodor.calvovan.service.order.engineer.ui.activity.review.EngineerReviewDetailActivity
import com.welvodor.calvovan.service.order.engineer.ui.activity.review.EngineerReviewListActivity
import java.time.Duration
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
 * The engineer's reviews of customers: on a finished work order, the customer card opens the
 * customer's reviews (/module_service_order_engineer/review/engineer/list) and 查看评价 the order's review
 * (/module_service_order_engineer/review/engineer/detail), both showing the review the engineer posted
 * with EngineerReviewActivity (hfwComment/addHfwComment); the list's first tag page lists it.
 */
@RunWith(RobolectricTestRunner::class)
class EngineerReviewListTest {

    /**
     * A new server is started for each test in setUp.
     */
    private lateinit var server: BackendServer
    /**
     * Every controller built is kept here, so tearDown can end its lifecycle.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
    }

    @After
    fun tearDown() {
        // Screens are ended while the server still runs, and the server is stopped last.
        screens.forEach { it.pause().stop().destroy() }
        ActivityStackUtil.getActivityList().forEach(ActivityStackUtil::onActivityDestroyed)
        // The saved login is removed, so the next test starts logged out.
        KeyValueStore.getInstance("file_user").remove("user_info")
        server.stop()
    }

    @Test
    fun theEngineerSeesHisReviewOfTheCustomer() {
        val store = server.store()
        // insert returns the stored row, and that row is what newSession turns into the engineer's
        // token.
        val engineer = store.insert("user", JsonObject().apply { addProperty("userId", "e1"); addProperty("nickName", "王工") })
        store.insert("user", JsonObject().apply { addProperty("userId", "c1"); addProperty("nickName", "李先生"); addProperty("companyName", "苏州精工机械") })
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "e1", jaToken = server.newSession(engineer),
            serviceRole = ServiceRole.createRole(ServiceRoleType.ENGINEER, false)))
        // The tag's generated id ties it to the review's tagIds.
        val tag = store.insert("serverTag", JsonObject().apply { addProperty("type", 3); addProperty("content", "沟通顺畅") })
        store.insert("serviceOrder", JsonObject().apply {
            // The order belongs to e1, and its customer is c1, the same userId the review is filed
            // under.
            addProperty("engineerId", "e1"); addProperty("engineerStatus", "31"); addProperty("orderNumber", "GD001"); addProperty("type", 1)
            add("userInfo", JsonObject().apply { addProperty("userId", "c1"); addProperty("userName", "李先生"); addProperty("companyName", "苏州精工机械")
                // The label is expected in the list's customer tag layout.
                add("labelList", JsonArray().apply { add("老客户") }) })
        })
        // What EngineerReviewActivity posts (EngineerReviewTest), kept with its reviewer.
        store.insert("serverComment", JsonObject().apply {
            addProperty("orderNum", "GD001"); addProperty("userId", "c1"); addProperty("content", "客户配合很好"); addProperty("commentUserId", "e1")
            // A single score entry named 总体评价 with score "4".
            add("nameAndScore", JsonArray().apply { add(JsonObject().apply { addProperty("name", "总体评价"); addProperty("score", "4") }) })
            add("tagIds", JsonArray().apply { add(tag.get("id").asString) })
        })

        val intent = Intent(RuntimeEnvironment.getApplication(), ValdaLorDetailActivity::class.java).putExtra("key_order_number", "GD001")
        // The detail is built directly with the key_order_number extra, so there is no list screen
        // to pass through.
        val order = Robolectric.buildActivity(ValdaLorDetailActivity::class.java, intent).setup().also { screens += it }.get()
        // The company name shows once the order has loaded, so the contact card can be clicked
        // after this.
        waitUntil { texts(order.window.decorView).contains("苏州精工机械") }

        // The contact card starts the customer's review list, which open() consumes next.
        order.findViewById<View>(R.id.srvb_cl_contact).performClick()
        val list = open(EngineerReviewListActivity::class.java)
        waitUntil { texts(list.findViewById(R.id.srvoe_tv_nick_name)).contains("李先生") }
        assertTrue(texts(list.findViewById(R.id.srvoe_tv_nick_name)).contains("李先生"))
        // The customer's tags come with the order's customer.
        assertTrue(texts(list.findViewById(R.id.srvoe_customer_tag_layout)).contains("老客户"))
        // The first tag's page (全部) lists the review.
        waitUntil { texts(list.findViewById(R.id.srvoe_vp_review)).contains("客户配合很好") }
        assertTrue(texts(list.findViewById(R.id.srvoe_vp_review)).contains("客户配合很好"))

        // The order detail is still alive, so its review button is clicked after the list was
        // opened.
        order.findViewById<View>(R.id.srvb_btn_view_review).performClick()
        val detail = open(EngineerReviewDetailActivity::class.java)
        waitUntil { texts(detail.window.decorView).contains("客户配合很好") }
        // The review text must appear inside the review card, not just anywhere on the screen.
        assertTrue(texts(detail.findViewById(R.id.srvoe_card_engineer_review)).contains("客户配合很好"))
    }

    /** The activity that the last jump started, created and shown. */
    private fun <T : android.app.Activity> open(type: Class<T>): T {
        // nextStartedActivity removes the intent from the queue, so each started activity is
        // opened at most once.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, started.component?.className)
        // setup() takes the activity through create, start, postCreate, resume and visible.
        return Robolectric.buildActivity(type, started).setup().also { screens += it }.get()
    }

    /** Runs the main looper until [done] holds (the server answers in its own time), at most 20 s. */
    private fun waitUntil(done: () -> Boolean) {
        // The deadline uses real time. Running past it does not fail the test by itself; the
        // assertion that follows does.
        val end = System.currentTimeMillis() + 20_000
        shadowOf(Looper.getMainLooper()).idle()
        while (!done() && System.currentTimeMillis() < end) {
            // The real sleep gives the server thread time to answer.
            Thread.sleep(50)
            // The pages' refresh layouts start their request after a short animation.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * Depth-first, with each view listed before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Collects the text of every TextView under the given view, in depth-first order.
     */
    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }
}
