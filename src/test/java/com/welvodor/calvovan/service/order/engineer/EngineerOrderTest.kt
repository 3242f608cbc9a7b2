/*
 * Tests an engineer's work orders under Robolectric against an in-process BackendServer. setUp
 * logs in user e1 with the engineer role, and each test seeds the store with orders built by
 * order(). One test walks a failure order from the service tab through taking, departure, arrival
 * and completion, and checks the stored engineerStatus after each step. The others check an
 * add-on's high-risk line, dialogs surviving activity recreation, and a tip dialog shown twice.
 * waitUntil, dialogView and tapWhenShown poll the view tree and the fragment manager while backend
 * replies are handled on the main looper.
 */
package com.welvodor.calvovan.service.order.engineer

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.user.ServiceRole
import com.welvodor.calvovan.base.bridge.module.user.ServiceRoleType
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.ui.adapter.BaseFragmentsAdapter
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.main.ui.activity.MainActivity
import com.welvodor.calvovan.serve.ui.fragment.ServeHomeFragment
import com.welvodor.calvovan.service.base.ui.widget.engineer.EngineerOrderItemView
import com.welvodor.calvovan.service.order.engineer.ui.activity.failure.ValdaLorDetailActivity
import com.welvodor.calvovan.service.order.engineer.ui.activity.installation.InstallationOrderDetailActivity
import com.welvodor.calvovan.service.order.engineer.ui.activity.onsite.OnSiteOrderDetailActivity
import com.welvodor.calvovan.service.order.engineer.ui.dialog.AcceptanceFailDialog
import com.welvodor.calvovan.service.order.engineer.ui.dialog.AddServerDialog
import com.welvodor.calvovan.service.order.engineer.ui.dialog.CancelAddServiceDialog
import com.welvodor.calvovan.service.order.engineer.ui.dialog.CompletedOnsiteServiceDialog
import com.welvodor.calvovan.service.order.engineer.ui.dialog.ConfirmTakeOrderDialog
import com.welvodor.calvovan.service.order.engineer.ui.dialog.DepartureSuggestDialog
import com.welvodor.calvovan.service.order.engineer.ui.dialog.NotConfirmedServiceDialog
import com.welvodor.calvovan.service.order.engineer.ui.dialog.RejectDialog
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
 * An engineer's work order: the work-order list of the service tab shows an order with its
 * goods; the failure order (/module_service_order_engineer/order/failureService/detail) opens with its
 * status from the backend, and the engineer takes it (确认接单 and its dialog), sets off (the departure
 * suggestion), signs in on site and completes the service, each through engineerOrder/operate, until it
 * waits for the customer's acceptance; the installation and on-site orders open on their detail screens.
 */
@RunWith(RobolectricTestRunner::class)
class EngineerOrderTest {

