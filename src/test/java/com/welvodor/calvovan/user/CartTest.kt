/*
 * Checks the cart screens and view models under Robolectric against a BackendServer started for
 * each test, with u1 logged in by setUp. product and item seed the store with products in a class
 * and cart items per user. The tests open ShopCartActivity, lay out its nested lists by hand,
 * click within rows, and then poll both the store and the views until they agree. Other tests call
 * GoodsOrderViewModel and ShopCartViewModel directly through the activity's ViewModelProvider,
 * collect their flows and check how often results arrive or what is stored. One test recreates the
 * activity and checks that the model dialog finds its product again.
 */
package com.welvodor.calvovan.user

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.base.widget.dialog.modelparts.UpdateShopCartDialog
import com.welvodor.calvovan.base.widget.numberbutton.ApiCallNumberButton
import com.welvodor.calvovan.user.ui.activity.cart.ShopCartActivity
import com.welvodor.calvovan.user.ui.activity.cart.OrderDetailActivity
import com.welvodor.calvovan.user.viewmodel.GoodsOrderViewModel
import com.welvodor.calvovan.user.viewmodel.ShopCartViewModel
import android.net.ConnectivityManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.BaseQuickAdapter
import android.view.View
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

/**
 * The cart (route /module_user/cart/shoppingCart): the selection list shows the user's items
 * from the replacement backend, grouped by class; a tap on an item's plus changes its count on the
 * server, and the list shows the server's answer; an item checked and "生成清单" make a selection list
 * on the server whose detail page shows the item.
 */
@RunWith(RobolectricTestRunner::class)
class CartTest {

