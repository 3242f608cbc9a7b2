/*
 * Tests the add-on services an engineer books for his order in service, once for a fault and once
 * for an installation. Each test seeds the store with engineer u1, order SO1, a category with one
 * child, one goods item of the same type, and a service time. It then calls ServiceOrderJumpUtil,
 * which starts a choose screen. chooseTheSeries adds the goods to the cart and moves on to the
 * booking screen. submit presses submit and reads the single replenishOrder record that the server
 * kept. open builds each next screen from the intent the last one started, and waitUntil drives
 * the looper while the server answers.
 */
package com.welvodor.calvovan.service.order.client

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import backend.BackendServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.base.widget.numberbutton.ApiCallNumberButton
import com.welvodor.calvovan.service.base.ui.widget.customer.RequirementDescLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.ServerCartBottomLayout
import com.welvodor.calvovan.service.order.client.ui.activity.service.failure.BookAddFailureServerActivity
import com.welvodor.calvovan.service.order.client.ui.activity.service.failure.ChooseAddFailureSeriesActivity
import com.welvodor.calvovan.service.order.client.ui.activity.service.installation.BookAddInstallationServerActivity
import com.welvodor.calvovan.service.order.client.ui.activity.service.installation.ChooseAddInstallationSeriesActivity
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
import java.time.Duration

