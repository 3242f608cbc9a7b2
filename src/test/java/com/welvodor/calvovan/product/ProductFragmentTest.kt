package com.welvodor.calvovan.product

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.main.ui.activity.MainActivity
import com.welvodor.calvovan.product.ui.fragment.ProductFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The product catalogue (job 5): the main screen's products tab (its route) shows the fragment that lists the
 * first-level classes as tabs, from the server through the app's selection repository.
 */
@RunWith(RobolectricTestRunner::class)
class ProductFragmentTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun classify(id: String, name: String, pos: Int, parentId: String? = null) = JsonObject().apply {
        addProperty("id", id)
        addProperty("name", name)
        addProperty("level", if (parentId == null) "1" else "2")
        parentId?.let { addProperty("parentId", it) }
        addProperty("pos", pos)
    }

    /** Opens the main screen on the tab [position], as a "tabPosition" jump does. */
    private fun showTab(position: Int): Fragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("tabPosition", position)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return activity.supportFragmentManager.fragments.first { it is ProductFragment }
    }

    @Test
    fun theProductsTabShowsTheClassesAsTabs() {
        server.store().insert("classify", classify("21", "激光设备", 2))
        server.store().insert("classify", classify("22", "焊接设备", 1))
        server.store().insert("classify", classify("221", "点焊机", 1, "22"))

        val fragment = showTab(1)

        val tabs = fragment.requireView().findViewById<TabLayout>(R.id.tabLayout)
        val titles = (0 until tabs.tabCount).map {
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvw_tab).text.toString()
        }
        assertEquals(listOf("焊接设备", "激光设备"), titles)
    }
}
