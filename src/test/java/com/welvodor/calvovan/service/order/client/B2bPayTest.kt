/*
 * Tests the bank-transfer payment of a customer's order against a BackendServer. The test seeds a
 * customer u1, an order of his that is awaiting payment and a payee record. It then goes from
 * MyServiceActivity through the pay dialog to B2bPayActivity and submits a voucher. Each next
 * screen is built from the intent the previous screen started (open), and waitUntil drives the
 * main looper while the server answers. The checks read the stored order back from the store: the
 * voucher list, the partStatus it kept and the voucherTime the success page shows.
 */
package com.welvodor.calvovan.service.order.client

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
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
import com.welvodor.calvovan.service.order.client.ui.activity.B2bPaySubmitSuccessActivity
import com.welvodor.calvovan.service.order.client.ui.activity.MyServiceActivity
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
 * Paying a B2B order by bank transfer: an order awaiting payment shows "去支付" in my orders,
 * the pay dialog offers the transfer, the pay screen (/module_service_order_client/b2bPay) shows the
 * payee from the backend, a voucher reaches the backend, the success page names when it was sent, and
 * the order stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class B2bPayTest {

    /**
     * A new server for each test; tearDown stops it after the activities are destroyed and the
     * user is removed.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
    }

    @After
    fun tearDown() {
        ActivityStackUtil.getActivityList().forEach(ActivityStackUtil::onActivityDestroyed)
        // Removes the signed-in customer, so no session carries over to the next test.
        KeyValueStore.getInstance("file_user").remove("user_info")
        server.stop()
    }

    @Test
    fun theCustomerPaysFromHisOrderByTransferAndTheOrderStaysUnpaid() {
        val store = server.store()
        val customer = JsonObject().apply { addProperty("userId", "u1") }
        store.insert("user", customer)
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "u1", jaToken = server.newSession(customer)))
        val goods = JsonObject().apply { addProperty("resourceId", "P1"); addProperty("resourceName", "伺服电机"); addProperty("num", 2) }
        // insert returns the stored object, and its "id" is used later to read the same order
        // back.
        val order = store.insert("serviceOrder", JsonObject().apply {
            addProperty("orderNumber", "S1"); addProperty("userId", "u1"); addProperty("type", 35); addProperty("payType", 4)
            addProperty("customStatus", 8); addProperty("partStatus", 8); addProperty("statusName", "待付款")
            addProperty("totalActualPrice", "2400.00"); add("orderGoodsList", JsonArray().apply { add(goods) })
        })
        // The bank account text is what the pay screen must show before the test submits.
        store.insert("payee", JsonObject().apply { addProperty("type", 1); addProperty("bankAccount", "6222 0000"); addProperty("userName", "远航机电") })

        // An explicit intent for MyServiceActivity; setup() runs the whole lifecycle, so the list
        // starts loading from the server.
        val list = Robolectric.buildActivity(MyServiceActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MyServiceActivity::class.java)).setup().get()
        waitUntil { texts(list.window.decorView).contains("去支付") }
        // isShown skips check_pay buttons that are hidden or off screen, so the click lands on the
        // order that shows "去支付".
        views(list.window.decorView).first { it.id == R.id.check_pay && it.isShown }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // last() takes the most recently added DialogFragment, which is the pay dialog that the
        // click just opened.
        val dialog = (list as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireDialog()
        // Waits until the transfer row is shown, which happens only once the dialog has its
        // options.
        waitUntil { dialog.findViewById<View>(R.id.srvb_ll_b2b_pay).isShown }
        dialog.findViewById<View>(R.id.srvb_cb_b2b_pay).performClick()
        // The transfer box must be checked before pay is pressed, so the dialog starts the
        // transfer screen.
        dialog.findViewById<View>(R.id.srvb_btn_pay).performClick()

        val screen = open(B2bPayActivity::class.java)
        // The payee arrives from the server; the check reads only payee_info_layout's texts, so a
        // match elsewhere on the screen does not count.
        waitUntil { texts(screen.findViewById(R.id.payee_info_layout)).contains("6222 0000") }
        // The voucher photo, as the upload hands it to the layout, then "提交".
        screen.findViewById<MediaSquareLayout>(R.id.meida_square_layout).submitMedias(listOf("https://oss/v1.png").fromUrls(), false)
        // The voucher URL given to submitMedias above is what the assertions expect to find in the
        // stored order.
        screen.findViewById<View>(R.id.btn_submit).performClick()

        // peek does not take the intent off the queue, so open() can still read it.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val stored = store.get("serviceOrder", order.get("id").asString)
        // The backend stored the voucher on the order as given; partStatus keeps the 8 it was
        // seeded with, so the transfer does not mark the order paid.
        assertEquals(listOf("https://oss/v1.png"), stored.getAsJsonArray("transferVoucherList").map { it.asString })
        assertEquals(8, stored.get("partStatus").asInt)
        val success = open(B2bPaySubmitSuccessActivity::class.java)
        // voucherTime was never seeded, so the backend must have written it, and the success tips
        // must show that same value.
        assertTrue(success.findViewById<TextView>(R.id.srvoc_tv_tips).text.contains(stored.get("voucherTime").asString))
    }

    /** The activity that the last jump started, created and shown. */
    private fun <T : Activity> open(type: Class<T>): T {
        // nextStartedActivity takes the intent off the queue, so each call sees the next jump.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Fails the test when the last jump went to another screen.
        assertEquals(type.name, started.component?.className)
        return Robolectric.buildActivity(type, started).setup().get()
    }

    /** Runs the main looper until [done] holds (the server answers in its own time), at most 20 s. */
    private fun waitUntil(done: () -> Boolean) {
        // A wall-clock deadline of 20 s, because the server works on real time.
        val end = System.currentTimeMillis() + 20_000
        // The first idle() lets a condition that is already met return without any sleep.
        shadowOf(Looper.getMainLooper()).idle()
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            // idleFor moves the looper's clock forward 100 ms, so delayed posts run as well as
            // ones that are due now.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Unlike the walk in the engineer test, this one uses views(), so it includes a TextView at
     * the root and TextViews at any depth.
     */
    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }
}
