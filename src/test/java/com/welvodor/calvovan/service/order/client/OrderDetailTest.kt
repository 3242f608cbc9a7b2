/*
 * Drives the customer's service-order screens end to end under Robolectric against an in-process
 * BackendServer, checking both what the screens show and what the server's store holds afterwards.
 * Each test seeds the store with JSON records, logs the customer in through LoginHelper with a
 * session token from the server, starts a screen by route or jump utility, and polls with
 * waitUntil until the asynchronous answer reaches the UI or the store. The open helper builds
 * whichever activity the app last started; the recreation tests instead keep a Robolectric
 * controller so they can call recreate(). The views and texts helpers flatten the view tree so
 * lookups can go by id or shown text.
 */
package com.welvodor.calvovan.service.order.client

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.helper.HuiServiceHelper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderOperateReq
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.bridge.module.webview.WebParams
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.base.widget.dial.DialDialog
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.order.client.ui.activity.IntroductionActivity
import com.welvodor.calvovan.service.order.client.ui.activity.OrderDetailActivity
import com.welvodor.calvovan.service.order.client.ui.adapter.CustomerOrderAdapter
import com.welvodor.calvovan.service.order.client.ui.dialog.CancelOrderDialog
import com.welvodor.calvovan.service.order.client.ui.dialog.ConfirmSupplementDialog
import com.welvodor.calvovan.service.order.client.ui.dialog.EngineerReachedDialog
import com.welvodor.calvovan.service.order.client.ui.fragment.ValdaLorDetailFragment
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import service.action.ServiceBehaviorFactory
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * My service orders: from my orders (/module_service_order_client/myService) a tap on a
 * fault order, as the booking posted it, opens its detail (/module_service_order_client/orderDetail)
 * with the fault fragment, showing its service time, goods, address, remark and the expected time as
 * chosen (day and hour), its track (订单追踪) lists the order's steps, and cancelling it there cancels it on the backend; then the
 * service's introduction (/module_service_order_client/introduceDetail) shows the backend's service.
 * On site, the customer answers the engineer's arrival prompt and confirms the service the engineer added.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen: the detail's list binds its address and order info rows below the steps.
@Config(qualifiers = "w400dp-h2400dp")
class OrderDetailTest {

