package com.welvodor.calvovan.service.order.client

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.media.square.MediaSquareMapper.fromUrls
import backend.BackendServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.selector.widget.square.MediaSquareLayout
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.service.order.client.ui.activity.B2bPayActivity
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
 * Job 22, paying a B2B order by bank transfer (/module_service_order_client/b2bPay, from the pay
 * dialog's B2B choice or the order's "查看凭证"): the screen shows the payee from the backend and the
 * vouchers already sent; a new voucher reaches the backend and the order stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class B2bPayTest {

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
    fun theCustomerSendsATransferVoucherAndTheOrderStaysUnpaid() {
        val store = server.store()
        val customer = JsonObject().apply { addProperty("userId", "u1") }
        store.insert("user", customer)
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "u1", jaToken = server.newSession(customer)))
        val order = store.insert("serviceOrder", JsonObject().apply {
            addProperty("orderNumber", "S1"); addProperty("userId", "u1"); addProperty("customStatus", 16); addProperty("type", 1)
            add("transferVoucherList", JsonArray().apply { add("https://oss/v0.png") })
        })
        store.insert("payee", JsonObject().apply { addProperty("type", 1); addProperty("bankAccount", "6222 0000"); addProperty("userName", "远航机电") })

        val intent = Intent(RuntimeEnvironment.getApplication(), B2bPayActivity::class.java)
            .putExtra("key_order_number", "S1").putExtra("key_order_type", 1).putExtra("key_is_edit", true)
        val screen = Robolectric.buildActivity(B2bPayActivity::class.java, intent).setup().get()
        waitUntil { texts(screen.findViewById(R.id.payee_info_layout)).contains("6222 0000") }
        val vouchers = screen.findViewById<MediaSquareLayout>(R.id.meida_square_layout)
        waitUntil { vouchers.getVideoAndImageList().second.isNotEmpty() }
        assertEquals(listOf("https://oss/v0.png"), vouchers.getVideoAndImageList().second)

        // A second voucher, as the upload hands it to the layout, then "提交".
        vouchers.submitMedias(listOf("https://oss/v1.png").fromUrls(), false)
        screen.findViewById<View>(R.id.btn_submit).performClick()

        waitUntil { store.get("serviceOrder", order.get("id").asString).getAsJsonArray("transferVoucherList").size() == 2 }
        assertTrue(screen.isFinishing)
        assertEquals(16, store.get("serviceOrder", order.get("id").asString).get("customStatus").asInt)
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
