/*
 * Drives a customer's monthly statement under Robolectric, from the list through detail,
 * confirmation and payment voucher, against an in-process BackendServer whose store the test seeds
 * and reads back. setUp starts the server and the app. The test inserts a user and a bill, then
 * logs in with a session token from the server. Each screen is reached by taking the intent the
 * previous click started in open(), which builds the activity and records its controller so
 * tearDown can end its lifecycle. waitUntil pumps the main looper while backend replies arrive,
 * and the stored bill is re-read after each step to check what the screens sent.
 */
package com.welvodor.calvovan.service.order.client

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.square.MediaSquareMapper.fromUrls
import backend.BackendServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.selector.widget.square.MediaSquareLayout
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.service.order.client.ui.activity.statement.StatementDetailActivity
import com.welvodor.calvovan.service.order.client.ui.activity.statement.StatementEnsureActivity
import com.welvodor.calvovan.service.order.client.ui.activity.statement.StatementEnsureSuccessActivity
import com.welvodor.calvovan.service.order.client.ui.activity.statement.StatementListActivity
import com.welvodor.calvovan.service.order.client.ui.activity.statement.StatementPayActivity
import com.welvodor.calvovan.service.order.client.ui.activity.statement.StatementPaySubmitSuccessActivity
import com.welvodor.calvovan.service.base.ui.dialog.pay.StatementPayDialog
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
 * Monthly statements (/module_service_order_client/sign/statementList, from my orders'
 * statement entry): the list shows the customer's statement from the backend, its row opens the
 * detail with the statement's orders, 确认账单 opens the confirm page, and 完成确认 with the
 * statement image confirms it at the backend and opens the success page; back in the list the
 * confirmed bill offers 支付账单, whose transfer voucher reaches the backend (the bill stays unpaid).
 */
@RunWith(RobolectricTestRunner::class)
class StatementTest {

    /**
     * A new server is started for each test in setUp, so no stored rows carry over between tests.
     */
    private lateinit var server: BackendServer
    /**
     * Every controller built by open() or by hand is kept here, so tearDown can take it through
     * pause, stop and destroy.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
    }

    @After
    fun tearDown() {
        // Screens are ended first, while the server still runs, and the server is stopped last.
        screens.forEach { it.pause().stop().destroy() }
        // Activities still on the app's stack are removed, so a later test's stack starts empty.
        ActivityStackUtil.getActivityList().forEach(ActivityStackUtil::onActivityDestroyed)
        // The saved login is removed, so the next test logs in from scratch.
        KeyValueStore.getInstance("file_user").remove("user_info")
        server.stop()
    }

    @Test
    fun theCustomerConfirmsHisMonthlyStatement() {
        val store = server.store()
        val customer = JsonObject().apply { addProperty("userId", "u1") }
        store.insert("user", customer)
        // The app sends requests as u1, with the token the server issued for the customer row just
        // stored.
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "u1", jaToken = server.newSession(customer)))
        // insert returns the stored row with its generated id, which is used to re-read the bill
        // after confirming and after paying.
        val bill = store.insert("bill", JsonObject().apply {
            addProperty("userId", "u1"); addProperty("status", 1); addProperty("name", "11月账单"); addProperty("year", "2026")
            addProperty("actualAmountStr", "1200.00"); addProperty("billDateStr", "2026.11.01-2026.11.30")
            add("orderList", JsonArray().apply { add(JsonObject().apply { addProperty("orderNumber", "S1"); addProperty("actualAmountStr", "1200.00") }) })
        })

        // The jump starts the list activity, and open() then takes that pending intent.
        ServiceOrderJumpUtil.jumpStatementListActivity()
        val list = open(StatementListActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.srvoc_rv_statement)
        waitUntil { texts(rows).contains("11月账单") }
        // The amount is shown with a currency prefix: actualAmountStr "1200.00" becomes "¥
        // 1200.00".
        assertTrue(texts(rows).contains("¥ 1200.00"))

        // The name's TextView is found first, then the row view that holds it is clicked, because
        // the row carries the click.
        views(rows).first { it is TextView && it.text == "11月账单" }.let { rows.findContainingItemView(it)!! }.performClick()
        val detail = open(StatementDetailActivity::class.java)
        val confirm = detail.findViewById<TextView>(R.id.srvoc_btn_right_operate)
        // The button's text is set only once the detail has loaded, so it marks the screen as
        // ready.
        waitUntil { confirm.text == "确认账单" }
        // The detail's title bar names the bill.
        assertEquals("11月账单", detail.findViewById<TextView>(R.id.base_title_content).text.toString())
        assertTrue(texts(detail.findViewById(R.id.srvoc_rv_statement)).contains("S1"))
        confirm.performClick()
        // peek leaves the pending intent in place, so open() can still consume it with
        // nextStartedActivity.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val ensure = open(StatementEnsureActivity::class.java)
        val button = ensure.findViewById<TextView>(R.id.srvoc_btn_ensure)
        waitUntil { button.text == "完成确认" }
        // The statement photo, as the upload hands it to the layout.
        ensure.findViewById<MediaSquareLayout>(R.id.meida_square_layout).submitMedias(listOf("https://oss/bill.png").fromUrls(), false)
        button.performClick()
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val done = open(StatementEnsureSuccessActivity::class.java)
        val stored = store.get("bill", bill.get("id").asString)
        // Confirming must change the stored status from 1 to 4.
        assertEquals(4, stored.get("status").asInt)
        assertEquals("https://oss/bill.png", stored.getAsJsonArray("imgList")[0].asString)

        // 稍后支付 goes back to the list, where the confirmed bill offers 支付账单 (the list's route
        // drops a second jump within 500 ms of the first).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        done.findViewById<View>(R.id.srvoc_btn_later).performClick()
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val again = open(StatementListActivity::class.java)
        // The lookup runs again on each call, because the rows are rebuilt as the list loads;
        // isShown skips pay buttons that are present but hidden.
        val pay = { views(again.findViewById(R.id.srvoc_rv_statement)).firstOrNull { it is TextView && it.text == "支付账单" && it.isShown } }
        waitUntil { pay() != null }
        pay()!!.performClick()
        // Running the looper lets the pay dialog fragment be added before the fragment manager is
        // searched.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one pay dialog is attached.
        val dialog = again.supportFragmentManager.fragments.filterIsInstance<StatementPayDialog>().single().requireDialog()
        dialog.findViewById<View>(R.id.srvb_btn_pay).performClick()
        // The dialog's pay button starts the next activity without a backend round trip, so the
        // intent is taken at once.
        val payScreen = open(StatementPayActivity::class.java)
        payScreen.findViewById<MediaSquareLayout>(R.id.meida_square_layout).submitMedias(listOf("https://oss/voucher.png").fromUrls(), false)
        payScreen.findViewById<View>(R.id.btn_submit).performClick()
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val paid = store.get("bill", bill.get("id").asString)
        // After the voucher is sent, transferStatus is 0 and status stays 4, so the bill is not
        // marked paid.
        assertEquals(0, paid.get("transferStatus").asInt)
        assertEquals(4, paid.get("status").asInt)
        val sent = open(StatementPaySubmitSuccessActivity::class.java)
        // The tip must quote the voucherTime that the backend stored with the voucher.
        assertTrue(sent.findViewById<TextView>(R.id.srvoc_tv_tips).text.contains(paid.get("voucherTime").asString))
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
            // The real sleep gives the server thread time to answer. idleFor then moves the looper
            // clock 100 ms ahead, so delayed posts run as well.
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * Depth-first, with each view listed before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Collects the text of every TextView under the given view, in the same depth-first order.
     */
    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }
}