    /**
     * A new server is started in each setUp and stopped in tearDown.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
        // Every test runs as u1, so items seeded for other users must not show.
        login("u1")
    }

    @After
    fun tearDown() {
        KeyValueStore.getInstance("file_user").remove("user_info")
        server.stop()
    }

    @Test
    fun theCartShowsTheUsersItemsAndAPlusChangesTheCountOnTheServer() {
        val pumps = JsonObject().apply { addProperty("name", "Pumps") }
        // The class's generated id becomes each product's firstClass, which the cart groups by.
        val classId = server.store().insert("classify", pumps).get("id").asString
        product("p1", "Pump A", classId)
        product("p2", "Pump B", classId)
        item("u1", "p1", 2)
        // This item belongs to u2, so the list must hold only u1's single group with Pump A.
        item("u2", "p2", 5)

        UserJumpUtil.jumpShoppingCartActivity()
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val cart = Robolectric.buildActivity(ShopCartActivity::class.java, intent).setup().get()
        val shops = cart.findViewById<RecyclerView>(R.id.user_rv_shop)
        // Waits for exactly one group from the server.
        await { shops.adapter?.itemCount?.takeIf { it == 1 } }
        // A measure spec of 0 is UNSPECIFIED with size 0; together with the fixed layout this
        // makes the list create its child rows.
        shops.measure(0, 0)
        shops.layout(0, 0, 1080, 1920)
        val shop = shops.getChildAt(0)
        assertEquals("Pumps", shop.findViewById<TextView>(R.id.user_cb_shop).text.toString())
        val goods = shop.findViewById<RecyclerView>(R.id.user_rv_goods)
        goods.measure(0, 0)
        goods.layout(0, 0, 1080, 1920)
        val row = goods.getChildAt(0)
        assertEquals("Pump A", row.findViewById<TextView>(R.id.user_tv_product_name).text.toString())

        // The plus button belongs to the first row, which holds p1.
        row.findViewById<ApiCallNumberButton>(R.id.user_number_button).btnPlus.performClick()
        // The server's count must go from 2 to 3.
        await { server.store().first("cartItem") { it.get("skuId").asString == "p1" }.get("skuNum").asInt.takeIf { it == 3 } }
        // The row is looked up again because the list may rebind it after the server answers; the
        // first child is used when no holder is bound at position 0.
        await { (goods.findViewHolderForAdapterPosition(0)?.itemView ?: goods.getChildAt(0))
            .findViewById<ApiCallNumberButton>(R.id.user_number_button).currentNumber().takeIf { it == 3 } }
    }

    @Test
    fun aCheckedItemMakesASelectionListThatItsDetailPageShows() {
        val classId = server.store().insert("classify", JsonObject().apply { addProperty("name", "Pumps") }).get("id").asString
        product("p1", "Pump A", classId)
        product("p2", "Pump B", classId)
        item("u1", "p1", 2)
        item("u1", "p2", 1)
        // Built directly with its default intent instead of through the jump util.
        val cart = Robolectric.buildActivity(ShopCartActivity::class.java).setup().get()
        val shops = cart.findViewById<RecyclerView>(R.id.user_rv_shop)
        // Waits for the adapter's data to hold one group.
        await { (shops.adapter as BaseQuickAdapter<*, *>).data.takeIf { it.size == 1 } }
        shops.measure(0, 0)
        shops.layout(0, 0, 1080, 1920)
        val goods = shops.getChildAt(0).findViewById<RecyclerView>(R.id.user_rv_goods)
        goods.measure(0, 0)
        goods.layout(0, 0, 1080, 1920)

        // Checks the first row, which holds p1; p2 stays unchecked.
        goods.getChildAt(0).findViewById<View>(R.id.user_cb_group).performClick()
        // Waits until the server stores p1 as checked before the next click.
        await { server.store().first("cartItem") { it.get("skuId").asString == "p1" }.get("check").asBoolean.takeIf { it } }
        // Moves the main looper's clock forward one second before the next click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        cart.findViewById<View>(R.id.user_btn_generate_list).performClick()
        // Generating the list starts the detail activity; by then the store must hold exactly one
        // cartOrder.
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val order = server.store().all("cartOrder").single()
        // Only the checked item, p1, may be in the generated list.
        assertEquals(listOf("p1"), order.getAsJsonArray("items").map { it.asJsonObject.get("skuId").asString })

        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
        val rows = await { (detail.findViewById<RecyclerView>(R.id.user_rv_selection)?.adapter as? BaseQuickAdapter<*, *>)?.data?.takeIf { it.isNotEmpty() } }
        assertEquals(1, rows.size)
        // The detail's title must be the listName the server stored.
        assertEquals(order.get("listName").asString, detail.findViewById<TextView>(R.id.user_tv_title).text.toString())
    }

    @Test
    fun anItemCheckedUncheckedAndCheckedAgainIsCheckedOnTheServer() {
        val classId = server.store().insert("classify", JsonObject().apply { addProperty("name", "Pumps") }).get("id").asString
        product("p1", "Pump A", classId)
        item("u1", "p1", 2)
        val cart = Robolectric.buildActivity(ShopCartActivity::class.java).setup().get()
        val shops = cart.findViewById<RecyclerView>(R.id.user_rv_shop)
        await { (shops.adapter as BaseQuickAdapter<*, *>).data.takeIf { it.size == 1 } }
        // Each click must leave the server's check flag at the value listed: checked, then
        // unchecked, then checked.
        for (checked in listOf(true, false, true)) {
            shops.measure(0, 0)
            // The nested lists are laid out again each round, since the rows may have been rebound
            // since the last click.
            shops.layout(0, 0, 1080, 1920)
            val goods = shops.getChildAt(0).findViewById<RecyclerView>(R.id.user_rv_goods)
            goods.measure(0, 0)
            goods.layout(0, 0, 1080, 1920)
            goods.getChildAt(0).findViewById<View>(R.id.user_cb_group).performClick()
            await { server.store().first("cartItem") { it.get("skuId").asString == "p1" }.get("check").asBoolean.takeIf { it == checked } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    @Test
    fun aListExportedASecondTimeIsExportedAgain() {
        // A list with no items is inserted directly; only the export count matters here.
        val order = JsonObject().apply { addProperty("userId", "u1"); addProperty("listName", "L1"); add("items", JsonArray()) }
        val orderId = server.store().insert("cartOrder", order).get("id").asString
        val cart = Robolectric.buildActivity(ShopCartActivity::class.java).setup().get()
        // ViewModelProvider with the activity returns the activity's own instance of the view
        // model.
        val vm = ViewModelProvider(cart)[GoodsOrderViewModel::class.java]
        val exports = mutableListOf<Any>()
        // Every export result is gathered in exports for the rest of the test.
        vm.viewModelScope.launch { vm.excelResult.collect { exports.add(it) } }
        for (n in 1..2) {
            vm.generateExcel(orderId)
            // The n-th call must bring the count to n, so the second call must emit again.
            await { exports.takeIf { it.size == n } }
        }
    }

    @Test
    fun aListAddedToTheCartOfflineIsAddedOnceBackOnline() {
        val classId = server.store().insert("classify", JsonObject().apply { addProperty("name", "Pumps") }).get("id").asString
        product("p1", "Pump A", classId)
        // One entry of two p1 with an empty parts array.
        val sku = JsonObject().apply { addProperty("skuId", "p1"); addProperty("skuNum", 2); add("parts", JsonArray()) }
        val order = JsonObject().apply { addProperty("userId", "u1"); addProperty("listName", "L1"); add("items", JsonArray().apply { add(sku) }) }
        val orderId = server.store().insert("cartOrder", order).get("id").asString
        val cart = Robolectric.buildActivity(ShopCartActivity::class.java).setup().get()
        val vm = ViewModelProvider(cart)[ShopCartViewModel::class.java]
        // Keeps a collector on quickAddResultFlow for the whole test.
        vm.viewModelScope.launch { vm.quickAddResultFlow.collect {} }
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Saves the current active network, which the second round restores.
        val online = network.activeNetworkInfo
        // As the list's 一键加入选型清单: offline first, then again back online.
        for (info in listOf(null, online)) {
            // null takes away the active network; the second round puts back the saved one.
            shadowOf(network).setActiveNetworkInfo(info)
            vm.quickAddProductToCart(orderId)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // Passes once at least one p1 item is stored, after both rounds.
        await { server.store().find("cartItem") { it.get("skuId").asString == "p1" }.takeIf { it.isNotEmpty() } }
    }

    @Test
    fun theModelDialogKeepsItsProductAcrossARecreation() {
        val classId = server.store().insert("classify", JsonObject().apply { addProperty("name", "Pumps") }).get("id").asString
        product("p1", "Pump A", classId)
        item("u1", "p1", 2)
        // The controller is kept so the activity can be recreated below.
        val cart = Robolectric.buildActivity(ShopCartActivity::class.java).setup()
        // As a cart row opens it to change the model.
        UpdateShopCartDialog("p1").showSafely(cart.get().supportFragmentManager)
        // Reads the current dialog's product name each time it runs, returning null while there is
        // no dialog, no view or no text.
        val name = { cart.get().supportFragmentManager.fragments.filterIsInstance<UpdateShopCartDialog>().firstOrNull()
            ?.view?.findViewById<TextView>(R.id.tv_goods_name)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        await(name)

        // Rotation: the framework recreates the dialog through its no-argument constructor.
        cart.recreate()
        // After recreation the lambda finds the new dialog instance, which must still show Pump A.
        assertEquals("Pump A", await(name))
    }

    /**
     * The product is placed in the class by firstClass.
     */
    private fun product(skuId: String, name: String, classId: String) {
        val p = JsonObject()
        p.addProperty("skuId", skuId)
        p.addProperty("name", name)
        p.addProperty("firstClass", classId)
        server.store().insert("product", p)
    }

    /**
     * Each item starts unchecked with no parts.
     */
    private fun item(userId: String, skuId: String, count: Int) {
        val i = JsonObject()
        i.addProperty("userId", userId)
        i.addProperty("skuId", skuId)
        i.addProperty("skuNum", count)
        i.addProperty("check", false)
        i.add("parts", JsonArray())
        server.store().insert("cartItem", i)
    }

    /**
     * Stores the user in the server and the same user, with a session token, in
     * file_user/user_info.
     */
    private fun login(userId: String) {
        val user = JsonObject()
        user.addProperty("userId", userId)
        user.addProperty("nickName", "User $userId")
        server.store().insert("user", user)
        val info = JsonObject()
        info.addProperty("userId", userId)
        info.addProperty("nickName", "User $userId")
        info.addProperty("jaToken", server.newSession(user))
        KeyValueStore.getInstance("file_user").put("user_info", info.toString())
    }

    /**
     * Each round advances the main looper by 50 ms of virtual time and returns the first non-null
     * value; it fails after 20 real seconds.
     */
    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value")
    }
}
