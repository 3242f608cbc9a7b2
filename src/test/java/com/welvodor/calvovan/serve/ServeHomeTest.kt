package com.welvodor.calvovan.serve

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.serve.text.ServeLocationStore
import backend.BackendServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.serve.ServeLocationInfo
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.ui.adapter.BaseFragmentsAdapter
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.main.ui.activity.MainActivity
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout
import com.welvodor.calvovan.serve.ui.dialog.LocationDialog
import com.welvodor.calvovan.serve.ui.fragment.ServeCustomerFragment
import com.welvodor.calvovan.serve.ui.fragment.ServeHomeFragment
import com.welvodor.calvovan.service.order.client.ui.activity.quick.QuickOrderPartsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * The service tab: the start's MainActivity holds ServeHomeFragment (/module_serve/serveHome)
 * in its pager, which shows the customer view to a user who is no engineer. That view loads the
 * tab's sections for the stored city from the replacement backend (ServeCustomerVM,
 * JaServeHomeRepository) and switches to the city's service point; its city list (the provinces
 * with their cities) switches to another city.
 */
@RunWith(RobolectricTestRunner::class)
class ServeHomeTest {

    private lateinit var server: BackendServer
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
        KeyValueStore.getInstance("file_user").remove("user_info")
        KeyValueStore.getInstance().put("is_first_time_serve_page_guide", true)
    }

    @After
    fun tearDown() {
        main?.pause()?.stop()?.destroy()
        ActivityStackUtil.getActivityList().forEach(ActivityStackUtil::onActivityDestroyed)
        ServeLocationStore.setLocation(null)
        KeyValueStore.getInstance("file_user").remove("user_info")
        server.stop()
    }

    @Test
    fun theServiceTabShowsTheCustomerViewWithTheSectionsOfTheStoredCity() {
        val store = server.store()
        store.insert("area", area("320000", "江苏省", null))
        store.insert("area", area("320505", "虎丘区", "320000"))
        store.insert("area", area("320506", "吴中区", "320000"))
        store.insert("area", area("330000", "浙江省", null))
        store.insert("shop", JsonObject().apply {
            addProperty("areaId", "320505")
            addProperty("areaName", "虎丘区")
            addProperty("provinceName", "江苏省")
            addProperty("engineerCount", "3")
            addProperty("distance", 1250.0)
        })
        store.insert("shop", JsonObject().apply {
            addProperty("areaId", "320506")
            addProperty("areaName", "吴中区")
            addProperty("provinceName", "江苏省")
            addProperty("engineerCount", "5")
        })
        store.insert("serveConfig", JsonObject().apply {
            addProperty("id", 7)
            addProperty("pageId", 1)
            addProperty("seq", 1)
            addProperty("configValue", "设备维修")
            add("childs", JsonArray().apply {
                add(JsonObject().apply { addProperty("id", 71); addProperty("configValue", "故障报修") })
            })
        })
        // The device section (id 2): its header, menu and the quick order / signing area footer.
        store.insert("serveConfig", JsonObject().apply {
            addProperty("id", 2)
            addProperty("pageId", 1)
            addProperty("seq", 2)
            addProperty("configValue", "设备服务")
            add("childs", JsonArray().apply {
                add(JsonObject().apply { addProperty("id", 21); addProperty("configValue", "安装调试") })
            })
        })
        val user = JsonObject().apply { addProperty("userId", "u1") }
        store.insert("user", user)
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "u1", jaToken = server.newSession(user)))
        // A returning customer: the city chosen last time is in the cache.
        ServeLocationStore.setLocation(ServeLocationInfo(cityAreaCode = "320505", cityAreaName = "虎丘区", provinceAreaName = "江苏省"))

        main = Robolectric.buildActivity(MainActivity::class.java).create().start().postCreate(null).resume().visible()
        val tabs = main!!.get().findViewById<ViewPager2>(R.id.vpMain).adapter as BaseFragmentsAdapter
        val serve = (0 until tabs.itemCount).map(tabs::getFragment).filterIsInstance<ServeHomeFragment>().single()
        // The user opens the service tab: the pager resumes its fragment, which loads the sections.
        main!!.get().findViewById<View>(R.id.llServe).performClick()

        var customer: ServeCustomerFragment? = null
        // Both answers (the sections and the city switch) come from the server in their own time.
        var end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            customer = serve.childFragmentManager.fragments.filterIsInstance<ServeCustomerFragment>().firstOrNull()
            if (customer?.view?.let { texts(it).contains("设备维修") } == true &&
                ServeLocationStore.getLocation()?.engineerCount != null) break
            Thread.sleep(50)
        }

        val view = customer?.view
        assertNotNull(view)
        assertTrue(texts(view!!).contains("设备维修"))
        // The city switch found the service point of the stored district.
        assertEquals("虎丘区", view.findViewById<TextView>(R.id.serve_city).text.toString())
        assertEquals("3", ServeLocationStore.getLocation()?.engineerCount)

        // The city list: each province with its cities; the user turns the wheels to another city
        // that has a service point and confirms.
        view.findViewById<View>(R.id.serve_city).performClick()
        var cities: LocationDialog? = null
        end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            cities = customer!!.childFragmentManager.fragments.filterIsInstance<LocationDialog>().firstOrNull { it.view != null }
            if (cities != null) break
            Thread.sleep(50)
        }
        val wheel = cities!!.requireView().findViewById<LinkageWheelLayout>(R.id.wheel_picker_address_wheel)
        assertEquals(listOf("江苏省", "浙江省"), wheel.firstWheelView.data.map { (it as ProvinceEntity).name })
        assertEquals(listOf("虎丘区", "吴中区"), wheel.secondWheelView.data.map { (it as CityEntity).name })
        wheel.setDefaultValue("江苏省", "吴中区", null)
        cities.requireView().findViewById<View>(R.id.tv_ensure).performClick()
        end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ServeLocationStore.getLocation()?.engineerCount == "5") break
            Thread.sleep(50)
        }
        assertEquals("吴中区", view.findViewById<TextView>(R.id.serve_city).text.toString())
        assertEquals("320506", ServeLocationStore.getLocation()?.cityAreaCode)

        assertTrue(texts(view).contains("设备服务"))

        // The quick order button of the device section opens the quick order.
        view.findViewById<View>(R.id.ll_quick_order).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(QuickOrderPartsActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
    }

    @Test
    fun aRotationWhileTheCitySheetShowsKeepsTheServiceTabAndItsCitySheet() {
        server.store().insert("area", area("320000", "江苏省", null))
        server.store().insert("area", area("320505", "虎丘区", "320000"))
        server.store().insert("shop", JsonObject().apply { addProperty("areaId", "320505"); addProperty("areaName", "虎丘区"); addProperty("engineerCount", "3") })
        val user = JsonObject().apply { addProperty("userId", "u1") }
        server.store().insert("user", user)
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "u1", jaToken = server.newSession(user)))
        // The user allowed the location when the app asked for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        main = Robolectric.buildActivity(MainActivity::class.java).create().start().postCreate(null).resume().visible()
        main!!.get().findViewById<View>(R.id.llServe).performClick()
        val customer = { main!!.get().supportFragmentManager.fragments.filterIsInstance<ServeHomeFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<ServeCustomerFragment>()?.firstOrNull()?.takeIf { it.view != null } }
        val sheet = { customer()?.childFragmentManager?.fragments?.filterIsInstance<LocationDialog>()?.firstOrNull()?.view }
        val openSheet = {
            waitUntil { customer()?.view?.findViewById<View>(R.id.serve_city)?.isShown == true }
            customer()!!.requireView().findViewById<View>(R.id.serve_city).performClick()
            waitUntil { sheet() != null }
        }
        openSheet()

        // Rotation: the framework recreates the sheet through its no-argument constructor; the tab
        // then puts up a new customer page, where the sheet opens again and switches the city.
        main!!.recreate()
        openSheet()
        val wheel = sheet()!!.findViewById<LinkageWheelLayout>(R.id.wheel_picker_address_wheel)
        assertEquals(listOf("江苏省"), wheel.firstWheelView.data.map { (it as ProvinceEntity).name })
        sheet()!!.findViewById<View>(R.id.tv_ensure).performClick()
        waitUntil { ServeLocationStore.getLocation()?.engineerCount == "3" }
        assertEquals("320505", ServeLocationStore.getLocation()?.cityAreaCode)
    }

    /** Runs the main looper until [done] holds (the server answers in its own time), at most 20 s. */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        shadowOf(Looper.getMainLooper()).idle()
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun area(code: String, name: String, parent: String?) = JsonObject().apply {
        addProperty("areaCode", code)
        addProperty("areaName", name)
        addProperty("parentAreaCode", parent)
    }

    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else emptyList()
}