    /**
     * A new server is started for each test in setUp.
     */
    private lateinit var server: BackendServer
    /**
     * Every activity controller the tests build is kept here, so tearDown can destroy it.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
        // The flag is written before any screen is built.
        KeyValueStore.getInstance().put("is_first_time_serve_page_guide", true)
        val engineer = JsonObject().apply { addProperty("userId", "e1"); addProperty("nickName", "王工") }
        server.store().insert("user", engineer)
        // Every test here runs as e1 with the ENGINEER role, which order() also sets as each
        // order's engineerId.
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "e1", jaToken = server.newSession(engineer),
            serviceRole = ServiceRole.createRole(ServiceRoleType.ENGINEER, false)))
    }

    @After
    fun tearDown() {
        // Screens are ended while the server still runs, and the server is stopped last.
        screens.forEach { it.pause().stop().destroy() }
        ActivityStackUtil.getActivityList().forEach(ActivityStackUtil::onActivityDestroyed)
        // The saved login is removed, so the next test starts logged out.
        KeyValueStore.getInstance("file_user").remove("user_info")
        server.stop()
    }

    @Test
    fun anEngineerOpensAFailureOrderAndTakesIt() {
        val store = server.store()
        // The tab's status 8 equals the engineerStatus "8" that order() gives every new order.
        store.insert("engineerTab", JsonObject().apply { addProperty("name", "待接单"); addProperty("status", 8) })
        val order = store.insert("serviceOrder", order("GD001", 1, "苏州精工机械"))

        // MainActivity is built without an intent, and its lifecycle steps are driven by hand.
        val main = Robolectric.buildActivity(MainActivity::class.java).create().start().postCreate(null).resume().visible()
        screens += main
        val tabs = main.get().findViewById<ViewPager2>(R.id.vpMain).adapter as BaseFragmentsAdapter
        // single() fails unless the adapter holds exactly one ServeHomeFragment.
        val serve = (0 until tabs.itemCount).map(tabs::getFragment).filterIsInstance<ServeHomeFragment>().single()
        main.get().findViewById<View>(R.id.llServe).performClick()
        // Child fragments and their views come and go as the tab loads, so they are re-read on
        // each call.
        val pages = { serve.childFragmentManager.fragments.mapNotNull { it.view } }
        waitUntil { pages().flatMap(::texts).contains("苏州精工机械") }
        assertTrue(pages().flatMap(::texts).contains("数控车床"))
        // The first order item whose texts include the company is clicked through its container
        // view.
        val item = pages().flatMap(::views).filterIsInstance<EngineerOrderItemView>().first { texts(it).contains("苏州精工机械") }
        item.findViewById<View>(R.id.container).performClick()

        // The started intent is consumed here, so the detail is built from the same extras the
        // list passed.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ValdaLorDetailActivity::class.java.name, started.component?.className)
        val detail = Robolectric.buildActivity(ValdaLorDetailActivity::class.java, started).setup()
        screens += detail
        val screen = detail.get()
        waitUntil { texts(screen.window.decorView).contains("待接单") }
        assertTrue(texts(screen.findViewById(R.id.srvoc_card_order_contact)).contains("苏州精工机械"))

        screen.findViewById<View>(R.id.srvb_btn_ensure).performClick()
        // Running the looper lets the dialog fragment be added before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<ConfirmTakeOrderDialog>().single()
        dialog.requireView().findViewById<View>(R.id.base_btn_right).performClick()

        waitUntil { texts(screen.window.decorView).contains("待服务") }
        // Taking the order must move the stored engineerStatus from "8" to "16".
        assertEquals("16", store.get("serviceOrder", order.get("id").asString).get("engineerStatus").asString)
        assertTrue(texts(screen.findViewById(R.id.srvb_tv_status)).contains("待服务"))

        // On his way (the departure suggestion shows once), on site, the service completed.
        tapWhenShown(screen, R.id.srvb_btn_onsite)
        // The dialog shows at once; its suggestion comes with the backend's answer.
        waitUntil {
            // All three must hold together: a showing dialog with the OK button, the status text,
            // and a description that carries order()'s expectTimeStr "12月20日 上午".
            dialogView(screen, R.id.srvoe_btn_ok) != null && texts(screen.window.decorView).contains("正在前往现场") &&
                dialogView(screen, R.id.srvoe_tv_desc)?.let { texts(it).singleOrNull()?.contains("12月20日 上午") } == true
        }
        // single() also checks that the description view holds exactly one TextView.
        assertTrue(texts(dialogView(screen, R.id.srvoe_tv_desc)!!).single().contains("12月20日 上午"))
        dialogView(screen, R.id.srvoe_btn_ok)!!.performClick()
        tapWhenShown(screen, R.id.srvb_btn_arrived)
        tapWhenShown(screen, R.id.srvb_btn_complete_service)
        waitUntil { dialogView(screen, R.id.base_btn_right) != null }
        // Confirms the completion dialog opened by the complete-service button.
        dialogView(screen, R.id.base_btn_right)!!.performClick()
        waitUntil { texts(screen.findViewById(R.id.srvb_tv_status)).contains("待验收") }
        // After completion, both engineerStatus and customStatus must be 24.
        assertEquals("24", store.get("serviceOrder", order.get("id").asString).get("engineerStatus").asString)
        assertEquals(24, store.get("serviceOrder", order.get("id").asString).get("customStatus").asInt)

        // The installation (type 2) and on-site (type 5) orders open on their own detail screens.
        store.insert("serviceOrder", order("GD002", 2, "无锡重工"))
        store.insert("serviceOrder", order("GD003", 5, "常州机床"))
        // Each detail is built directly with the key_order_number extra, instead of through a
        // jump.
        for ((type, number) in listOf(InstallationOrderDetailActivity::class.java to "GD002", OnSiteOrderDetailActivity::class.java to "GD003")) {
            val other = Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type).putExtra("key_order_number", number)).setup()
            screens += other
            // Either company name matches: "无锡重工" contains 重工 and "常州机床" contains 机床.
            waitUntil { texts(other.get().window.decorView).any { it.contains("重工") || it.contains("机床") } }
            // Both orders keep order()'s engineerStatus "8", so their status reads 待接单.
            assertTrue(texts(other.get().findViewById(R.id.srvb_tv_status)).contains("待接单"))
        }
    }

    /** An add-on with 高空作业 chosen shows it, with its price, on its card of the engineer's detail. */
    @Test
    fun anAddOnShowsItsHighRiskService() {
        val store = server.store()
        // The high-risk service h1 with price "150" is expected to show as "150.00".
        store.insert("gwService", JsonObject().apply {
            addProperty("id", "h1"); addProperty("goodName", "高空作业"); addProperty("actualPrice", "150"); addProperty("type", "1")
        })
        // The "server" field names the key, faultServer, under which the add-on refers to this
        // time entry.
        store.insert("serverTime", JsonObject().apply {
            addProperty("id", "t6"); addProperty("name", "故障处理 2 小时"); addProperty("actualPrice", "100"); addProperty("server", "faultServer")
        })
        store.insert("serviceOrder", order("GD001", 1, "苏州精工机械"))
        // The add-on for GD001 uses time entry t6 once and selects h1 as a high-risk service.
        store.insert("replenishOrder", JsonObject().apply {
            addProperty("orderNumber", "GD001")
            add("faultServer", JsonObject().apply { addProperty("id", "t6"); addProperty("num", 1) })
            add("highRiskServerIds", com.google.gson.JsonArray().apply { add("h1") })
        })

        val intent = Intent(RuntimeEnvironment.getApplication(), ValdaLorDetailActivity::class.java).putExtra("key_order_number", "GD001")
        val detail = Robolectric.buildActivity(ValdaLorDetailActivity::class.java, intent).setup()
        screens += detail
        val screen = detail.get().window.decorView
        // A tall window, so the list makes the add-on's card below the order's.
        val tall = { screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY)); screen.layout(0, 0, 1080, 6000) }
        // tall() runs on every poll, so each newly loaded card is measured and laid out again.
        waitUntil { tall(); texts(screen).contains("补充服务单") }
        assertTrue(texts(screen).contains("高空作业"))
        assertTrue(texts(screen).contains("150.00"))
    }

    @Test
    fun theOrderDialogsKeepTheirOrderWhenTheScreenIsRecreated() {
        // The customer did not pass the service: the detail shows it in its own dialog.
        val order = server.store().insert("serviceOrder", order("GD001", 1, "苏州精工机械").apply {
            addProperty("engineerStatus", "20"); addProperty("isReachScene", "2"); addProperty("checkStatusMessage", "1")
            getAsJsonObject("userInfo").addProperty("mobile", "13800000000")
        })
        val intent = Intent(RuntimeEnvironment.getApplication(), ValdaLorDetailActivity::class.java).putExtra("key_order_number", "GD001")
        val detail = Robolectric.buildActivity(ValdaLorDetailActivity::class.java, intent).setup()
        screens += detail
        // The complete-service tap adds one more dialog to the detail's own.
        tapWhenShown(detail.get(), R.id.srvb_btn_complete_service)
        // The order's other dialogs, as its buttons and add-on cards open them.
        listOf(AddServerDialog("GD001"), CancelAddServiceDialog("GD001", "s1"), ConfirmTakeOrderDialog("GD001"),
            DepartureSuggestDialog("GD001"), NotConfirmedServiceDialog("GD001"), RejectDialog("GD001"))
            .forEach { it.showSafely(detail.get().supportFragmentManager) }
        val dialogs = { detail.get().supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>() }
        // Eight dialogs: the six shown above, plus the complete-service dialog and the detail's
        // AcceptanceFailDialog.
        waitUntil { dialogs().size == 8 }

        // Rotation: the framework recreates each dialog through its no-argument constructor; the
        // not-passed one closes, as the detail shows it again.
        detail.recreate()
        waitUntil { dialogs().size == 8 }
        // Eight distinct classes among the showing dialogs means each dialog came back exactly
        // once and none is hidden.
        assertEquals(8, dialogs().filter { it.dialog?.isShowing == true }.map { it.javaClass }.distinct().size)
        // Only one AcceptanceFailDialog may remain, even though the recreated detail shows it
        // again.
        assertEquals(1, dialogs().count { it is AcceptanceFailDialog })
        // 联系客户 completes this order and dials its customer.
        dialogs().filterIsInstance<CompletedOnsiteServiceDialog>().single().requireDialog().findViewById<View>(R.id.base_btn_left).performClick()
        waitUntil { server.store().get("serviceOrder", order.get("id").asString).get("engineerStatus").asString == "24" }
        assertEquals("24", server.store().get("serviceOrder", order.get("id").asString).get("engineerStatus").asString)
        // The dial intent uses the mobile number stored in the order's userInfo.
        assertEquals("tel:13800000000", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data.toString())
    }

    @Test
    fun aTipShownAgainShowsItsTitleAndText() {
        server.store().insert("serviceOrder", order("GD001", 1, "苏州精工机械"))
        val intent = Intent(RuntimeEnvironment.getApplication(), ValdaLorDetailActivity::class.java).putExtra("key_order_number", "GD001")
        val detail = Robolectric.buildActivity(ValdaLorDetailActivity::class.java, intent).setup()
        screens += detail
        // The same tip, closed with 稍后确认 and shown again, as the base dialog lets it.
        val tip = NotConfirmedServiceDialog("GD001")
        tip.showSafely(detail.get().supportFragmentManager)
        waitUntil { tip.view != null }
        // The right button closes the tip.
        tip.requireView().findViewById<View>(R.id.base_btn_right).performClick()
        // Waits until the fragment is removed, so the second show adds the same instance afresh.
        waitUntil { !tip.isAdded }
        tip.showSafely(detail.get().supportFragmentManager)
        waitUntil { tip.view != null }
        // After being shown again, the title and the message must both be rendered.
        assertTrue(texts(tip.requireView()).containsAll(listOf("提示", "客户未确认补充服务内容，将不计入收费，是否确认完成现场服务?")))
    }

    /**
     * Builds an order row for engineer e1 with engineerStatus "8". The order's type is copied onto
     * its single goods item, and expectTimeStr is the time that the departure dialog must quote.
     */
    private fun order(number: String, type: Int, company: String) = JsonObject().apply {
        addProperty("engineerId", "e1")
        addProperty("engineerStatus", "8")
        addProperty("orderNumber", number)
        addProperty("type", type)
        addProperty("expectTimeStr", "12月20日 上午")
        add("userInfo", JsonObject().apply { addProperty("userName", "李先生"); addProperty("companyName", company) })
        val goods = JsonObject().apply { addProperty("resourceId", "G1"); addProperty("resourceName", "数控车床"); addProperty("num", 1); addProperty("type", type) }
        add("orderGoodsList", com.google.gson.JsonArray().apply { add(goods) })
    }

    private fun tapWhenShown(screen: android.app.Activity, id: Int) {
        // Waits until the view is actually on screen, not just present in the layout, before
        // clicking it.
        waitUntil { screen.findViewById<View>(id)?.isShown == true }
        screen.findViewById<View>(id).performClick()
    }

    /** The view [id] of the dialog on show over [screen]. */
    private fun dialogView(screen: androidx.fragment.app.FragmentActivity, id: Int): View? =
        screen.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>()
            .mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.findViewById<View>(id) }.lastOrNull()

    /** Runs the main looper until [done] holds (the server answers in its own time), at most 20 s. */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        // idle() runs only tasks already due and does not move the looper clock forward, so
        // delayed posts do not run in this loop.
        shadowOf(Looper.getMainLooper()).idle()
        while (!done() && System.currentTimeMillis() < end) {
            // The real sleep gives the server thread time to answer before the looper runs again.
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Depth-first, with each view listed before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Collects the text of every TextView under the given view, in depth-first order.
     */
    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }
}
