/*
 * Tests the shared parts store screens under Robolectric against an in-process BackendServer, as
 * OrderDetailTest does for service orders. Each test seeds a warehouse and stock records, logs the
 * customer in, opens a screen by route or by a click, and waits until the backend's answer shows
 * in the UI or until the request the app posts has been stored. Here open passes the current top
 * activity to the start action and waits for a started intent, because some clicks start the next
 * screen only after a server answer. texts takes any view, so a single list row can be searched on
 * its own.
 */
package com.welvodor.calvovan.service.order.client

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import android.widget.TextView
import backend.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonArray
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.service.order.client.ui.activity.ModifyPartsSubmitSuccessActivity
import com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.ChooseSharedProductActivity
import com.welvodor.calvovan.service.order.client.ui.activity.parts.shared.ModifyFenveNiaActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate

/**
 * The shared parts store (/module_service_order_client/parts/shared/InventoryDetail): the
 * store and its parts come from the backend; "修改库存" opens the modify screen, one more of a part
 * and "提交" send a change request that the backend stores, and the success page opens.
 */
@RunWith(RobolectricTestRunner::class)
class SharedPartsTest {

    /**
     * A new instance in each setUp, shared by the helpers and the test bodies.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // As in OrderDetailTest, the server starts before AppStart for every test.
        server = BackendServer.start()
        AppStart.start()
    }

    @After
    fun tearDown() {
        // Clears tracked activities, because open takes the last one in this list as the starting
        // context.
        ActivityStackUtil.getActivityList().forEach(ActivityStackUtil::onActivityDestroyed)
        KeyValueStore.getInstance("file_user").remove("user_info")
        server.stop()
    }

    @Test
    fun theCustomerSeesHisStoreAndAsksForOneMorePart() {
        val store = server.store()
        val customer = JsonObject().apply { addProperty("userId", "u1") }
        store.insert("user", customer)
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "u1", jaToken = server.newSession(customer)))
        // The warehouse belongs to the logged-in user, so the store screen loads it for that user.
        val warehouse = store.insert("sharedWarehouse", JsonObject().apply {
            addProperty("userId", "u1"); addProperty("name", "华东共享仓"); addProperty("endDate", LocalDate.now().plusDays(30).toString())
        })
        // One stocked part with curNum 2; the change request below is measured from this amount.
        store.insert("skuStock", JsonObject().apply {
            addProperty("warehouseId", warehouse.get("id").asString); addProperty("stockId", "S1")
            addProperty("firstId", "C1"); addProperty("firstName", "电机"); addProperty("threeId", "T1"); addProperty("threeName", "MS1 系列")
            addProperty("goodName", "伺服电机"); addProperty("curNum", 2); addProperty("initNum", 2)
        })

        // The route navigates with the top activity that open passes in as its context.
        val home = open { ARouter.getInstance().build("/module_service_order_client/parts/shared/InventoryDetail").navigation(it) }
        waitUntil { texts(home.window.decorView).contains("伺服电机") }
        // The warehouse name shows along with its part.
        assertEquals(true, texts(home.window.decorView).contains("华东共享仓"))

        // Ordering from the store: the choose screen opens with the store's classes and their parts.
        val choose = open { home.findViewById<View>(R.id.srvoc_btn_place_order).performClick() }
        // The place-order button must start the choose screen.
        assertEquals(ChooseSharedProductActivity::class.java, choose.javaClass)
        waitUntil { texts(choose.window.decorView).contains("电机") && texts(choose.window.decorView).contains("伺服电机") }
        // The third-level class name shows along with the first-level class and the part.
        assertEquals(true, texts(choose.window.decorView).contains("MS1 系列"))

        // Started from home, the store screen, which stays open under the choose screen.
        val modify = open { home.findViewById<View>(R.id.srvoc_btn_modify).performClick() }
        assertEquals(ModifyFenveNiaActivity::class.java, modify.javaClass)
        // The plus button exists only once the part rows are bound.
        waitUntil { views(modify.window.decorView).any { it.id == R.id.user_btn_plus && it.isShown } }
        views(modify.window.decorView).first { it.id == R.id.user_btn_plus && it.isShown }.performClick()
        // The row takes the new amount once the change is applied (after a short delay).
        waitUntil { texts(modify.window.decorView).contains("3") }
        // Submitted once the row shows 3, so the request carries the changed amount.
        modify.findViewById<View>(R.id.srvoc_btn_submit).performClick()

        waitUntil { store.find("stockChangeApply") { true }.isNotEmpty() }
        // single() expects exactly one change request.
        val apply = store.find("stockChangeApply") { true }.single()
        assertEquals(warehouse.get("id").asString, apply.get("warehouseId").asString)
        val part = apply.getAsJsonArray("applyInfo").single().asJsonObject
        assertEquals("S1", part.get("stockId").asString)
        // Worked example: curNum 2 plus one press of plus gives 3, so changeNum is the difference
        // 1, not the new total.
        assertEquals(1, part.get("changeNum").asInt)
        // The success page opens once the app has the answer (in the server's own time).
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        // Consumes the intent the app started after the submit answer.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ModifyPartsSubmitSuccessActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun aPartAddedAndTakenBackToNoneLeavesItsStockedClassWithItsTab() {
        val store = server.store()
        val customer = JsonObject().apply { addProperty("userId", "u1") }
        store.insert("user", customer)
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "u1", jaToken = server.newSession(customer)))
        // This warehouse has no endDate; the modify screen does not need one.
        val warehouse = store.insert("sharedWarehouse", JsonObject().apply { addProperty("userId", "u1"); addProperty("name", "华东共享仓") })
        store.insert("skuStock", JsonObject().apply {
            addProperty("warehouseId", warehouse.get("id").asString); addProperty("stockId", "S1"); addProperty("firstId", "C1")
            addProperty("firstName", "电机"); addProperty("goodName", "伺服电机"); addProperty("curNum", 2)
        })
        // Opens the modify screen directly by its route.
        val modify = open { ARouter.getInstance().build("/module_service_order_client/parts/shared/modifyInventory").navigation(it) }
        val tabs = modify.findViewById<TabLayout>(R.id.srvoc_tab_parts)
        // Reads the tab titles again on each call, because the tabs are rebuilt as parts change.
        val names = { (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } }
        // Worked example: the class "电机" with its one stocked part is titled "电机1".
        waitUntil { names() == listOf("电机1") }

        // 添加 opens the part picker, which answers with one new part of 电机; its minus takes it back to none.
        modify.findViewById<View>(R.id.base_title_right).performClick()
        // Set inside the wait, so the started picker intent is kept for receiveResult.
        var picker: Intent? = null
        // Taking the intent off the queue is needed so receiveResult can answer that request.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { picker = it } != null }
        // headerId "C1" matches the stock's firstId, so the picked part joins the existing 电机
        // class instead of opening a new tab.
        val part = ServerSerial(id = "P9", name = "同步带", productName = "同步带 HTD", selectedAmount = 1, introduce = "", headerId = "C1", headerTitle = "电机")
        // Answers the picker as if the user had chosen the part, under the "result_cart_list" key.
        shadowOf(modify).receiveResult(picker, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("result_cart_list", arrayListOf(part)))
        // Adding the part makes the class count 2 and lists the new part.
        waitUntil { names() == listOf("电机2") && texts(modify.window.decorView).contains("同步带 HTD") }
        // The row is the RecyclerView child that holds the part's name, so the minus pressed
        // belongs to that part.
        val row = views(modify.window.decorView).first { it.parent is RecyclerView && texts(it).contains("同步带 HTD") }
        // One minus takes the selected amount from 1 to 0.
        views(row).first { it.id == R.id.user_btn_minus }.performClick()
        // The part leaves the list while the class and its tab stay, titled "电机1" again for S1.
        waitUntil { names() == listOf("电机1") && !texts(modify.window.decorView).contains("同步带 HTD") }
        assertEquals(listOf("电机1"), names())
        // The pager still holds one page, the class that remains.
        assertEquals(1, modify.findViewById<ViewPager2>(R.id.srvoc_vp_parts).adapter!!.itemCount)
    }

    /** A shared-parts order (type 4) opens its detail with its parts (its Hilt base once ended the app here). */
    @Test
    fun aSharedPartsOrderOpensWithItsParts() {
        // Same login setup as the other tests, with no warehouse needed for an order detail.
        val store = server.store()
        val customer = JsonObject().apply { addProperty("userId", "u1") }
        store.insert("user", customer)
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "u1", jaToken = server.newSession(customer)))
        store.insert("serviceOrder", JsonObject().apply {
            // Order type 4 with one part of num 2, which the detail is expected to show as "x2".
            addProperty("orderNumber", "SO1"); addProperty("userId", "u1"); addProperty("type", 4); addProperty("partStatus", 1)
            add("orderGoodsList", JsonArray().apply {
                add(JsonObject().apply { addProperty("resourceId", "S1"); addProperty("resourceName", "伺服电机"); addProperty("num", 2) })
            })
        })

        // Opened by order number and type 4 through the jump utility.
        val detail = open { ServiceOrderJumpUtil.jumpCustomerOrderDetailActivity("SO1", 4) }
        waitUntil { texts(detail.window.decorView).contains("伺服电机") }
        assertEquals(true, texts(detail.window.decorView).contains("x2"))
    }

    /** Does [start] (a route or a click), then sets up the activity it started. */
    private fun open(start: (Activity?) -> Unit): Activity {
        // The top activity may be null when nothing is open yet; the route tests accept that.
        start(ActivityStackUtil.getActivityList().lastOrNull())
        var intent: Intent? = null
        // Waits because a click may start its screen only after a server answer; the intent is
        // kept from inside the wait.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent!!.component!!.className) as Class<Activity>
        // Builds whatever class the intent names, so the caller checks which screen opened.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Runs the main looper until [done] holds (the server answers in its own time), at most 20 s. */
    private fun waitUntil(done: () -> Boolean) {
        // Same polling as in OrderDetailTest: 20 s at most, with the assertion that follows
        // reporting a timeout.
        val end = System.currentTimeMillis() + 20_000
        shadowOf(Looper.getMainLooper()).idle()
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * Lists the view itself first, then its children depth-first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Takes a view rather than an activity, so a single row or subtree can be searched.
     */
    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }
}
