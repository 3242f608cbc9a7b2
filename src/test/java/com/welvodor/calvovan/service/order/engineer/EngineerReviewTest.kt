package com.welvodor.calvovan.service.order.engineer

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.service.CustomerInfo
import com.welvodor.calvovan.base.bridge.module.user.ServiceRole
import com.welvodor.calvovan.base.bridge.module.user.ServiceRoleType
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.service.order.engineer.ui.activity.review.EngineerReviewActivity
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
 * Job 26, an engineer reviews a customer (/module_service_order_engineer/review/engineer, opened by a
 * work order's "评价客户" with the order number and the customer): the form shows the customer and the
 * customer tags from the backend; a rating enables publishing, and the review reaches the backend.
 */
@RunWith(RobolectricTestRunner::class)
class EngineerReviewTest {

    private lateinit var server: BackendServer
    private var review: ActivityController<EngineerReviewActivity>? = null

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
    }

    @After
    fun tearDown() {
        review?.pause()?.stop()?.destroy()
        ActivityStackUtil.getActivityList().forEach(ActivityStackUtil::onActivityDestroyed)
        KeyValueStore.getInstance("file_user").remove("user_info")
        server.stop()
    }

    @Test
    fun anEngineerReviewsTheCustomerOfHisOrder() {
        val store = server.store()
        val engineer = JsonObject().apply { addProperty("userId", "e1"); addProperty("nickName", "王工") }
        store.insert("user", engineer)
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "e1", jaToken = server.newSession(engineer),
            serviceRole = ServiceRole.createRole(ServiceRoleType.ENGINEER, false)))
        val tag = store.insert("serverTag", JsonObject().apply { addProperty("type", 3); addProperty("content", "沟通顺畅") })

        val intent = Intent(RuntimeEnvironment.getApplication(), EngineerReviewActivity::class.java)
            .putExtra("key_order_number", "GD001")
            .putExtra("key_customer_info", CustomerInfo("c1", "李先生", "苏州精工机械", "", arrayListOf()))
        review = Robolectric.buildActivity(EngineerReviewActivity::class.java, intent).setup()
        val screen = review!!.get()
        val tags = screen.findViewById<ViewGroup>(R.id.srvoe_tag_layout)
        waitUntil { texts(tags).contains("沟通顺畅") }
        assertTrue(texts(screen.findViewById(R.id.srvoe_card_customer)).contains("李先生"))

        val publish = screen.findViewById<TextView>(R.id.srvb_tv_publish)
        assertTrue(!publish.isEnabled)
        // The engineer gives stars (a user's change of the bar) and picks the tag.
        val stars = views(screen.findViewById(R.id.srvoe_rating_total)).filterIsInstance<RatingBar>().first()
        repeat(4) { stars.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)) }
        assertTrue(publish.isEnabled)
        val list = views(tags).filterIsInstance<RecyclerView>().first()
        (0 until list.childCount).map(list::getChildAt).first { texts(it).contains("沟通顺畅") }.performClick()
        publish.performClick()

        waitUntil { store.all("serverComment").isNotEmpty() && screen.isFinishing }
        val posted = store.all("serverComment").single()
        assertEquals("GD001", posted.get("orderNum").asString)
        assertEquals("c1", posted.get("userId").asString)
        assertEquals("e1", posted.get("commentUserId").asString)
        assertEquals(tag.get("id").asString, posted.getAsJsonArray("tagIds")[0].asString)
        assertTrue(screen.isFinishing)
    }

    /** Runs the main looper until [done] holds (the server answers in its own time), at most 20 s. */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        shadowOf(Looper.getMainLooper()).idle()
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }
}