    /**
     * Replaced in every setUp; its store() is the data the app reads over HTTP, and its baseUrl
     * and sessions are used by post.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // A new server for each test, so records and sessions from one test never reach another.
        server = BackendServer.start()
        AppStart.start()
    }

    @After
    fun tearDown() {
        // Destroys every activity ActivityStackUtil still tracks, so one test's screens do not
        // stay in the stack into the next test.
        ActivityStackUtil.getActivityList().forEach(ActivityStackUtil::onActivityDestroyed)
        // Drops the user info kept under "user_info", so the login one test sets through
        // LoginHelper does not carry into the next.
        KeyValueStore.getInstance("file_user").remove("user_info")
        server.stop()
    }

    @Test
    fun anOrderOpensItsDetailAndIsCancelledThere() {
        // Each test reads and seeds records through this store while the app talks to the same
        // server over HTTP.
        val store = server.store()
        val customer = JsonObject().apply { addProperty("userId", "u1") }
        store.insert("user", customer)
        // The token serves twice: as the app user's jaToken and as the XAuthorization header of
        // this test's own post call.
        val token = server.newSession(customer)
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "u1", jaToken = token))
        // insert returns the stored record with a generated "id", which the create body below
        // refers to.
        val address = store.insert("address", JsonObject().apply { addProperty("userId", "u1"); addProperty("contacts", "张经理"); addProperty("addr", "滨江路 8 号") })
        val lathe = store.insert("serverGoods", JsonObject().apply { addProperty("goodName", "数控车床 CK6150"); addProperty("actualPrice", "300"); addProperty("type", "1") })
        val time = store.insert("serverTime", JsonObject().apply { addProperty("name", "故障处置时长(天)"); addProperty("actualPrice", "800"); addProperty("type", "1") })
        // The fault order as BookFailureServerActivity posts it.
        post(token, "api/server/v1/order/create", """{"type":"1","addressId":"${address.get("id").asString}","orderServer":{"id":"${time.get("id").asString}","num":2},
            "expectTime":{"day":"2025-12-18","hour":"08","min":"00","dateContent":"12月18日"},
            "orderGoodsList":[{"type":"1","resourceId":"${lathe.get("id").asString}","num":1,"faultDesc":"主轴异响"}],"remark":"请带备件"}""")
        // The predicate accepts any order, so this relies on the create call above having added
        // the only service order in the store.
        val order = store.first("serviceOrder") { true }

        // Opens my orders through its ARouter path; open idles the looper so the route's start
        // request is recorded.
        val list = open { ARouter.getInstance().build("/module_service_order_client/myService").navigation() }
        // The row appears only after the list request comes back, hence the wait for the goods
        // name.
        waitUntil { texts(list).contains("数控车床 CK6150") }
        // The tree can hold more than one RecyclerView, so the list is the shown one bound to
        // CustomerOrderAdapter.
        val rows = views(list.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is CustomerOrderAdapter && it.isShown }
        // Position 0 is the only order in the store, the one created above.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // No jump is passed: the row click already started the detail, and open(null) only builds
        // that started activity.
        val detail = open(null) as FragmentActivity
        assertTrue(detail is OrderDetailActivity)
        // Idling commits pending fragment transactions, so the detail's fragment is attached
        // before the check below.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(detail.supportFragmentManager.fragments.any { it is ValdaLorDetailFragment })
        // The order number is generated by the backend on create, so it is read from the stored
        // record.
        waitUntil { texts(detail).contains(order.get("orderNumber").asString) }
        // The failure message prints every shown text. Worked example: the posted dateContent
        // "12月18日", hour "08" and min "00" must show as "12月18日 08:00", and orderServer num 2 as
        // "x2".
        assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf("已提交", "故障处置时长(天)", "x2", "数控车床 CK6150", "滨江路 8 号", "请带备件", "12月18日 08:00")))
        // The step view names the order's steps.
        assertTrue(texts(detail).containsAll(listOf("已评估", "服务中", "已完成")))

        // 订单追踪 (the step view) lists the order's steps from the backend.
        for (step in listOf("已提交", "已派单")) {
            // The flow records are added after the detail has loaded; the test expects them to
            // appear in the track once the step view is clicked.
            store.insert("orderFlow", JsonObject().apply { addProperty("orderNumber", order.get("orderNumber").asString); addProperty("name", step); addProperty("time", "2026-11-01 10:00") })
        }
        views(detail.window.decorView).first { it.id == R.id.srvoc_step_view }.performClick()
        // A lambda rather than a value, because the track's fragment and list are attached
        // asynchronously and must be looked up again on each poll.
        val track = { detail.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.srvb_rv_time_line) } }
        // Two items, one for each of the flow records inserted above.
        waitUntil { track()?.adapter?.itemCount == 2 }
        assertEquals(2, track()?.adapter?.itemCount)
        // Dismissing the track keeps it from being the last DialogFragment when the cancel
        // confirmation is looked up below.
        detail.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dismiss()

        // The cancel_service id is matched only where it is shown, so a hidden view with the same
        // id is not clicked.
        views(detail.window.decorView).first { it.id == R.id.cancel_service && it.isShown }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The newest DialogFragment is the confirmation the cancel click just opened.
        val dialog = detail.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        // base_btn_right is the button that confirms the cancellation.
        dialog.requireDialog().findViewById<View>(R.id.base_btn_right).performClick()
        // The detail's cancel sends the behaviour's request of operate type 1, as the list's does.
        waitUntil { store.get("serviceOrder", order.get("id").asString).get("customStatus").asInt == 36 }
        // The test expects customStatus 36 and statusName "已取消" together for a cancelled order.
        assertEquals("已取消", store.get("serviceOrder", order.get("id").asString).get("statusName").asString)
        // The open detail reloads: it shows the order cancelled, with 重新下单.
        waitUntil { texts(detail).containsAll(listOf("已取消", "重新下单")) }
        // The assertion message again prints every shown text, as it does above.
        assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf("已取消", "重新下单")))

        // Then the service's introduction (the jump the service menu makes), from the backend.
        val code = ServiceBehaviorFactory.behaviorFor(HuiServiceHelper.service2ActionType(1)).description
        store.insert("goodType", JsonObject().apply { addProperty("code", code); addProperty("serviceBenefits", "两小时响应") })
        // The jump utility starts the introduction, and open builds the started activity.
        val intro = open { ServiceOrderJumpUtil.jumpCustomerIntroductionActivity(1) }
        assertTrue(intro is IntroductionActivity)
        // The service and its comments come in separate answers.
        waitUntil { texts(intro).containsAll(listOf("两小时响应", "评价(0)")) }
        // "评价(0)" expects the comments answer to be an empty list.
        assertTrue(texts(intro).containsAll(listOf("两小时响应", "评价(0)")))
    }

    @Test
    fun aServiceAwaitingAcceptanceIsRejectedFromItsRowsConfirmService() {
        val store = server.store()
        val customer = JsonObject().apply { addProperty("userId", "u1") }
        store.insert("user", customer)
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "u1", jaToken = server.newSession(customer)))
        val order = store.insert("serviceOrder", JsonObject().apply {
            addProperty("orderNumber", "IS024"); addProperty("userId", "u1"); addProperty("type", 2); addProperty("customStatus", 24)
            addProperty("engineerId", "e1"); addProperty("engineerStatus", "24"); addProperty("payType", 2); addProperty("totalActualPrice", "900.00")
        })

        val list = open { ARouter.getInstance().build("/module_service_order_client/myService").navigation() } as FragmentActivity
        // The row's confirm_service button appears only once the list answer has been bound.
        waitUntil { views(list.window.decorView).any { it.id == R.id.confirm_service && it.isShown } }
        views(list.window.decorView).first { it.id == R.id.confirm_service && it.isShown }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // 确认服务 opens the acceptance (pay) dialog; 验收不通过 sends the order back to the engineer.
        val dialog = list.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireDialog()
        // srvb_btn_reject is the dialog's 验收不通过 button.
        dialog.findViewById<View>(R.id.srvb_btn_reject).performClick()
        // Rejecting acceptance is expected to move the order from customStatus 24 to 20.
        waitUntil { store.get("serviceOrder", order.get("id").asString).get("customStatus").asInt == 20 }
        assertEquals(20, store.get("serviceOrder", order.get("id").asString).get("customStatus").asInt)
    }

    @Test
    fun theCustomerAnswersTheEngineersArrivalAndConfirmsHisAddedService() {
        val store = server.store()
        val customer = JsonObject().apply { addProperty("userId", "u1") }
        val engineer = JsonObject().apply { addProperty("userId", "e1") }
        store.insert("user", customer)
        store.insert("user", engineer)
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "u1", jaToken = server.newSession(customer)))
        val lathe = store.insert("serverGoods", JsonObject().apply { addProperty("goodName", "数控车床 CK6140"); addProperty("actualPrice", "260"); addProperty("type", "1") })
        val time = store.insert("serverTime", JsonObject().apply { addProperty("name", "故障处置时长(天)"); addProperty("actualPrice", "800"); addProperty("type", "1") })
        // isReachSceneMessage 1 is the flag that makes the detail show the arrival prompt this
        // test answers.
        val order = store.insert("serviceOrder", JsonObject().apply {
            addProperty("orderNumber", "GD006"); addProperty("userId", "u1"); addProperty("type", 1); addProperty("customStatus", 20)
            addProperty("engineerId", "e1"); addProperty("engineerStatus", "20"); addProperty("isReachSceneMessage", 1)
            add("orderGoodsList", com.google.gson.JsonArray().apply {
                // The order already holds CK6150, so the CK6140 that the engineer adds can be told
                // apart in the confirmation sheet.
                add(JsonObject().apply { addProperty("resourceId", "g1"); addProperty("resourceName", "数控车床 CK6150"); addProperty("num", 1); addProperty("actualPrice", "300") })
            })
        })
        // The engineer on site adds a service time and a machine to the order.
        post(server.newSession(engineer), "api/server/v1/engineerOrder/replenish", """{"orderNumber":"GD006","faultServer":{"id":"${time.get("id").asString}","num":1},
            "orderGoodsList":[{"type":"1","resourceId":"${lathe.get("id").asString}","num":1}]}""")

        // Opens the detail by order number and order type 1 through the jump utility.
        val detail = open { ServiceOrderJumpUtil.jumpCustomerOrderDetailActivity("GD006", 1) } as FragmentActivity
        // The arrival prompt: 已到达 answers it; the service goes on.
        val dialogView = { id: Int -> detail.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<View>(id) } }
        // The prompt is found through any fragment's view, because it is attached asynchronously.
        waitUntil { dialogView(R.id.tv_reached) != null }
        dialogView(R.id.tv_reached)!!.performClick()
        // Waits until customReached is present at all, then checks its value below.
        waitUntil { store.get("serviceOrder", order.get("id").asString).get("customReached") != null }
        assertEquals(1, store.get("serviceOrder", order.get("id").asString).get("customReached").asInt)
        // Answering the prompt must leave customStatus at 20 while it sets customReached to 1.
        assertEquals(20, store.get("serviceOrder", order.get("id").asString).get("customStatus").asInt)

        // The added service shows for him to confirm: 确认服务, then 确定 in its dialog.
        waitUntil { views(detail.window.decorView).any { it.id == R.id.srvoc_btn_confirm_service && it.isShown } }
        // Only the shown button is clicked, as the detail can hold a hidden copy of the id.
        views(detail.window.decorView).first { it.id == R.id.srvoc_btn_confirm_service && it.isShown }.performClick()
        waitUntil { dialogView(R.id.tv_service_name) != null }
        // Searches the whole sheet from the service name's root view for CK6140, the machine the
        // engineer added, rather than CK6150 from the original order.
        assertTrue(texts(detail).toString(), views(dialogView(R.id.tv_service_name)!!.rootView).filterIsInstance<TextView>().any { it.text.toString() == "数控车床 CK6140" })
        // tv_ensure is the sheet's 确定 button, found from the same root view.
        dialogView(R.id.tv_service_name)!!.rootView.findViewById<View>(R.id.tv_ensure).performClick()
        // single() expects exactly one replenish record, the one created by the engineer's post;
        // customConfirm is compared as the string "1".
        waitUntil { store.all("replenishOrder").single().get("customConfirm")?.asString == "1" }
        assertEquals("1", store.all("replenishOrder").single().get("customConfirm").asString)
    }

    @Test
    fun aPrepaidPartsOrderIsConfirmedFromItsRowsConfirmPay() {
        val store = server.store()
        val customer = JsonObject().apply { addProperty("userId", "u1") }
        store.insert("user", customer)
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "u1", jaToken = server.newSession(customer)))
        // A parts order (type 35) seeded at partStatus 8 with payType 1, which the test treats as
        // prepaid.
        val order = store.insert("serviceOrder", JsonObject().apply {
            addProperty("orderNumber", "SP008"); addProperty("userId", "u1"); addProperty("type", 35); addProperty("customStatus", 8)
            addProperty("partStatus", 8); addProperty("payType", 1); addProperty("totalActualPrice", "3600.00")
        })

        val list = open { ARouter.getInstance().build("/module_service_order_client/myService").navigation() } as FragmentActivity
        waitUntil { views(list.window.decorView).any { it.id == R.id.confirm_pay && it.isShown } }
        // Only the shown confirm_pay button is clicked.
        views(list.window.decorView).first { it.id == R.id.confirm_pay && it.isShown }.performClick()
        // 确认支付 on a prepaid parts order opens the parts acceptance: 确认, then 确认 again sends the order out.
        for (step in 1..2) {
            // Each of the two rounds waits for a dialog that is actually showing, since the second
            // one opens only after the first is confirmed.
            waitUntil { list.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().any { it.dialog?.isShowing == true } }
            // The last showing dialog is the newest, so an earlier dialog that is still among the
            // fragments is not clicked again.
            list.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last { it.dialog?.isShowing == true }
                .requireDialog().findViewById<View>(R.id.base_btn_right).performClick()
        }
        // Confirming both dialogs is expected to move partStatus from 8 to 12.
        waitUntil { store.get("serviceOrder", order.get("id").asString).get("partStatus").asInt == 12 }
        assertEquals(12, store.get("serviceOrder", order.get("id").asString).get("partStatus").asInt)
    }

    @Test
    fun engineerLabelsShowOnceAfterARefresh() {
        val store = server.store()
        val customer = JsonObject().apply { addProperty("userId", "u1") }
        store.insert("user", customer)
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "u1", jaToken = server.newSession(customer)))
        // Builds the engineer record with fixed labels; only the intro changes between loads, so
        // it shows which load was bound.
        val engineer = { intro: String ->
            JsonObject().apply {
                addProperty("userId", "e1"); addProperty("userName", "李工"); addProperty("intro", intro)
                add("labelList", com.google.gson.JsonArray().apply { add("数控维修"); add("五年经验") })
            }
        }
        val order = store.insert("serviceOrder", JsonObject().apply {
            addProperty("orderNumber", "GD020"); addProperty("userId", "u1"); addProperty("type", 1); addProperty("customStatus", 20)
            addProperty("engineerId", "e1"); addProperty("engineerStatus", "20"); add("engineerInfo", engineer("擅长车床"))
            add("orderGoodsList", com.google.gson.JsonArray().apply { add(JsonObject().apply { addProperty("resourceName", "数控车床 CK6150"); addProperty("num", 1) }) })
        })

        val detail = open { ServiceOrderJumpUtil.jumpCustomerOrderDetailActivity("GD020", 1) }
        // The first load has bound the engineer's card once its intro shows.
        waitUntil { texts(detail).contains("擅长车床") }
        // A pull loads the detail again and binds the engineer's card anew (his intro changed meanwhile).
        store.update("serviceOrder", order.get("id").asString, JsonObject().apply { add("engineerInfo", engineer("擅长车床和铣床")) })
        // autoRefresh on the detail's refresh layout stands in for the user's pull.
        views(detail.window.decorView).filterIsInstance<PageRefreshLayout>().first { it.id == R.id.srvoc_srl_service_detail }.autoRefresh()
        // The new intro showing proves that the refreshed answer was bound.
        waitUntil { texts(detail).contains("擅长车床和铣床") }
        val card = views(detail.window.decorView).first { it.id == R.id.srvoc_engineer_info }
        // views(tags) lists the flexbox itself first, which is why the assertion drops one entry.
        // A second bind that added labels to the old ones would make the list longer than the two
        // labels.
        val tags = card.findViewById<ViewGroup>(R.id.flexbox_layout)
        // Each label shows once.
        assertEquals(listOf("数控维修", "五年经验"), views(tags).drop(1).map { (it as TextView).text.toString() })
    }

    @Test
    fun theDialSheetKeepsItsNumberWhenTheScreenIsRecreated() {
        // Needs no login or records: it only opens the introduction and shows a sheet.
        ServiceOrderJumpUtil.jumpCustomerIntroductionActivity(1)
        shadowOf(Looper.getMainLooper()).idle()
        // Built through a kept controller instead of open, so that recreate() can be called on it
        // later.
        val intro = Robolectric.buildActivity(IntroductionActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        // As the introduction's 联系客服 opens it.
        DialDialog("拨打服务热线4000-000000", "4000-000000").showSafely(intro.get().supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()

        // Rotation: the framework recreates the sheet through its no-argument constructor.
        intro.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // single() also checks that recreation leaves exactly one dial sheet rather than two.
        val sheet = intro.get().supportFragmentManager.fragments.filterIsInstance<DialDialog>().single().requireView()
        // The title passed to the constructor must survive recreation.
        assertEquals("拨打服务热线4000-000000", sheet.findViewById<TextView>(R.id.tv_dial).text.toString())
        sheet.findViewById<View>(R.id.tv_dial).performClick()
        // The click must start an activity whose data is a tel: URI of the number given as the
        // constructor's second argument.
        assertEquals("tel:4000-000000", shadowOf(intro.get()).nextStartedActivity.data.toString())
    }

    @Test
    fun theAddedServiceSheetKeepsItsServiceWhenTheScreenIsRecreated() {
        val store = server.store()
        val customer = JsonObject().apply { addProperty("userId", "u1") }
        val engineer = JsonObject().apply { addProperty("userId", "e1") }
        store.insert("user", customer)
        store.insert("user", engineer)
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "u1", jaToken = server.newSession(customer)))
        val time = store.insert("serverTime", JsonObject().apply { addProperty("name", "故障处置时长(天)"); addProperty("actualPrice", "800"); addProperty("type", "1") })
        store.insert("serviceOrder", JsonObject().apply {
            addProperty("orderNumber", "GD006"); addProperty("userId", "u1"); addProperty("type", 1); addProperty("customStatus", 20)
            addProperty("engineerId", "e1"); addProperty("engineerStatus", "20")
            add("orderGoodsList", com.google.gson.JsonArray().apply { add(JsonObject().apply { addProperty("resourceName", "数控车床 CK6150"); addProperty("num", 1) }) })
        })
        // The engineer adds only a service time and no goods, so the sheet's setup_name is that
        // time's name.
        post(server.newSession(engineer), "api/server/v1/engineerOrder/replenish", """{"orderNumber":"GD006","faultServer":{"id":"${time.get("id").asString}","num":1}}""")
        ServiceOrderJumpUtil.jumpCustomerOrderDetailActivity("GD006", 1)
        shadowOf(Looper.getMainLooper()).idle()
        // A kept controller, so the detail can be recreated below.
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        // Only the shown confirm button counts; the button appears once the detail has bound the
        // added service.
        val confirm = { views(detail.get().window.decorView).firstOrNull { it.id == R.id.srvoc_btn_confirm_service && it.isShown } }
        waitUntil { confirm() != null }
        confirm()!!.performClick()
        // Looked up again on every call, because recreation replaces the sheet's fragment instance
        // and view.
        val sheet = { detail.get().supportFragmentManager.fragments.filterIsInstance<ConfirmSupplementDialog>().firstOrNull()?.view }
        waitUntil { sheet() != null }

        // Rotation: the framework recreates the sheet through its no-argument constructor.
        detail.recreate()
        // Waits for the recreated sheet's view before reading it.
        waitUntil { sheet() != null }
        // The service name must survive recreation, matching the serverTime record's name.
        assertEquals("故障处置时长(天)", sheet()!!.findViewById<TextView>(R.id.setup_name).text.toString())
        sheet()!!.findViewById<View>(R.id.tv_ensure).performClick()
        // single() expects the one replenish record from the post above, now confirmed with
        // customConfirm "1".
        waitUntil { store.all("replenishOrder").single().get("customConfirm")?.asString == "1" }
        assertEquals("1", store.all("replenishOrder").single().get("customConfirm").asString)
    }

    @Test
    fun theArrivalAndCancelDialogsKeepTheirOrdersWhenTheScreenIsRecreated() {
        val store = server.store()
        val customer = JsonObject().apply { addProperty("userId", "u1") }
        store.insert("user", customer)
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "u1", jaToken = server.newSession(customer)))
        // Only the id is kept; the store is checked through it after both dialogs are answered.
        val reached = store.insert("serviceOrder", JsonObject().apply {
            addProperty("orderNumber", "GD006"); addProperty("userId", "u1"); addProperty("type", 1); addProperty("customStatus", 20)
            addProperty("engineerId", "e1"); addProperty("engineerStatus", "20"); addProperty("isReachSceneMessage", 1)
        }).get("id").asString
        // A second order at customStatus 1, which the cancel dialog targets by its order number.
        val submitted = store.insert("serviceOrder", JsonObject().apply {
            addProperty("orderNumber", "GD001"); addProperty("userId", "u1"); addProperty("type", 1); addProperty("customStatus", 1)
        }).get("id").asString
        ServiceOrderJumpUtil.jumpCustomerOrderDetailActivity("GD006", 1)
        shadowOf(Looper.getMainLooper()).idle()
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        // Counts only dialogs that are showing, so a dialog that was dismissed but is still among
        // the fragments is left out.
        val shown = { detail.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true } }
        waitUntil { shown().any { it is EngineerReachedDialog } }
        // The other order's 取消服务, as its row in my orders opens it.
        CancelOrderDialog(JaCustomerOrderOperateReq("GD001", 1)).showSafely(detail.get().supportFragmentManager)
        // Both the arrival prompt and the cancel dialog must show before recreation.
        waitUntil { shown().size == 2 }

        // Rotation: the framework recreates both dialogs through their no-argument constructors.
        detail.recreate()
        // After recreation both must show again, each rebuilt with its own order.
        waitUntil { shown().size == 2 }
        shown().first { it is EngineerReachedDialog }.requireView().findViewById<View>(R.id.tv_reached).performClick()
        shown().first { it is CancelOrderDialog }.requireDialog().findViewById<View>(R.id.base_btn_right).performClick()
        // Both effects are awaited together: customReached on the first order and customStatus 36
        // on the second.
        waitUntil { store.get("serviceOrder", reached).get("customReached") != null && store.get("serviceOrder", submitted).get("customStatus").asInt == 36 }
        assertEquals(1, store.get("serviceOrder", reached).get("customReached").asInt)
        assertEquals(36, store.get("serviceOrder", submitted).get("customStatus").asInt)
    }

    @Test
    fun theRightsSheetKeepsOneServicePageWhenTheScreenIsRecreated() {
        ServiceOrderJumpUtil.jumpCustomerIntroductionActivity(1)
        shadowOf(Looper.getMainLooper()).idle()
        val intro = Robolectric.buildActivity(IntroductionActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        // Clicking the rights container opens the sheet that holds a web page as a child fragment.
        intro.get().findViewById<View>(R.id.rl_rights_container).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Collects the child fragments of every DialogFragment, so a page added twice would show
        // up in the list.
        val pages = { intro.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().flatMap { it.childFragmentManager.fragments } }
        // Before recreation there is exactly one page, and its WebParams are read from the
        // "common_web_params" argument.
        val page = pages().single().requireArguments().getParcelable<WebParams>("common_web_params")

        // Rotation: the framework recreates the sheet through its no-argument constructor.
        intro.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // After recreation the list must still hold one page with the same params; a second page
        // added by recreation would fail this.
        assertEquals(listOf(page), pages().map { it.requireArguments().getParcelable<WebParams>("common_web_params") })
    }

    /**
     * Sends a request the way another client would: a JSON body with the session token in
     * XAuthorization.
     */
    private fun post(token: String, path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("XAuthorization", token)
        connection.outputStream.use { it.write(body.toByteArray()) }
        // Reading the response makes the request complete before the test goes on;
        // HttpURLConnection throws here on an error status, failing the test.
        connection.inputStream.use { it.readBytes() }
    }

    /** Runs [jump] (when given) and builds the activity the app started. */
    private fun open(jump: (() -> Unit)?): Activity {
        jump?.invoke()
        // Idling runs the posted navigation, so the start request is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the intent off the queue, so each started activity is built
        // only once.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start and resume, as if it were shown.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Runs the main looper until [done] holds (the server answers in its own time), at most 20 s. */
    private fun waitUntil(done: () -> Boolean) {
        // A deadline of 20 s; a timeout does not fail here, the assertion that follows does.
        val end = System.currentTimeMillis() + 20_000
        shadowOf(Looper.getMainLooper()).idle()
        while (!done() && System.currentTimeMillis() < end) {
            // The sleep gives the server's threads real time to answer, while idleFor moves the
            // paused main looper on by 100 ms so delayed posts run.
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * Depth-first with each view listed before its children, so the root is always the first
     * entry.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Reads the text of every TextView in the activity's window, hidden views included.
     */
    private fun texts(activity: Activity): List<String> =
        views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
}
