package com.welvodor.calvovan.service.order.client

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
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.selector.widget.square.MediaSquareLayout
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.service.order.client.ui.activity.statement.StatementDetailActivity
import com.welvodor.calvovan.service.order.client.ui.activity.statement.StatementEnsureActivity
import com.welvodor.calvovan.service.order.client.ui.activity.statement.StatementListActivity
import app.media.square.MediaSquareMapper.fromUrls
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
 * Job 23, monthly statements (/module_service_order_client/sign/statementList, from the title bar of
 * my orders): the list shows the customer's statements from the backend, a statement's detail its
 * orders, and confirming it with the statement's photo marks it confirmed at the backend.
 */
@RunWith(RobolectricTestRunner::class)
class StatementTest {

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
    fun theCustomerConfirmsHisMonthlyStatement() {
        val store = server.store()
        val customer = JsonObject().apply { addProperty("userId", "u1") }
        store.insert("user", customer)
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "u1", jaToken = server.newSession(customer)))
        val item = JsonObject().apply { addProperty("name", "主轴轴承"); addProperty("num", 2) }
        val service = JsonObject().apply { addProperty("type", 3); addProperty("serviceName", "配件"); add("itemList", JsonArray().apply { add(item) }) }
        val order = JsonObject().apply { addProperty("orderNumber", "S1"); add("orderItemList", JsonArray().apply { add(service) }) }
        val bill = store.insert("bill", JsonObject().apply {
            addProperty("userId", "u1"); addProperty("status", 1); addProperty("name", "2026年11月账单")
            addProperty("year", "2026"); addProperty("actualAmountStr", "1200.00"); addProperty("title", "2026年11月账单")
            addProperty("billFileName", "11月对账单.pdf"); addProperty("billUrl", "https://oss/bill11.pdf"); addProperty("signType", 2)
            add("orderList", JsonArray().apply { add(order) })
        })
        val id = bill.get("id").asString

        val app = RuntimeEnvironment.getApplication()
        val list = Robolectric.buildActivity(StatementListActivity::class.java, Intent(app, StatementListActivity::class.java)).setup().get()
        waitUntil { texts(list.findViewById(R.id.srvoc_rv_statement)).contains("2026年11月账单") }
        assertTrue(texts(list.findViewById(R.id.srvoc_rv_statement)).contains("¥ 1200.00"))

        val detail = Robolectric.buildActivity(StatementDetailActivity::class.java, Intent(app, StatementDetailActivity::class.java)
            .putExtra("key_statement_id", id).putExtra("key_statement_price", "1200.00").putExtra("key_statement_status", 1)).setup().get()
        waitUntil { texts(detail.window.decorView).contains("S1") }
        assertTrue(texts(detail.window.decorView).contains("主轴轴承"))

        val ensure = Robolectric.buildActivity(StatementEnsureActivity::class.java, Intent(app, StatementEnsureActivity::class.java)
            .putExtra("key_statement_id", id).putExtra("key_statement_price", "1200.00")).setup().get()
        waitUntil { texts(ensure.window.decorView).contains("11月对账单.pdf") }
        // The customer's photo of the signed statement, as the upload hands it to the layout.
        ensure.findViewById<MediaSquareLayout>(R.id.meida_square_layout).submitMedias(listOf("https://oss/signed11.png").fromUrls(), true)
        ensure.findViewById<View>(R.id.srvoc_btn_ensure).performClick()

        waitUntil { store.get("bill", id).get("status").asInt == 2 }
        assertEquals("https://oss/signed11.png", store.get("bill", id).getAsJsonArray("imgList")[0].asString)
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
