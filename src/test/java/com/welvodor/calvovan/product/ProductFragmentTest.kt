package com.welvodor.calvovan.product

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.product.ui.activity.AllModelsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.module.selection.Product
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The product catalogue (job 5): the products tab's route gives the fragment that lists the
 * first-level classes as tabs, from the server through the app's selection repository; a series'
 * "view all" opens AllModels on its products.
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

    /**
     * Shows the fragment that the products tab's route gives in a Hilt screen of the app (the main
     * screen cannot be used here yet: its community tab does not start).
     */
    private fun showRoute(path: String): Fragment {
        val fragment = ARouter.getInstance().build(path).navigation() as Fragment
        val activity = Robolectric.buildActivity(AllModelsActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return fragment
    }

    @Test
    fun theProductsTabShowsTheClassesAsTabs() {
        server.store().insert("classify", classify("21", "激光设备", 2))
        server.store().insert("classify", classify("22", "焊接设备", 1))
        server.store().insert("classify", classify("221", "点焊机", 1, "22"))
        server.store().insert("series", JsonObject().apply {
            addProperty("id", "s1")
            addProperty("secondClass", "221")
            addProperty("name", "交流点焊机")
        })
        server.store().insert("product", JsonObject().apply {
            addProperty("id", "p1")
            addProperty("seriesId", "s1")
            addProperty("name", "DN-25")
        })

        val fragment = showRoute("/module_product/ProductFragment")

        val tabs = fragment.requireView().findViewById<TabLayout>(R.id.tabLayout)
        val titles = (0 until tabs.tabCount).map {
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvw_tab).text.toString()
        }
        assertEquals(listOf("焊接设备", "激光设备"), titles)
        // The first tab's page lists the series of its first second-level class.
        val series = fragment.childFragmentManager.fragments.map { it.requireView().findViewById<RecyclerView>(R.id.rv_product) }
            .flatMap { list -> (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvw_title)?.text?.toString() } }
        assertEquals(listOf("交流点焊机"), series)
    }

    @Test
    fun aSeriesViewAllOpensAllItsModels() {
        server.store().insert("classify", classify("22", "焊接设备", 1))
        server.store().insert("classify", classify("221", "点焊机", 1, "22"))
        server.store().insert("series", JsonObject().apply {
            addProperty("id", "s1")
            addProperty("secondClass", "221")
            addProperty("name", "交流点焊机")
        })
        val names = (1..7).map { "DN-${it}0" }
        names.forEachIndexed { i, name ->
            server.store().insert("product", JsonObject().apply {
                addProperty("id", "p$i")
                addProperty("seriesId", "s1")
                addProperty("name", name)
            })
        }

        val fragment = showRoute("/module_product/ProductFragment")
        val rows = fragment.childFragmentManager.fragments.map { it.requireView().findViewById<RecyclerView>(R.id.rv_product) }
        // The series row lists its first products; "view all" opens the page of all of them.
        rows.single().getChildAt(0).findViewById<View>(R.id.tv_view_all).performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(AllModelsActivity::class.java, intent).setup().get()

        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        val end = System.currentTimeMillis() + 10_000
        while ((list.adapter as BaseQuickAdapter<*, *>).data.size < names.size && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(names, (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as Product).value })
    }
}