/**
 * An add-on service: from the jump that the service-time dialog makes for the engineer's
 * order, he picks a series, goes on to the add-on booking screen of the pre-order, describes the
 * fault (or the requirement) and submits: the backend keeps the add-on for his order and the choose
 * and booking screens close.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class BookAddFailureServerTest {

    /**
     * Started fresh for each test, so that all("replenishOrder") holds only what the current test
     * submitted.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
    }

    @After
    fun tearDown() {
        // Destroys every activity still on the app's stack, including the booking and choose
        // screens that open() built.
        ActivityStackUtil.getActivityList().forEach(ActivityStackUtil::onActivityDestroyed)
        KeyValueStore.getInstance("file_user").remove("user_info")
        server.stop()
    }

    @Test
    fun theEngineerAddsAFaultServiceToHisOrder() {
        // The category type "11" puts the series on the fault choose screen; the time record
        // carries cart type "6" and the key "faultServer".
        givenAnEngineerOrderAndASeriesOfType("11", serverTime("t6", "6", "faultServer"))
        // The jump takes the same "c1" and "SO1" values the store gives the category and the
        // order, so the screens load this seeded data.
        ServiceOrderJumpUtil.jumpChooseFailureAddSeriesActivity("c1", "SO1")
        val choose = chooseTheSeries(ChooseAddFailureSeriesActivity::class.java)

        val book = open(BookAddFailureServerActivity::class.java)
        // The failure description field exists only after the booking screen has loaded, so the
        // test waits for it before typing.
        waitUntil { views(book.window.decorView).any { it.id == R.id.srvb_et_failure_desc } }
        (views(book.window.decorView).first { it.id == R.id.srvb_et_failure_desc } as EditText).setText("主轴异响")

        val replenish = submit(book)
        // The add-on names the seeded time record by its id under the key that serverTime was
        // given.
        assertEquals("t6", replenish.getAsJsonObject("faultServer").get("id").asString)
        val goods = replenish.getAsJsonArray("orderGoodsList").single().asJsonObject
        // A single goods line, typed with the time record's cart type and pointing at the seeded
        // goods g1, with the text typed above as its fault.
        assertEquals("6", goods.get("type").asString)
        assertEquals("g1", goods.get("resourceId").asString)
        assertEquals("主轴异响", goods.get("faultDesc").asString)
        // The booking screen closes once the add-on is kept; the choose screen must be finishing
        // by then too.
        waitUntil { book.isFinishing }
        assertTrue(choose.isFinishing)
    }

    /** The installation add-on goes for the same order, with its debugging time and requirement. */
    @Test
    fun theEngineerAddsAnInstallationServiceToHisOrder() {
        // The same order with type "12" and the "debugServer" key, so the installation screens and
        // fields are used.
        givenAnEngineerOrderAndASeriesOfType("12", serverTime("t7", "7", "debugServer"))
        ServiceOrderJumpUtil.jumpChooseInstallationAddSeriesActivity("c1", "SO1")
        val choose = chooseTheSeries(ChooseAddInstallationSeriesActivity::class.java)

        val book = open(BookAddInstallationServerActivity::class.java)
        // The pre-order's series come as the rows of the list.
        waitUntil { book.mAdapter.data.isNotEmpty() }
        // Looks inside the first RequirementDescLayout only, and types into its first EditText.
        views(views(book.window.decorView).first { it is RequirementDescLayout }).filterIsInstance<EditText>().first().setText("两台联调")

        val replenish = submit(book)
        assertEquals("t7", replenish.getAsJsonObject("debugServer").get("id").asString)
        // The requirement text lands under need.desc instead of on the goods line, as it does for
        // a fault.
        assertEquals("两台联调", replenish.getAsJsonObject("need").get("desc").asString)
        val goods = replenish.getAsJsonArray("orderGoodsList").single().asJsonObject
        assertEquals("7", goods.get("type").asString)
        assertEquals("g1", goods.get("resourceId").asString)
        waitUntil { book.isFinishing }
        assertTrue(choose.isFinishing)
    }

    /**
     * Inside this helper, server is the String parameter and not the BackendServer; the value
     * names the key under which the add-on record refers to this time.
     */
    private fun serverTime(id: String, cartType: String, server: String) = JsonObject().apply {
        addProperty("id", id); addProperty("name", "补单服务 2 小时"); addProperty("actualPrice", "100")
        addProperty("type", cartType); addProperty("server", server)
    }

    /** The engineer u1 signed in with his order SO1 in service, a series of [type] and its service time. */
    private fun givenAnEngineerOrderAndASeriesOfType(type: String, time: JsonObject) {
        val store = server.store()
        val engineer = JsonObject().apply { addProperty("userId", "u1") }
        store.insert("user", engineer)
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "u1", jaToken = server.newSession(engineer)))
        store.insert("serviceOrder", JsonObject().apply {
            // Only the order number and the engineer are seeded; engineerStatus "20" is kept as
            // the test sets it.
            addProperty("orderNumber", "SO1"); addProperty("engineerId", "u1"); addProperty("engineerStatus", "20")
        })
        store.insert("serverClassify", JsonObject().apply {
            // Category c1 with one child c11 whose parentId points back to c1; the goods below
            // names both ids.
            addProperty("id", "c1"); addProperty("cateName", "数控机床"); addProperty("type", type)
            add("childs", JsonArray().apply { add(JsonObject().apply { addProperty("id", "c11"); addProperty("cateName", "车床"); addProperty("parentId", "c1") }) })
        })
        store.insert("serverGoods", JsonObject().apply {
            addProperty("id", "g1"); addProperty("goodName", "数控车床 CK6150"); addProperty("actualPrice", "300")
            // The goods shares the category's type, so it is listed under that category on the
            // choose screen.
            addProperty("type", type); addProperty("firstId", "c1"); addProperty("secondId", "c11")
        })
        store.insert("serverTime", time)
    }

    /** On the choose screen that the jump opened, one of the series into the cart, then on to the booking. */
    private fun <T : Activity> chooseTheSeries(type: Class<T>): T {
        val choose = open(type)
        // Waits for a visible quantity button, which appears once the goods list has loaded.
        waitUntil { views(choose.window.decorView).any { it is ApiCallNumberButton && it.isShown } }
        (views(choose.window.decorView).first { it is ApiCallNumberButton && it.isShown } as ApiCallNumberButton).btnPlus.performClick()
        // The plus press writes to the server's cart; next is pressed only after the record
        // exists.
        waitUntil { server.store().all("serverCart").isNotEmpty() }
        views(choose.window.decorView).filterIsInstance<ServerCartBottomLayout>().first().mBtnNext.performClick()
        // Advances the looper's clock 200 ms, so tasks that the next button posted with a delay
        // run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return choose
    }

    /** Submits the booking: the backend keeps one add-on, for the order SO1. */
    private fun submit(book: Activity): JsonObject {
        // The server has kept the add-on once exactly one replenishOrder record exists; single()
        // fails if there are more.
        book.findViewById<View>(R.id.srvoc_btn_submit).performClick()
        waitUntil { server.store().all("replenishOrder").isNotEmpty() }
        val replenish = server.store().all("replenishOrder").single()
        // Every add-on must be for order SO1, the order that the jump was given.
        assertEquals("SO1", replenish.get("orderNumber").asString)
        return replenish
    }

    /** Builds the activity that the app started last, which must be a [type]. */
    private fun <T : Activity> open(type: Class<T>): T {
        // peek waits for a started activity without taking it, so nextStartedActivity below can
        // take it.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        // The screen is built with the started intent, so it gets the extras set by the screen
        // that started it.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Runs the main looper with the real clock until [done] holds, at most 20 s. */
    private fun waitUntil(done: () -> Boolean) {
        // A 20 s limit on the real clock, because the server answers on its own thread.
        val end = System.currentTimeMillis() + 20_000
        shadowOf(Looper.getMainLooper()).idle()
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            // idleFor moves the looper's clock 50 ms each round, so delayed posts run as the wait
            // goes on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * Lists the root first and then every descendant, depth first; callers filter this list by id
     * or by type.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
