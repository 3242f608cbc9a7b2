/*
 * Runs MyServiceActivity end to end against BackendServer. The test seeds u1's login, an address,
 * goods, a service time and orders, posts one fault order over HTTP the way a client would, then
 * reads the rendered rows. The pager's pages are fragments that FragmentStateAdapter tags "f" plus
 * their item id, and pageTexts and page use that tag to find the current page. waitUntil idles the
 * main looper in 100 ms steps of looper time until the wanted state shows, because lists load from
 * the server in their own time. views and texts flatten a view tree into its TextView strings for
 * the assertions.
 */
package com.welvodor.calvovan.service.order.client

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.welvodor.calvovan.service.order.client.ui.activity.MyServiceActivity
import com.welvodor.calvovan.service.order.client.ui.widget.CustomerOrderItemView
import java.net.HttpURLConnection
import java.net.URL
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
import org.robolectric.annotation.Config

/**
 * My service orders (/module_service_order_client/myService, from the me tab's order
 * entries): a fault order as the booking posts it (order/create) shows its goods and service time in
 * its row, the tab "服务/配送中" lists the order in delivery, and cancelling a spares order from its
 * row reaches the backend and shows in the open list at once.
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
        // Destroys every tracked activity and removes the stored login, so none reaches the next
        // test.
        ActivityStackUtil.getActivityList().forEach(ActivityStackUtil::onActivityDestroyed)
        KeyValueStore.getInstance("file_user").remove("user_info")
        server.stop()
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun theCustomerSeesHisOrdersByTabAndCancelsOne() {
        val store = server.store()
        val customer = JsonObject().apply { addProperty("userId", "u1") }
        store.insert("user", customer)
        // The same token signs the HTTP post below and the app's login.
        val token = server.newSession(customer)
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "u1", jaToken = token))
        // insert returns the stored row, and order/create refers to the id generated there.
        val address = store.insert("address", JsonObject().apply { addProperty("userId", "u1"); addProperty("contacts", "张经理"); addProperty("addr", "工业园 8 号") })
        val lathe = store.insert("serverGoods", JsonObject().apply { addProperty("goodName", "数控车床 CK6150"); addProperty("actualPrice", "300"); addProperty("type", "1") })
        val time = store.insert("serverTime", JsonObject().apply { addProperty("name", "故障处置时长(天)"); addProperty("actualPrice", "800"); addProperty("type", "1") })
        val goods = JsonObject().apply { addProperty("resourceId", "P1"); addProperty("resourceName", "伺服电机"); addProperty("num", 1) }
        // S2 has type 35, status 12 and statusName 配送中, and it is the order the 服务/配送中 tab must
        // list.
        store.insert("serviceOrder", JsonObject().apply {
            addProperty("orderNumber", "S2"); addProperty("userId", "u1"); addProperty("type", 35)
            addProperty("customStatus", 12); addProperty("partStatus", 12); addProperty("statusName", "配送中")
            add("orderGoodsList", JsonArray().apply { add(goods) })
        })
        // S1 has type 3 and status 1, and it is kept here so it can be cancelled later.
        val spares = store.insert("serviceOrder", JsonObject().apply {
            addProperty("orderNumber", "S1"); addProperty("userId", "u1"); addProperty("type", 3)
            addProperty("customStatus", 1); addProperty("partStatus", 1); addProperty("statusName", "待发货")
            add("orderGoodsList", JsonArray().apply { add(goods) })
        })
        // X1 belongs to u2, so its statusName must never show.
        store.insert("serviceOrder", JsonObject().apply {
            addProperty("orderNumber", "X1"); addProperty("userId", "u2"); addProperty("type", 35)
            addProperty("customStatus", 1); addProperty("partStatus", 1); addProperty("statusName", "别人的订单")
        })

        // The fault order as BookFailureServerActivity posts it.
        post(token, "api/server/v1/order/create", """{"type":"1","addressId":"${address.get("id").asString}","orderServer":{"id":"${time.get("id").asString}","num":2},
            "orderGoodsList":[{"type":"1","resourceId":"${lathe.get("id").asString}","num":1,"faultDesc":"主轴异响"}]}""")
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(MyServiceActivity::class.java, Intent(app, MyServiceActivity::class.java)).setup().get()
        // The lathe's name appears once the created order's row is bound.
        waitUntil { texts(screen.window.decorView).contains("数控车床 CK6150") }
        val shown = texts(screen.window.decorView)
        // The message lists every shown text if an expected one is missing.
        assertTrue(shown.toString(), shown.containsAll(listOf("已提交", "故障处置时长(天)", "x2", "待发货", "共1件")))
        assertTrue(!shown.contains("别人的订单"))

        // The tab "服务/配送中" lists the order in delivery only.
        val pager = screen.findViewById<ViewPager2>(R.id.viewPager)
        // setCurrentItem without smooth scrolling switches pages at once, and the new page loads
        // its own list.
        pager.setCurrentItem(2, false)
        waitUntil { pageTexts(screen, pager).contains("配送中") }
        // The created fault order must not appear on this tab.
        assertTrue(!pageTexts(screen, pager).contains("数控车床 CK6150"))

        // The spares order's and the fault order's "取消服务", each confirmed in the dialog it opens.
        pager.setCurrentItem(0, false)
        // The order created over HTTP is the serviceOrder row of type "1". The seeded rows have
        // types 35 and 3.
        val fault = store.first("serviceOrder") { it.get("type").asString == "1" }
        // Index 0 cancels the spares order, found by its 待发货 text, and index 1 cancels the fault
        // order, found by the lathe's name. cancelled counts the earlier cancels, so afterwards
        // the list must show cancelled + 1 已取消 labels.
        for ((cancelled, pair) in listOf("待发货" to spares, "数控车床 CK6150" to fault).withIndex()) {
            val (shows, order) = pair
            shadowOf(Looper.getMainLooper()).idle()
            // The looper is idled first, so the rows reflect the latest list before a row is
            // picked.
            val row = views(screen.window.decorView).filterIsInstance<CustomerOrderItemView>().first { texts(it).contains(shows) }
            views(row).first { it.id == R.id.cancel_service && it.isShown }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The confirmation is taken as the last DialogFragment that the activity's fragment
            // manager holds.
            val dialog = (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
            dialog.requireDialog().findViewById<View>(R.id.base_btn_right).performClick()
            // The row is looked up by its store id. The cancel must set customStatus to 36 and
            // statusName to 已取消.
            waitUntil { store.get("serviceOrder", order.get("id").asString).get("customStatus").asInt == 36 }
            assertEquals("已取消", store.get("serviceOrder", order.get("id").asString).get("statusName").asString)
            // The open list shows it cancelled in place, and its pull-down header closes.
            val list = page(screen, pager).findViewById<PageRefreshLayout>(R.id.refreshLayout)
            waitUntil { pageTexts(screen, pager).count { it == "已取消" } == cancelled + 1 && list.state == RefreshState.None }
            assertEquals(cancelled + 1, pageTexts(screen, pager).count { it == "已取消" })
            assertEquals(RefreshState.None, list.state)
        }
        // The tab "已提交", not shown during the cancels, no longer lists them when shown.
        pager.setCurrentItem(1, false)
        val submitted = page(screen, pager).findViewById<PageRefreshLayout>(R.id.refreshLayout)
        waitUntil { pageTexts(screen, pager).contains("找不到相关数据喔 ~") && submitted.state == RefreshState.None }
        assertTrue(pageTexts(screen, pager).toString(), pageTexts(screen, pager).none { it == "待发货" || it == "数控车床 CK6150" })
        assertEquals(RefreshState.None, submitted.state)
    }

    /** The texts of the pager's current page. */
    private fun pageTexts(screen: FragmentActivity, pager: ViewPager2): List<String> {
        // A page whose fragment does not exist yet gives null here, so the result is empty until
        // the page loads.
        val page = screen.supportFragmentManager.findFragmentByTag("f" + pager.adapter!!.getItemId(pager.currentItem))
        return page?.view?.let(::texts).orEmpty()
    }

    /** The view of the pager's current page. */
    private fun page(screen: FragmentActivity, pager: ViewPager2): View =
        screen.supportFragmentManager.findFragmentByTag("f" + pager.adapter!!.getItemId(pager.currentItem))!!.requireView()

    private fun post(token: String, path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // The session token goes in the XAuthorization header.
        connection.setRequestProperty("XAuthorization", token)
        connection.outputStream.use { it.write(body.toByteArray()) }
        // Reading the response waits until the server has answered. HttpURLConnection throws
        // IOException here on an error status, which fails the test.
        connection.inputStream.use { it.readBytes() }
    }

    /** Runs the main looper until [done] holds (the server answers in its own time), at most 20 s. */
    private fun waitUntil(done: () -> Boolean) {
        // On timeout it returns without failing and leaves the failure to the next assertion.
        val end = System.currentTimeMillis() + 20_000
        // Runs the tasks already queued before the first check.
        shadowOf(Looper.getMainLooper()).idle()
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            // The refresh layouts start their request after a short animation.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * Depth first, each view comes before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Gives the texts of every TextView under the view, including subclasses such as buttons.
     */
    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }
}
