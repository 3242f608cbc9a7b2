/*
 * Three Robolectric tests drive customer ordering screens against a BackendServer, which each test
 * seeds with JSON records before acting. Each test logs user u1 in with a session from that
 * server, makes a ServiceOrderJumpUtil jump, builds the started activity with open(), and then
 * taps views and dialogs the way a customer would. Each step that depends on a server answer is
 * followed by waitUntil(), which runs the main looper until the app shows or stores the expected
 * result. Results are checked both on screen and in the server's store: the cart, the pre-order
 * and the service order. setUp and tearDown bracket every test, so no login, activity or server
 * outlives the test that made it.
 */
package com.welvodor.calvovan.service.order.client

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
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
import com.welvodor.calvovan.service.base.ui.widget.customer.EndUseCardLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.PartsCartBottomLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.ReceiptCardLayout
import com.welvodor.calvovan.service.order.client.ui.activity.ServerSubmitSuccessActivity
import com.welvodor.calvovan.service.order.client.ui.activity.parts.emergency.ChooseEmergencyProductActivity
import com.welvodor.calvovan.service.order.client.ui.activity.quick.QuickBookPartsActivity
import com.welvodor.calvovan.service.order.client.ui.activity.quick.QuickOrderPartsActivity
import com.welvodor.calvovan.service.order.client.ui.activity.spares.old.BookOldSparesActivity
import com.welvodor.calvovan.service.order.client.ui.activity.spares.old.ChooseOldSparesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Ordering used spare parts: from the jump that the service group dialog makes, the customer
 * picks a series of the backend's catalogue on the choose screen, takes the part's first type in the
 * spares dialog (it goes into the backend's cart), goes on to the booking screen of the pre-order,
 * names the end user, chooses no invoice and submits: the backend stores the order and the success
 * page opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class BookOldSparesTest {

    /**
     * Assigned in setUp before each test and stopped in tearDown; the tests reach its store() to
     * insert fixtures and to read back what the app wrote.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // The backend is started before the app, so it is already running when AppStart.start()
        // returns and the test makes its first request.
        server = BackendServer.start()
        AppStart.start()
    }

    @After
    fun tearDown() {
        // Passes every activity in the stack list to onActivityDestroyed, so no screen built by
        // one test stays in the list for the next one.
        ActivityStackUtil.getActivityList().forEach(ActivityStackUtil::onActivityDestroyed)
        // Drops the "user_info" entry of the "file_user" store, so the login that a test set up
        // does not carry over into the next test.
        KeyValueStore.getInstance("file_user").remove("user_info")
        // Stopped last, after the activities are gone.
        server.stop()
    }

    @Test
    fun theCustomerOrdersAUsedSparePartFromTheCatalogue() {
        // The store is the same one the app's requests reach, so records inserted here are what
        // the screens load.
        val store = server.store()
        val customer = JsonObject().apply { addProperty("userId", "u1") }
        store.insert("user", customer)
        // The session returned for the inserted customer becomes jaToken in the logged-in user
        // info, with the same userId "u1" as the stored user.
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "u1", jaToken = server.newSession(customer)))
        // A default address ("isDefault" = "1") belonging to u1, so the booking screen has an
        // address to use.
        store.insert("address", JsonObject().apply {
            addProperty("userId", "u1"); addProperty("isDefault", "1"); addProperty("contacts", "王工")
            addProperty("mobile", "13800000000"); addProperty("addr", "松江区 88 号")
        })
        // Catalogue type "20" with first-level c1 and its child c11; the series and goods below
        // point back at these ids through firstId and secondId.
        store.insert("serverClassify", JsonObject().apply {
            addProperty("id", "c1"); addProperty("cateName", "主轴"); addProperty("type", "20")
            add("childs", JsonArray().apply { add(JsonObject().apply { addProperty("id", "c11"); addProperty("cateName", "轴承"); addProperty("parentId", "c1") }) })
        })
        // Series s1 ties the catalogue to the product: the product's seriesId is s1, and its catId
        // p1 is the productId of goods g1.
        store.insert("partsSeries", JsonObject().apply {
            addProperty("id", "s1"); addProperty("type", "20"); addProperty("firstId", "c1"); addProperty("secondId", "c11")
            addProperty("goodName", "主轴轴承")
        })
        store.insert("partsProduct", JsonObject().apply {
            addProperty("seriesId", "s1"); addProperty("type", "20"); addProperty("catId", "p1"); addProperty("catName", "主轴轴承 7014")
            // The price "120" is the one the spares dialog is expected to show as "120.00".
            addProperty("actualPrice", "120"); addProperty("code", "BR7014")
        })
        store.insert("serverGoods", JsonObject().apply {
            addProperty("id", "g1"); addProperty("productId", "p1"); addProperty("goodName", "主轴轴承 7014 二手"); addProperty("name", "二手")
            // Goods g1 is the record that the cart and the order must name as resourceId, not the
            // product p1; stockNum 5 leaves room for the single unit ordered.
            addProperty("actualPrice", "120"); addProperty("stockNum", 5); addProperty("firstId", "c1"); addProperty("secondId", "c11")
        })

        ServiceOrderJumpUtil.jumpChooseOldSparesActivity()
        val choose = open(ChooseOldSparesActivity::class.java)
        // The choose button can be present but hidden, so both the wait and the click go to the
        // first instance that is shown.
        waitUntil { views(choose.window.decorView).any { it.id == R.id.srvoc_fl_choose_product && it.isShown } }
        views(choose.window.decorView).first { it.id == R.id.srvoc_fl_choose_product && it.isShown }.performClick()

        // The spares dialog: the part and its first type come checked; "确定" puts one into the cart.
        waitUntil { ensureButton(choose) != null }
        // The part is tapped, its types come from the backend and the first is checked.
        val dialog = choose.supportFragmentManager.fragments.first { it.view?.findViewById<View>(R.id.srvb_btn_ensure) != null }.requireView()
        // The product list fills in from the backend after the dialog opens, so the first row is
        // tapped only once it exists.
        waitUntil { dialog.findViewById<ViewGroup>(R.id.srvb_rv_product).childCount > 0 }
        dialog.findViewById<ViewGroup>(R.id.srvb_rv_product).getChildAt(0).performClick()
        // Tapping the part loads its types; the wait ends when the type list has rows and the
        // price of the checked type is on screen.
        waitUntil { dialog.findViewById<ViewGroup>(R.id.srvb_rv_classify).childCount > 0 && texts(dialog).contains("120.00") }
        // The checked type comes priced.
        assertEquals(true, texts(dialog).contains("120.00"))
        // ensureButton is looked up again instead of reusing a stored view, so it finds the button
        // in the fragment that is current now.
        ensureButton(choose)!!.performClick()
        waitUntil { store.all("serverCart").isNotEmpty() }
        // Exactly one cart line is expected, and it names goods g1.
        assertEquals("g1", store.all("serverCart").single().get("resourceId").asString)
        shadowOf(Looper.getMainLooper()).idle()
        views(choose.window.decorView).filterIsInstance<PartsCartBottomLayout>().first().mBtnNext.performClick()
        // Advances the looper 200 ms so that work which the next button posted with a delay runs
        // and starts the booking screen.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))

        val book = open(BookOldSparesActivity::class.java)
        // The booking screen shows the goods name of g1, which confirms that the cart line reached
        // the pre-order.
        waitUntil { texts(book.window.decorView).contains("主轴轴承 7014 二手") }
        views(book.window.decorView).filterIsInstance<EndUseCardLayout>().first().performClick()
        waitUntil { book.supportFragmentManager.fragments.any { it.view?.findViewById<View>(R.id.srvb_et_end_use) != null } }
        val endUse = book.supportFragmentManager.fragments.first { it.view?.findViewById<View>(R.id.srvb_et_end_use) != null }
        endUse.requireView().findViewById<EditText>(R.id.srvb_et_end_use).setText("远航机电")
        endUse.requireView().findViewById<View>(R.id.base_tv_ensure).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The receipt card starts an activity for a result; the test answers it with RESULT_OK and
        // an empty Intent, which stands for choosing no invoice.
        views(book.window.decorView).filterIsInstance<ReceiptCardLayout>().first().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(book).receiveResult(shadowOf(book).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        shadowOf(Looper.getMainLooper()).idle()

        book.findViewById<View>(R.id.srvoc_btn_submit).performClick()
        waitUntil { store.all("serviceOrder").isNotEmpty() }
        val order = store.all("serviceOrder").single()
        // Type "35" is the order type that this booking flow stores.
        assertEquals("35", order.get("type").asString)
        val goods = order.getAsJsonArray("orderGoodsList").single().asJsonObject
        assertEquals("g1", goods.get("resourceId").asString)
        // One tap of "确定" puts one unit into the cart, and that quantity reaches the order line.
        assertEquals(1, goods.get("num").asInt)
        // Submitting must end by starting the success page, which is checked by its class name
        // only.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals(ServerSubmitSuccessActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }

    /**
     * Emergency parts: a series row's choose button opens the parts dialog with the series' models
     * from the backend (its first request is asked for again once the dialog runs); "确定" puts the
     * checked model into the cart, priced as the backend holds it.
     */
    @Test
    fun theEmergencyPartsDialogOpensWithTheModelsOfTheSeries() {
        // This test stops at the cart, so it needs a logged-in user but no address.
        val store = server.store()
        val customer = JsonObject().apply { addProperty("userId", "u1") }
        store.insert("user", customer)
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "u1", jaToken = server.newSession(customer)))
        // Catalogue type "13" with first-level e1 and its child e11; series es1 points back at
        // them through firstId and secondId.
        store.insert("serverClassify", JsonObject().apply {
            addProperty("id", "e1"); addProperty("cateName", "电气"); addProperty("type", "13")
            add("childs", JsonArray().apply { add(JsonObject().apply { addProperty("id", "e11"); addProperty("cateName", "断路器"); addProperty("parentId", "e1") }) })
        })
        store.insert("partsSeries", JsonObject().apply {
            addProperty("id", "es1"); addProperty("type", "13"); addProperty("firstId", "e1"); addProperty("secondId", "e11")
            addProperty("goodName", "塑壳断路器")
        })
        // insert returns the stored record; its "id", which the test never sets, is read back from
        // it below as the expected cart resourceId.
        val model = store.insert("partsProduct", JsonObject().apply {
            addProperty("seriesId", "es1"); addProperty("type", "13"); addProperty("catId", "ep1"); addProperty("catName", "断路器 NM1-125")
            addProperty("actualPrice", "90"); addProperty("code", "NM1125")
        })

        ServiceOrderJumpUtil.jumpChooseEmergencyProductActivity()
        val choose = open(ChooseEmergencyProductActivity::class.java)
        // Waits for a shown button with a nonzero height, which means it has been laid out and not
        // only added to the screen.
        waitUntil { views(choose.window.decorView).any { it.id == R.id.srvoc_fl_choose_product && it.isShown && it.height > 0 } }
        views(choose.window.decorView).first { it.id == R.id.srvoc_fl_choose_product && it.isShown }.performClick()
        // Resolves to 0 while the dialog or its list is missing, so the wait ends only once the
        // dialog's product list has at least one chip.
        waitUntil { (ensureButton(choose)?.rootView?.findViewById<ViewGroup>(R.id.srvb_rv_product)?.childCount ?: 0) > 0 }
        // The model's chip is named.
        assertEquals(true, texts(ensureButton(choose)!!.rootView).contains("断路器 NM1-125"))
        ensureButton(choose)!!.performClick()
        waitUntil { store.all("serverCart").isNotEmpty() }
        // Here the cart line names the product model itself, whereas the used-spares flow names
        // the goods record.
        assertEquals(model.get("id").asString, store.all("serverCart").single().get("resourceId").asString)
        // The price "90" must show as "90.00" on the choose screen itself once the cart is
        // updated.
        waitUntil { texts(choose.window.decorView).contains("90.00") }
        assertEquals(true, texts(choose.window.decorView).contains("90.00"))
    }

    /**
     * The quick order that the service tab's button opens: the first row's material code through its
     * dialog (a code the backend does not know shows its error there), the form submitted, the
     * pre-order it answers booked, the order stored.
     */
    @Test
    fun theCustomerOrdersPartsQuicklyByMaterialCode() {
        val store = server.store()
        val customer = JsonObject().apply { addProperty("userId", "u1") }
        store.insert("user", customer)
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "u1", jaToken = server.newSession(customer)))
        store.insert("address", JsonObject().apply {
            addProperty("userId", "u1"); addProperty("isDefault", "1"); addProperty("contacts", "王工")
            addProperty("mobile", "13800000000"); addProperty("addr", "松江区 88 号")
        })
        store.insert("serverGoods", JsonObject().apply {
            addProperty("id", "g9"); addProperty("code", "MC-1001"); addProperty("goodName", "伺服电机 1kW")
            addProperty("model", "SV-1000"); addProperty("desc", "交流伺服电机"); addProperty("actualPrice", "880")
        })

        ServiceOrderJumpUtil.jumpQuickOrderPartsActivity()
        val quick = open(QuickOrderPartsActivity::class.java)
        // Unlike other steps, this click has no wait before it: the material-code row has to be
        // shown as soon as the activity is set up.
        views(quick.window.decorView).first { it.id == R.id.srvb_li_material_code && it.isShown }.performClick()
        waitUntil { materialInput(quick) != null }
        val dialog = quick.supportFragmentManager.fragments.first { it.view?.findViewById<View>(R.id.srvb_input) != null }.requireView()
        dialog.findViewById<EditText>(R.id.srvb_input).setText("MC-9999")
        dialog.findViewById<View>(R.id.srvb_btn_right).performClick()
        // The code "MC-9999" matches no serverGoods record, so the dialog shows its exception text
        // instead of closing.
        waitUntil { dialog.findViewById<View>(R.id.srvb_tv_exception).isShown }
        assertEquals("物料编码不存在，请重新输入", dialog.findViewById<TextView>(R.id.srvb_tv_exception).text.toString())
        // Advances the looper clock one second, so the confirm button accepts the second tap
        // below.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // "MC-1001" is the code of goods g9, so this tap fills the row with g9's name and model.
        dialog.findViewById<EditText>(R.id.srvb_input).setText("MC-1001")
        dialog.findViewById<View>(R.id.srvb_btn_right).performClick()
        waitUntil { texts(quick.window.decorView).contains("伺服电机 1kW") }
        assertEquals(true, texts(quick.window.decorView).contains("SV-1000"))

        quick.findViewById<View>(R.id.srvoc_btn_submit).performClick()
        // Submitting the quick form stores a pre-order first; its single line names the material
        // code, not the goods id g9.
        waitUntil { store.all("preOrder").isNotEmpty() }
        val goods = store.all("preOrder").single().getAsJsonObject("order").getAsJsonArray("orderGoodsList").single().asJsonObject
        assertEquals("MC-1001", goods.get("resourceId").asString)
        assertEquals(1, goods.get("num").asInt)

        // The booking screen opens from that pre-order and shows the goods name it holds.
        val book = open(QuickBookPartsActivity::class.java)
        waitUntil { texts(book.window.decorView).contains("伺服电机 1kW") }
        views(book.window.decorView).filterIsInstance<EndUseCardLayout>().first().performClick()
        waitUntil { book.supportFragmentManager.fragments.any { it.view?.findViewById<View>(R.id.srvb_et_end_use) != null } }
        val endUse = book.supportFragmentManager.fragments.first { it.view?.findViewById<View>(R.id.srvb_et_end_use) != null }
        endUse.requireView().findViewById<EditText>(R.id.srvb_et_end_use).setText("远航机电")
        endUse.requireView().findViewById<View>(R.id.base_tv_ensure).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        views(book.window.decorView).filterIsInstance<ReceiptCardLayout>().first().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Answered like the other flows: RESULT_OK with an empty Intent, which means no invoice.
        shadowOf(book).receiveResult(shadowOf(book).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        shadowOf(Looper.getMainLooper()).idle()
        book.findViewById<View>(R.id.srvoc_btn_submit).performClick()
        waitUntil { store.all("serviceOrder").isNotEmpty() }
        // The stored order has a single goods line, which still names the material code.
        val line = store.all("serviceOrder").single().getAsJsonArray("orderGoodsList").single().asJsonObject
        assertEquals("MC-1001", line.get("resourceId").asString)
        // The line keeps the order's type (the app reads it as a number), and 查看订单 opens the quick order's detail.
        assertEquals("36", line.get("type").asString)
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        // getIntExtra falls back to 0 when the extra is missing, so the check fails unless the
        // started intent carries 36.
        assertEquals(36, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getIntExtra("key_order_type", 0))
    }

    /**
     * Null until some fragment's view contains srvb_input, which is why it can serve as the
     * condition that waits for the dialog.
     */
    private fun materialInput(activity: androidx.fragment.app.FragmentActivity): View? =
        activity.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<View>(R.id.srvb_input) }

    /** The spares dialog's "确定", once the dialog is shown. */
    private fun ensureButton(activity: androidx.fragment.app.FragmentActivity): View? =
        activity.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<View>(R.id.srvb_btn_ensure) }

    /** Builds the activity that the app started last, which must be a [type]. */
    private fun <T : Activity> open(type: Class<T>): T {
        // Waits for a start to be recorded, then takes the oldest recorded intent off the list, so
        // any earlier start that was not consumed would fail the class check.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        // setup() takes the activity through create, start and resume, so its views exist when the
        // test returns it.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Runs the main looper, its clock going on with the real one (a view takes a second tap only
     * after a while), until [done] holds (the server answers in its own time), at most 20 s.
     */
    private fun waitUntil(done: () -> Boolean) {
        // The deadline follows the wall clock and not the looper's clock, so the server's real
        // response time counts against it.
        val end = System.currentTimeMillis() + 20_000
        // Running the queued work once first means a condition that is already true returns
        // without any sleep.
        shadowOf(Looper.getMainLooper()).idle()
        // Each round sleeps 50 ms of real time and then advances the looper 50 ms, so 20 s allows
        // about 400 rounds; on timeout the method returns without failing, and the next assertion
        // or lookup fails instead.
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        }
    }

    /**
     * Depth-first and parent before children, the root included: a layout holding two TextViews
     * gives three views, the layout first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * EditText and Button are TextViews too, so typed input and button labels are in this list.
     */
    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }
}
