/*
 * Tests the coin recharge flow under Robolectric against an in-process BackendServer, with a user
 * logged in before each test. RechargeJumpUtil starts the recharge screen, and the test builds it
 * from the recorded intent, lays out its coin list and taps the second amount. The pay dialog then
 * orders that amount, and the order is checked in the server's store. A second test recreates the
 * activity with the dialog open and checks that the order still carries the tapped amount.
 */
package com.welvodor.calvovan.recharge

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.utils.RechargeJumpUtil
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.external.pay.ui.dialog.RechargeDialog
import com.welvodor.calvovan.recharge.ui.activity.RechargeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.view.View
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Recharging coins: the recharge screen (route /module_recharge/home, opened by
 * RechargeJumpUtil as the points screen's charge button does) offers the coin
 * amounts; the one tapped is the one the recharge dialog orders, and paying it by WeChat hands the
 * prepay order to the WeChat SDK (which finds no WeChat here) and leaves the order with the
 * replacement backend unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class RechargeTest {

    /**
     * Each test gets its own server from setUp and stops it in tearDown.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
        // Runs after the server is up, because the session token comes from it.
        login("u1")
    }

    @After
    fun tearDown() {
        // The stored login is cleared so that it does not carry over to the next test.
        KeyValueStore.getInstance("file_user").remove("user_info")
        server.stop()
    }

    @Test
    fun theTappedCoinAmountIsOrderedAndStaysUnpaid() {
        // Robolectric only records the started activity, so await fetches the intent and the
        // screen is built from it.
        RechargeJumpUtil.jumpRechargeActivity()
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val screen = Robolectric.buildActivity(RechargeActivity::class.java, intent).setup().get()

        val coins = screen.findViewById<RecyclerView>(R.id.recharge_rv)
        // measure(0, 0) passes UNSPECIFIED specs for both sides; the layout that follows creates
        // the rows, so getChildAt can find them.
        coins.measure(0, 0)
        coins.layout(0, 0, 1080, 1920)
        // The screen offers six amounts, and the row at index 1 is expected to show 120.
        assertEquals(6, coins.adapter!!.itemCount)
        val second = coins.getChildAt(1)
        assertEquals("120", second.findViewById<TextView>(R.id.recharge_tv_coin_amount).text.toString())
        second.performClick()
        assertEquals(120L, screen.getCheckedCoin()!!.coinAmount)

        screen.findViewById<TextView>(R.id.recharge_btn).performClick()
        // Waits until the dialog fragment has created its view, so requireView below does not
        // throw.
        val dialog = await { screen.supportFragmentManager.fragments.filterIsInstance<RechargeDialog>().firstOrNull()?.takeIf { it.view != null } }
        // The user looks at Alipay, then chooses WeChat and pays.
        dialog.requireView().findViewById<View>(R.id.base_ll_alipay).performClick()
        // WeChat is tapped last, so it is the method that the ensure button pays with.
        dialog.requireView().findViewById<View>(R.id.base_ll_wxpay).performClick()
        dialog.requireView().findViewById<TextView>(R.id.base_btn_ensure).performClick()

        val order = await { server.store().all("coinOrder").firstOrNull() }
        assertEquals("u1", order.get("userId").asString)
        // The order records the user from the login and the tapped amount as the string "120".
        assertEquals("120", order.get("wattCoin").asString)
        // The prepay order comes back and goes to the WeChat SDK, which finds no WeChat here.
        await { shadowOf(RuntimeEnvironment.getApplication()).shownToasts.map { (it.view as? TextView)?.text?.toString() }
            .firstOrNull { it == "尚未安装微信，请先安装微信" } }
        // single() also asserts that paying created exactly one order.
        assertEquals(false, server.store().all("coinOrder").single().get("paid").asBoolean)
    }

    @Test
    fun thePaySheetRecreatedByTheSystemStillOrdersTheTappedAmount() {
        RechargeJumpUtil.jumpRechargeActivity()
        // The controller is kept, not just the activity, because recreate() is called on it below.
        val screen = Robolectric.buildActivity(RechargeActivity::class.java, await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup()
        val coins = screen.get().findViewById<RecyclerView>(R.id.recharge_rv)
        coins.measure(0, 0)
        coins.layout(0, 0, 1080, 1920)
        // Taps the second amount, the 120 row seen in the first test.
        coins.getChildAt(1).performClick()
        screen.get().findViewById<TextView>(R.id.recharge_btn).performClick()
        await { screen.get().supportFragmentManager.fragments.filterIsInstance<RechargeDialog>().firstOrNull()?.view }

        // Rotation: the recreated sheet pays the 120 coins tapped.
        screen.recreate()
        // After recreation the dialog is looked up again in the new activity's fragment manager.
        val dialog = await { screen.get().supportFragmentManager.fragments.filterIsInstance<RechargeDialog>().firstOrNull()?.view }
        dialog.findViewById<TextView>(R.id.base_btn_ensure).performClick()
        assertEquals("120", await { server.store().all("coinOrder").firstOrNull() }.get("wattCoin").asString)
    }

    /**
     * Stores the user in the server and writes its id, nickname and a session token from
     * newSession as JSON under "user_info" in the "file_user" store, where tearDown removes it
     * again.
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
     * Returns the first non-null value from the supplier. idleFor(50 ms) also advances the looper
     * clock, so tasks posted with delays up to 50 ms run as well. It throws AssertionError after
     * 20 seconds.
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
