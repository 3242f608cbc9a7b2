package com.welvodor.calvovan.service.order.client

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.service.order.client.ui.activity.MyServiceActivity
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

/**
 * Job 21, my service orders (/module_service_order_client/myService, from the me tab's order
 * entries): the first tab lists the customer's orders from the backend, and cancelling an order
 * from its row reaches the backend.
 */
@RunWith(RobolectricTestRunner::class)
class MyServiceTest {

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
    fun theCustomerSeesHisOrdersAndCancelsOne() {
        val store = server.store()
        val customer = JsonObject().apply { addProperty("userId", "u1") }
        store.insert("user", customer)
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "u1", jaToken = server.newSession(customer)))
        val goods = JsonObject().apply { addProperty("id", "G1"); addProperty("name", "伺服电机"); addProperty("amount", 1) }
        val order = store.insert("serviceOrder", JsonObject().apply {
            addProperty("orderNumber", "S1"); addProperty("userId", "u1"); addProperty("type", 3)
            addProperty("customStatus", 1); addProperty("partStatus", 1); addProperty("statusName", "待发货")
            add("goodsList", JsonArray().apply { add(goods) })
        })
        store.insert("serviceOrder", JsonObject().apply {
            addProperty("orderNumber", "X1"); addProperty("userId", "u2"); addProperty("type", 3)
            addProperty("customStatus", 1); addProperty("partStatus", 1); addProperty("statusName", "别人的订单")
        })

        val app = RuntimeEnvironment.getApplication()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        val screen = try { Robolectric.buildActivity(MyServiceActivity::class.java, Intent(app, MyServiceActivity::class.java)).setup().get() } catch (e: Throwable) { throw e }
        waitUntil { texts(screen.window.decorView).contains("待发货") }
        assertTrue(!texts(screen.window.decorView).contains("别人的订单"))

        // The row's "取消服务", confirmed in the dialog it opens.
        views(screen.window.decorView).first { it.id == R.id.cancel_service && it.isShown }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        dialog.requireDialog().findViewById<View>(R.id.base_btn_right).performClick()
        waitUntil { store.get("serviceOrder", order.get("id").asString).get("customStatus").asInt == 36 }
        assertEquals("已取消", store.get("serviceOrder", order.get("id").asString).get("statusName").asString)

    }

    /** Runs the main looper until [done] holds (the server answers in its own time), at most 20 s. */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        shadowOf(Looper.getMainLooper()).idle()
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            // The refresh layouts start their request after a short animation.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }
}
