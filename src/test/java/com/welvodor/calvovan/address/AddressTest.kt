package com.welvodor.calvovan.address

import android.app.Activity
import android.os.Looper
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
 * Job 34, the addresses: the list (route /module_address/addressList) shows the user's addresses
 * from the replacement backend, default first; the edit screen (route /module_address/addressEdit)
 * saves a changed address, and refuses one without a contact.
 */
@RunWith(RobolectricTestRunner::class)
class AddressTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
        login("u1")
    }

    @After
    fun tearDown() {
        KeyValueStore.getInstance("file_user").remove("user_info")
        server.stop()
    }

    @Test
    fun theListShowsTheUsersAddressesDefaultFirst() {
        address("u1", "Ann", isDefault = false)
        address("u1", "Bob", isDefault = true)
        address("u2", "Carl", isDefault = true)

        ARouter.getInstance().build("/module_address/addressList").navigation(RuntimeEnvironment.getApplication())
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val list = Robolectric.buildActivity(AddressListActivity::class.java, intent).setup().get()

        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        await { rows.adapter?.itemCount?.takeIf { it == 2 } }
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        val names = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
        assertEquals(listOf("Bob", "Ann"), names)
    }

    @Test
    fun anEditedAddressIsSavedAndOneWithoutContactIsRefused() {
        val id = address("u1", "Ann", isDefault = false)
        tag("t4", 4, "Machining")
        tag("t5", 5, "Factory")
        val shown = ContactAddress(id, "13900139000", "Ann", ProvinceInfo("p1", "江苏省", "c1", "苏州市", "d1", "吴中区"),
            "Lake Road 1", ContactIndustry("t4", "Machining"), ContactCompanyType("t5", "Factory"), false, false)

        ARouter.getInstance().build("/module_address/addressEdit").withParcelable("addressInfo", shown)
            .navigation(RuntimeEnvironment.getApplication())
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val edit = Robolectric.buildActivity(AddressEditActivity::class.java, intent).setup().get()
        val name = edit.findViewById<EditText>(R.id.et_name)
        assertEquals("Ann", name.text.toString())

        name.setText("")
        edit.findViewById<TextView>(R.id.tv_save).performClick()
        idle()
        assertFalse(edit.isFinishing)
        assertEquals("Ann", server.store().get("address", id).get("contacts").asString)

        name.setText("Anna")
        edit.findViewById<TextView>(R.id.tv_save).performClick()
        await { edit.isFinishing.takeIf { it } }
        assertEquals("Anna", server.store().get("address", id).get("contacts").asString)
        assertEquals("Machining", server.store().get("address", id).getAsJsonArray("industryIds")[0].asJsonObject.get("name").asString)
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        assertEquals(id, shadowOf(edit).resultIntent.getStringExtra("addressId"))
    }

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

    private fun tag(id: String, type: Int, content: String) {
        val t = JsonObject()
        t.addProperty("id", id)
        t.addProperty("type", type)
        t.addProperty("content", content)
        server.store().insert("serverTag", t)
    }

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

    private fun <T> await(value: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value")
    }
}
