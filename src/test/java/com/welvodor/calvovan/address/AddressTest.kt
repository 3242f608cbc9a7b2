/*
 * Before each test, setUp starts a fresh server, runs the app's start-up and logs in user u1.
 * Tests seed records through the server's store with the address, area and tag helpers. They then
 * navigate with ARouter and read the intent back from the shadow application, because Robolectric
 * records started activities instead of launching them; the activity is built by hand from that
 * intent. Server replies arrive on other threads, so await polls the main looper until a condition
 * yields a value. idle advances the looper a fixed 600 ms where nothing can be polled for.
 */
package com.welvodor.calvovan.address

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.address.ui.activity.AddressEditActivity
import com.welvodor.calvovan.address.ui.activity.AddressListActivity
import com.welvodor.calvovan.base.bridge.module.service.address.ProvinceInfo
import com.welvodor.calvovan.base.bridge.module.service.order.ContactAddress
import com.welvodor.calvovan.base.bridge.module.service.order.ContactCompanyType
import com.welvodor.calvovan.base.bridge.module.service.order.ContactIndustry
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.base.widget.address.AddressPickerDialog
import com.welvodor.calvovan.base.widget.attribute.dialog.AttributeSelectDialog
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The addresses: the list (route /module_address/addressList) shows the user's addresses
 * from the replacement backend, default first; the edit screen (route /module_address/addressEdit)
 * saves a changed address (made the default by a tap on its switch), and refuses one without a
 * contact; a new address (the list's 新增地址) takes its region from the region picker, whose wheels
 * hold the server's areas, and shows in the list.
 */
@RunWith(RobolectricTestRunner::class)
class AddressTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
        // The login stores its user in the server, so it needs the server started just above.
        login("u1")
    }

    @After
    fun tearDown() {
        // Removes the login entry that setUp wrote, before the server holding its session goes
        // away.
        KeyValueStore.getInstance("file_user").remove("user_info")
        server.stop()
    }

    @Test
    fun theListShowsTheUsersAddressesDefaultFirst() {
        // Carl belongs to u2 and must not appear; Bob is inserted after Ann but, as the default,
        // is expected first.
        address("u1", "Ann", isDefault = false)
        address("u1", "Bob", isDefault = true)
        address("u2", "Carl", isDefault = true)

        ARouter.getInstance().build("/module_address/addressList").navigation(RuntimeEnvironment.getApplication())
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val list = Robolectric.buildActivity(AddressListActivity::class.java, intent).setup().get()

        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        // takeIf returns null until exactly two rows are loaded, which keeps await polling.
        await { rows.adapter?.itemCount?.takeIf { it == 2 } }
        // measure(0, 0) is unspecified in both directions; the layout bounds then let the
        // RecyclerView attach the rows, so childCount counts them.
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        val names = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
        assertEquals(listOf("Bob", "Ann"), names)
    }

    @Test
    fun aNewAddressTakesItsRegionFromThePickerAndShowsInTheList() {
        address("u1", "Bob", isDefault = true)
        // Areas form a tree through parentAreaCode; an empty parent marks a province.
        area("32", "", "江苏省"); area("3205", "32", "苏州市"); area("320506", "3205", "吴中区")
        // The second province has one city with two districts, so row 1 of the third wheel is 滨江区.
        area("33", "", "浙江省"); area("3301", "33", "杭州市"); area("330106", "3301", "西湖区"); area("330108", "3301", "滨江区")
        tag("t4", 4, "Machining")
        tag("t5", 5, "Factory")

        ARouter.getInstance().build("/module_address/addressList").navigation(RuntimeEnvironment.getApplication())
        val list = Robolectric.buildActivity(AddressListActivity::class.java,
            await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        await { rows.adapter?.itemCount?.takeIf { it == 1 } }
        // ll_add opens a blank edit screen, whose intent is picked up next.
        list.findViewById<View>(R.id.ll_add).performClick()
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val edit = Robolectric.buildActivity(AddressEditActivity::class.java, intent).setup().get()
        edit.findViewById<EditText>(R.id.et_name).setText("Ann")
        edit.findViewById<EditText>(R.id.et_phone).setText("13900139000")
        edit.findViewById<EditText>(R.id.et_road).setText("Lake Road 1")

        // The region: the picker's wheels hold the areas from the server; the second province, then
        // its city's second district, are tapped.
        edit.findViewById<TextView>(R.id.tv_pca).performClick()
        val picker = await { edit.supportFragmentManager.fragments.filterIsInstance<AddressPickerDialog>().firstOrNull()?.view }
        val wheels = picker.findViewById<LinkageWheelLayout>(R.id.wheel_picker_address_wheel)
        // One row below the selected first province picks 浙江省; its only city needs no tap.
        tapRow(wheels.firstWheelView, 1)
        tapRow(wheels.thirdWheelView, 1)
        picker.findViewById<TextView>(R.id.tv_ensure).performClick()
        assertEquals("浙江省杭州市滨江区", edit.findViewById<TextView>(R.id.tv_pca).text.toString())

        // Each row opens an AttributeSelectDialog; lastOrNull with isShown takes the newly shown
        // one, since an earlier dialog may still be among the fragments.
        listOf(R.id.tv_industry_attr, R.id.tv_enterprise_type).forEach { row ->
            edit.findViewById<TextView>(row).performClick()
            val dialog = await { edit.supportFragmentManager.fragments.filterIsInstance<AttributeSelectDialog>().lastOrNull()?.view?.takeIf { it.isShown } }
            val list = dialog.findViewById<RecyclerView>(R.id.recyclerView)
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            // Laid out, the list has children, and its first row is tapped.
            list.getChildAt(0).performClick()
            idle()
        }
        edit.findViewById<TextView>(R.id.tv_save).performClick()
        // The screen finishing is the sign that the save went through.
        await { edit.isFinishing.takeIf { it } }
        // single fails if no address, or more than one, is named Ann.
        val saved = server.store().all("address").single { it.get("contacts").asString == "Ann" }.getAsJsonObject("addressProvince")
        assertEquals(listOf("浙江省", "杭州市", "滨江区"), listOf("province", "city", "district").map { saved.get(it).asString })
        // Back on the list, which asks for the addresses again and shows the new one.
        shadowOf(list).receiveResult(intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        await { rows.adapter?.itemCount?.takeIf { it == 2 } }
    }

    @Test
    fun anEditedAddressIsSavedAndOneWithoutContactIsRefused() {
        // The id comes from the store's insert and is what the edit screen must send back.
        val id = address("u1", "Ann", isDefault = false)
        tag("t4", 4, "Machining")
        tag("t5", 5, "Factory")
        // The constructor arguments are positional: id, phone, contact, region, road, industry,
        // company type, then two false flags.
        val shown = ContactAddress(id, "13900139000", "Ann", ProvinceInfo("p1", "江苏省", "c1", "苏州市", "d1", "吴中区"),
            "Lake Road 1", ContactIndustry("t4", "Machining"), ContactCompanyType("t5", "Factory"), false, false)

        ARouter.getInstance().build("/module_address/addressEdit").withParcelable("addressInfo", shown)
            .navigation(RuntimeEnvironment.getApplication())
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val edit = Robolectric.buildActivity(AddressEditActivity::class.java, intent).setup().get()
        val name = edit.findViewById<EditText>(R.id.et_name)
        assertEquals("Ann", name.text.toString())

        // With the contact emptied, the save must neither finish the screen nor change the stored
        // record.
        name.setText("")
        edit.findViewById<TextView>(R.id.tv_save).performClick()
        // There is no value to wait for, so the looper runs a fixed 600 ms to let any request
        // finish.
        idle()
        assertFalse(edit.isFinishing)
        assertEquals("Ann", server.store().get("address", id).get("contacts").asString)

        name.setText("Anna")
        // A tap on 设为默认地址 turns it on (the switch is set by its listener alone).
        edit.findViewById<View>(R.id.sw_default).performClick()
        edit.findViewById<TextView>(R.id.tv_save).performClick()
        await { edit.isFinishing.takeIf { it } }
        assertEquals("Anna", server.store().get("address", id).get("contacts").asString)
        // The server keeps the default flag as the string "1".
        assertEquals("1", server.store().get("address", id).get("isDefault").asString)
        assertEquals("Machining", server.store().get("address", id).getAsJsonArray("industryIds")[0].asJsonObject.get("name").asString)
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        // The result intent carries the edited address's id.
        assertEquals(id, shadowOf(edit).resultIntent.getStringExtra("addressId"))
    }

    @Test
    fun anAttributeDialogRecreatedByTheSystemClosesInsteadOfShowingEmpty() {
        tag("t4", 4, "Machining")
        // Without an addressInfo extra, the edit screen opens a new, empty address.
        ARouter.getInstance().build("/module_address/addressEdit").navigation(RuntimeEnvironment.getApplication())
        val edit = Robolectric.buildActivity(AddressEditActivity::class.java,
            await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup()
        edit.get().findViewById<TextView>(R.id.tv_industry_attr).performClick()
        await { edit.get().supportFragmentManager.fragments.filterIsInstance<AttributeSelectDialog>().firstOrNull()?.view }

        // Rotation: the recreated dialog has lost its list and its select listener.
        edit.recreate()
        idle()
        // An empty list means the restored dialog dismissed itself.
        assertEquals(emptyList<Any>(), edit.get().supportFragmentManager.fragments.filterIsInstance<AttributeSelectDialog>())
    }

    @Test
    fun theRegionPickerRecreatedByTheSystemClosesInsteadOfCrashing() {
        area("32", "", "江苏省")
        ARouter.getInstance().build("/module_address/addressEdit").navigation(RuntimeEnvironment.getApplication())
        val edit = Robolectric.buildActivity(AddressEditActivity::class.java,
            await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup()
        edit.get().findViewById<TextView>(R.id.tv_pca).performClick()
        await { edit.get().supportFragmentManager.fragments.filterIsInstance<AddressPickerDialog>().firstOrNull()?.view }

        // Rotation: the recreated picker has lost its areas and its select listener.
        edit.recreate()
        idle()
        assertEquals(emptyList<Any>(), edit.get().supportFragmentManager.fragments.filterIsInstance<AddressPickerDialog>())
    }

    /**
     * Every address gets the same phone, road and region, empty industry and company-type arrays,
     * and isDefault as "1" or "0". The id the store assigned is returned.
     */
    private fun address(userId: String, contacts: String, isDefault: Boolean): String {
        val province = JsonObject()
        province.addProperty("province", "江苏省")
        province.addProperty("city", "苏州市")
        province.addProperty("district", "吴中区")
        val a = JsonObject()
        a.addProperty("userId", userId)
        a.addProperty("contacts", contacts)
        a.addProperty("mobile", "13900139000")
        a.addProperty("addr", "Lake Road 1")
        a.add("addressProvince", province)
        a.add("industryIds", JsonArray())
        a.add("companyTypeIds", JsonArray())
        a.addProperty("isDefault", if (isDefault) "1" else "0")
        a.addProperty("isDisable", "0")
        return server.store().insert("address", a).get("id").asString
    }

    private fun area(code: String, parent: String, name: String) {
        val a = JsonObject()
        a.addProperty("areaCode", code)
        a.addProperty("parentAreaCode", parent)
        a.addProperty("areaName", name)
        server.store().insert("area", a)
    }

    /** A tap on the row [rows] below the wheel's selected one. */
    private fun tapRow(wheel: View, rows: Int) {
        // The width is exact at 360 and the height unspecified, so the wheel picks its own height.
        // The offset assumes five equal rows. With height 500 and rows 1, y is 250 + 100 = 350,
        // one row below the centre.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        wheel.layout(0, 0, wheel.measuredWidth, wheel.measuredHeight)
        val y = wheel.height / 2f + rows * wheel.height / 5f
        // A down and an up at the same point 50 ms apart make a tap rather than a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, y, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10f, y, 0))
    }

    private fun tag(id: String, type: Int, content: String) {
        val t = JsonObject()
        t.addProperty("id", id)
        t.addProperty("type", type)
        t.addProperty("content", content)
        server.store().insert("serverTag", t)
    }

    /**
     * The token from server.newSession is written with the user into the file_user store under
     * user_info, in the same JSON the tests later remove.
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

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /**
     * Gives up after 20 s of wall time with AssertionError("no value"). Each round advances the
     * looper's clock 50 ms, checks for a non-null value, then sleeps 20 ms so replies on other
     * threads can arrive.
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
