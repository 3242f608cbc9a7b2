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
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerInfo
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.service.order.client.ui.activity.review.CustomerReviewActivity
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
 * Job 24, a customer rates the service of an order (/module_service_order_client/review/customer,
 * opened from the order's "评价服务" with the order number and its engineer): publishing waits for all
 * four ratings, and the review with its scores reaches the backend.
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
        ActivityStackUtil.getActivityList().forEach(ActivityStackUtil::onActivityDestroyed)
        KeyValueStore.getInstance("file_user").remove("user_info")
        server.stop()
    }

    @Test
    fun theCustomerRatesTheServiceOfHisOrder() {
        val store = server.store()
        val customer = JsonObject().apply { addProperty("userId", "u1") }
        store.insert("user", customer)
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "u1", jaToken = server.newSession(customer)))

        val intent = Intent(RuntimeEnvironment.getApplication(), CustomerReviewActivity::class.java)
            .putExtra("key_order_number", "S1")
            .putExtra("key_order_type", 1)
            .putExtra("key_engineer_info", EngineerInfo("e1", "", "王工", "007", "13800000000", ""))
        val screen = Robolectric.buildActivity(CustomerReviewActivity::class.java, intent).setup().get()
        assertTrue(texts(screen.findViewById(R.id.srvoc_card_customer)).contains("王工-007"))

        val publish = screen.findViewById<TextView>(R.id.srvb_tv_publish)
        val ratings = listOf(R.id.srvoc_rating_total, R.id.srvoc_rating_attitude, R.id.srvoc_rating_timeliness, R.id.srvoc_rating_ability)
        ratings.forEachIndexed { index, id ->
            assertFalse(publish.isEnabled)
            val stars = views(screen.findViewById(id)).filterIsInstance<RatingBar>().first()
            repeat(index + 2) { stars.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)) }
        }
        assertTrue(publish.isEnabled)
        views(screen.findViewById(R.id.srvoc_et_review)).filterIsInstance<EditText>().first().setText("上门及时")
        publish.performClick()

        waitUntil { store.all("serverComment").isNotEmpty() && screen.isFinishing }
        val posted = store.all("serverComment").single()
        assertEquals("S1", posted.get("orderNum").asString)
        assertEquals("e1", posted.get("userId").asString)
        assertEquals("u1", posted.get("commentUserId").asString)
        assertEquals("上门及时", posted.get("content").asString)
        assertEquals(4, posted.getAsJsonArray("nameAndScore").size())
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
