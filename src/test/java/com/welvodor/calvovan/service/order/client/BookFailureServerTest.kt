package com.welvodor.calvovan.service.order.client

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.serve.text.ServeLocationStore
import backend.BackendServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.serve.ServeLocationInfo
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.base.widget.numberbutton.ApiCallNumberButton
import com.welvodor.calvovan.service.base.ui.widget.customer.EndUseCardLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.ReceiptCardLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.ServerCartBottomLayout
import com.welvodor.calvovan.service.order.client.ui.activity.IntroductionActivity
import com.welvodor.calvovan.service.order.client.ui.activity.ServerSubmitSuccessActivity
import com.welvodor.calvovan.service.order.client.ui.activity.service.failure.BookFailureServerActivity
import com.welvodor.calvovan.service.order.client.ui.activity.service.failure.ChooseFailureSeriesActivity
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
 * Booking a fault service: from the service's introduction (as the service tab's entry
 * opens it), 预约服务 and the service time priced and kept by the backend with a high-risk
 * service ticked, the customer picks a series on the choose screen (it goes into the backend's
 * cart), goes on to the booking screen of the pre-order (the series named, the high-risk service and
 * the totals with it), describes the fault, names the end user, chooses no invoice and submits: the
 * backend stores the order with its high-risk service and the success page tells when.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class BookFailureServerTest {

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
        ServeLocationStore.setLocation(null)
        server.stop()
    }

    @Test
    fun theCustomerBooksAFaultServiceForAChosenSeries() {
        val store = server.store()
        val customer = JsonObject().apply { addProperty("userId", "u1") }
        store.insert("user", customer)
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "u1", jaToken = server.newSession(customer)))
        store.insert("address", JsonObject().apply {
            addProperty("userId", "u1"); addProperty("isDefault", "1"); addProperty("contacts", "王工")
            addProperty("mobile", "13800000000"); addProperty("addr", "松江区 88 号")
        })
        store.insert("serverClassify", JsonObject().apply {
            addProperty("id", "c1"); addProperty("cateName", "数控机床"); addProperty("type", "11")
            add("childs", JsonArray().apply { add(JsonObject().apply { addProperty("id", "c11"); addProperty("cateName", "车床"); addProperty("parentId", "c1") }) })
        })
        store.insert("serverGoods", JsonObject().apply {
            addProperty("id", "g1"); addProperty("goodName", "数控车床 CK6150"); addProperty("actualPrice", "300")
            addProperty("type", "11"); addProperty("firstId", "c1"); addProperty("secondId", "c11")
        })
        store.insert("serverTime", JsonObject().apply {
            addProperty("id", "t1"); addProperty("name", "数控机床故障处理"); addProperty("actualPrice", "200"); addProperty("type", "1")
            addProperty("catId", "c1"); addProperty("serviceUnit", "/小时")
        })
        store.insert("goodType", JsonObject().apply {
            addProperty("code", "11"); addProperty("type", "1"); addProperty("name", "保外故障处理"); addProperty("actualPrice", "200")
        })
        store.insert("gwService", JsonObject().apply {
            addProperty("id", "h1"); addProperty("goodName", "高空作业"); addProperty("content", "高空作业"); addProperty("actualPrice", "150"); addProperty("type", "1")
        })
        ServeLocationStore.setLocation(ServeLocationInfo(cityAreaCode = "320505", cityAreaName = "虎丘区", hasShop = true))

        // The service tab's 保外故障处理 opens the introduction; its 预约服务 the service time, priced by the backend.
        ServiceOrderJumpUtil.jumpCustomerIntroductionActivity(1)
        val intro = open(IntroductionActivity::class.java)
        waitUntil { texts(intro.window.decorView).contains("保外故障处理") }
        intro.findViewById<View>(R.id.tv_book).performClick()
        waitUntil { intro.supportFragmentManager.fragments.any { it.view?.findViewById<TextView>(R.id.tv_price)?.text?.contains("200.00") == true } }
        // The high-risk service 高空作业 is ticked: the service is priced with it.
        val timeDialog = intro.supportFragmentManager.fragments.first { it.view?.findViewById<View>(R.id.tv_ensure) != null }.requireView()
        timeDialog.findViewById<ViewGroup>(R.id.rvHighRisk).getChildAt(0).performClick()
        waitUntil { timeDialog.findViewById<TextView>(R.id.tv_price_tag_total).text.contains("350.00") }
        timeDialog.findViewById<View>(R.id.tv_ensure).performClick()
        // The screen loads its classifies as it opens.
        val choose = open(ChooseFailureSeriesActivity::class.java)
        assertEquals("t1", store.all("serviceChoice").single().get("timeId").asString)
        waitUntil { views(choose.window.decorView).any { it is ApiCallNumberButton && it.isShown } }
        val numberButton = views(choose.window.decorView).first { it is ApiCallNumberButton && it.isShown } as ApiCallNumberButton
        numberButton.btnPlus.performClick()
        waitUntil { store.all("serverCart").isNotEmpty() }
        views(choose.window.decorView).filterIsInstance<ServerCartBottomLayout>().first().mBtnNext.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        val book = open(BookFailureServerActivity::class.java)
        // The chosen series comes as the fault card of the pre-order, named; the high-risk service and the
        // totals of the goods, the service time and the high-risk service come with it.
        waitUntil { views(book.window.decorView).any { it.id == R.id.srvb_et_failure_desc } && texts(book.window.decorView).contains("650.00") }
        assertTrue(texts(book.window.decorView).containsAll(listOf("数控车床 CK6150", "高空作业", "650.00")))
        views(book.window.decorView).first { it.id == R.id.srvb_et_failure_desc }.let { (it as EditText).setText("主轴异响") }
        // The expected time, chosen after that, reloads the pre-order.
        views(book.window.decorView).first { it.id == R.id.srvb_card_expect_time }.performClick()
        waitUntil { book.supportFragmentManager.fragments.any { it.view?.findViewById<View>(R.id.srvb_picker_date) != null } }
        book.supportFragmentManager.fragments.first { it.view?.findViewById<View>(R.id.srvb_picker_date) != null }.requireView().findViewById<View>(R.id.base_tv_ensure).performClick()
        waitUntil { texts(book.window.decorView).contains("尽快安排") }

        // The end user: the recent end users load, then the dialog takes a name.
        views(book.window.decorView).filterIsInstance<EndUseCardLayout>().first().performClick()
        waitUntil { book.supportFragmentManager.fragments.any { it.view?.findViewById<View>(R.id.srvb_et_end_use) != null } }
        val dialog = book.supportFragmentManager.fragments.first { it.view?.findViewById<View>(R.id.srvb_et_end_use) != null }
        dialog.requireView().findViewById<EditText>(R.id.srvb_et_end_use).setText("远航机电")
        dialog.requireView().findViewById<View>(R.id.base_tv_ensure).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The invoice page answers without an invoice.
        views(book.window.decorView).filterIsInstance<ReceiptCardLayout>().first().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(book).receiveResult(shadowOf(book).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        // Its intent leaves the started list too, so that open() below waits for the success page instead of taking it.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        shadowOf(Looper.getMainLooper()).idle()

        book.findViewById<View>(R.id.srvoc_btn_submit).performClick()
        waitUntil { store.all("serviceOrder").isNotEmpty() }
        val order = store.all("serviceOrder").single()
        assertEquals("1", order.get("type").asString)
        assertEquals("远航机电", order.get("targetCustom").asString)
        val goods = order.getAsJsonArray("orderGoodsList").single().asJsonObject
        assertEquals("g1", goods.get("resourceId").asString)
        assertEquals("主轴异响", goods.get("faultDesc").asString)
        assertEquals("t1", order.getAsJsonObject("faultServer").get("id").asString)
        assertEquals("高空作业", order.get("highRiskServerStr").asString)
        assertEquals("650.00", order.get("totalActualPrice").asString)
        // The ordered series left the cart, so the next booking starts from an empty one.
        assertTrue(store.all("serverCart").isEmpty())
        // The success page tells when the order was submitted.
        val success = open(ServerSubmitSuccessActivity::class.java)
        assertTrue(success.findViewById<TextView>(R.id.srvoc_tv_tips).text.contains(order.get("createTime").asString))
    }

    /** Builds the activity that the app started last, which must be a [type]. */
    private fun <T : Activity> open(type: Class<T>): T {
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Runs the main looper, its clock going on with the real one (the refresh layouts start
     * late), until [done] holds (the server answers in its own time), at most 20 s.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        shadowOf(Looper.getMainLooper()).idle()
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

}
