/*
 * Drives the product catalogue end to end under Robolectric against an in-process BackendServer.
 * Each test seeds the server's store with classes, series, conditions and products, then mounts
 * the fragment that the route resolves to inside an AllModelsActivity and pumps the main looper
 * until the screen shows the seeded data. Some tests then follow taps into the 更多筛选 dialog or into
 * the AllModels page, which is built from the intent the app started. The helpers laidOut, find
 * and await reach views that exist only after measuring, layout and asynchronous loading: await
 * polls a supplier while idling the looper and fails after twenty seconds.
 */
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
import org.robolectric.shadows.ShadowDialog
import android.widget.CheckBox
import com.welvodor.calvovan.base.widget.recyclerview.MoreFilterView
import com.welvodor.calvovan.base.widget.dialog.classify.MoreFilterDialog

/**
 * The product catalogue: the products tab's route gives the fragment that lists the
 * first-level classes as tabs, from the server through the app's selection repository; a series'
 * "view all" opens AllModels on its products.
 */
@RunWith(RobolectricTestRunner::class)
class ProductFragmentTest {

    /**
     * Each test gets its own server from setUp and stops it in tearDown, and tests insert their
     * records before showing any screen.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // The server starts before AppStart.start, so it is already running when the app is
        // initialised.
        server = BackendServer.start()
        AppStart.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Builds a class record whose level follows from parentId: null gives level "1" with no
     * parentId, and anything else gives level "2". For example, classify("221", "点焊机", 1, "22")
     * yields level "2", parentId "22" and pos 1; pos is stored as a number and level as a string.
     */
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
        // navigation() resolves the route to a new instance, and the cast throws if the route does
        // not give a Fragment.
        val fragment = ARouter.getInstance().build(path).navigation() as Fragment
        // The activity only hosts the fragment, which is added over android.R.id.content.
        val activity = Robolectric.buildActivity(AllModelsActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its view exists before the loop below
        // starts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs a fixed 40 rounds of idling plus a 50 ms sleep, about two seconds of wall time, so
        // that work finished off the main thread can post its results. No condition is checked, so
        // the tests that read the screen right after this depend on loading finishing within that
        // window.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return fragment
    }

    @Test
    fun theProductsTabShowsTheClassesAsTabs() {
        // The two first-level classes are inserted with pos 2 and then pos 1, and the expected tab
        // order 焊接设备 then 激光设备 follows pos in ascending order rather than insertion order.
        server.store().insert("classify", classify("21", "激光设备", 2))
        server.store().insert("classify", classify("22", "焊接设备", 1))
        // Only class 22 gets a second-level class, and the series s1 hangs from that class through
        // secondClass.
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
            // Titles come from each tab's custom view, so the !! fails if a tab has no custom view
            // or no tab at that index.
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvw_tab).text.toString()
        }
        assertEquals(listOf("焊接设备", "激光设备"), titles)
        // The first tab's page lists the series of its first second-level class.
        val series = fragment.childFragmentManager.fragments.map { it.requireView().findViewById<RecyclerView>(R.id.rv_product) }
            .flatMap { list -> (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvw_title)?.text?.toString() } }
        assertEquals(listOf("交流点焊机"), series)
    }

    /**
     * A value ticked in 更多筛选 (its conditions under their groups) narrows the series' products, and
     * the series' "view all" then lists only the products that meet it.
     */
    @Test
    fun aValueTickedInMoreFiltersNarrowsTheSeriesAndItsAllModels() {
        // Only one first-level class exists here, so the .single() calls below find exactly one
        // page.
        server.store().insert("classify", classify("22", "焊接设备", 1))
        server.store().insert("classify", classify("221", "点焊机", 1, "22"))
        server.store().insert("series", JsonObject().apply { addProperty("id", "s1"); addProperty("secondClass", "221"); addProperty("name", "交流点焊机") })
        // The condition tree has three levels: group g1 under class 221, condition c1 under g1,
        // and the values v1 and v2 under c1.
        server.store().insert("conditionGroup", JsonObject().apply { addProperty("id", "g1"); addProperty("secondClass", "221"); addProperty("attributeName", "基本参数") })
        server.store().insert("condition", JsonObject().apply {
            addProperty("id", "c1"); addProperty("secondClass", "221"); addProperty("attributeName", "额定容量"); addProperty("parentId", "g1")
        })
        for ((id, value) in listOf("v1" to "25kVA", "v2" to "35kVA")) {
            server.store().insert("condition", JsonObject().apply { addProperty("id", id); addProperty("parentId", "c1"); addProperty("attributeName", value); addProperty("value", value) })
        }
        // Gives 12 products whose c1 value alternates: even i gets 25kVA. So 6 products match
        // 25kVA (DN-10, DN-12 … DN-20), which is the count in the 共6款产品符合 button text and the list
        // asserted at the end.
        for (i in 0 until 12) {
            server.store().insert("product", JsonObject().apply {
                addProperty("id", "p$i"); addProperty("seriesId", "s1"); addProperty("name", "DN-${10 + i}")
                add("conds", JsonObject().apply { addProperty("c1", if (i % 2 == 0) "25kVA" else "35kVA") })
            })
        }

        val fragment = showRoute("/module_product/ProductFragment")
        fragment.childFragmentManager.fragments.single().requireView().findViewById<View>(R.id.llt_screen).performClick()
        // Polls until a dialog is showing and uses its decor view as the root for the searches
        // below.
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        // The dialog is laid out again on each poll, because its rows appear as children only
        // after measuring and layout.
        val box = await { laidOut(dialog); find(dialog) { it is CheckBox && it.text.toString() == "25kVA" } }
        box.performClick()
        // Waiting for the button text with the count 6 confirms that the count was recomputed
        // after the tick, before the filter is confirmed.
        await { find(dialog) { it.id == R.id.base_btn_right && (it as TextView).text.toString() == "共6款产品符合" } }.performClick()

        // The fragment's view is laid out again on each poll until the series list has a first
        // row.
        val row = await { laidOut(fragment.requireView()); fragment.childFragmentManager.fragments.single().requireView().findViewById<RecyclerView>(R.id.rv_product).getChildAt(0) }
        await { row.findViewById<View>(R.id.tv_view_all)?.takeIf { it.isShown } }.performClick()
        // The app's startActivity is only recorded, so the test builds the AllModels page itself
        // from the recorded intent.
        val page = Robolectric.buildActivity(AllModelsActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until the adapter holds at least one product; takeIf turns an empty list into null
        // so that await keeps polling.
        val models = await { (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as Product).value }.takeIf { it.isNotEmpty() } }
        // (0 until 12 step 2) gives 0, 2, 4, 6, 8, 10, which maps to DN-10 … DN-20, the products
        // whose c1 value is 25kVA.
        assertEquals((0 until 12 step 2).map { "DN-${10 + it}" }, models)
    }

    /** 更多筛选's reset unticks the values that were ticked, so the same groups shown again come back unticked. */
    @Test
    fun aResetMoreFilterViewUnticksItsValues() {
        server.store().insert("classify", classify("22", "焊接设备", 1))
        server.store().insert("classify", classify("221", "点焊机", 1, "22"))
        server.store().insert("series", JsonObject().apply { addProperty("id", "s1"); addProperty("secondClass", "221"); addProperty("name", "交流点焊机") })
        server.store().insert("conditionGroup", JsonObject().apply { addProperty("id", "g1"); addProperty("secondClass", "221"); addProperty("attributeName", "基本参数") })
        server.store().insert("condition", JsonObject().apply {
            addProperty("id", "c1"); addProperty("secondClass", "221"); addProperty("attributeName", "额定容量"); addProperty("parentId", "g1")
        })
        server.store().insert("condition", JsonObject().apply { addProperty("id", "v1"); addProperty("parentId", "c1"); addProperty("attributeName", "25kVA"); addProperty("value", "25kVA") })

        val fragment = showRoute("/module_product/ProductFragment")
        fragment.childFragmentManager.fragments.single().requireView().findViewById<View>(R.id.llt_screen).performClick()
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        await { laidOut(dialog); find(dialog) { it is CheckBox && it.text.toString() == "25kVA" } }.performClick()
        // The cast throws if the dialog holds no MoreFilterView.
        val view = find(dialog) { it is MoreFilterView } as MoreFilterView
        // The same group objects are kept and counted before and after reset, so the second count
        // shows that reset changes these objects themselves.
        val groups = view.data
        // Flattens every group's third-level values; a group with null info contributes none. With
        // one value ticked, the count is 1.
        assertEquals(1, groups.flatMap { it.info?.thirdList.orEmpty() }.count { it.isChecked })
        view.reset()
        assertEquals(0, groups.flatMap { it.info?.thirdList.orEmpty() }.count { it.isChecked })
    }

    @Test
    fun aMoreFiltersDialogThatTheSystemRecreatesCloses() {
        server.store().insert("classify", classify("22", "焊接设备", 1))
        server.store().insert("classify", classify("221", "点焊机", 1, "22"))
        // The controller is kept, not just the activity, because recreate() is called on it below.
        val page = Robolectric.buildActivity(AllModelsActivity::class.java).setup()
        page.get().supportFragmentManager.beginTransaction().add(android.R.id.content, ARouter.getInstance().build("/module_product/ProductFragment").navigation() as Fragment).commitNow()
        // A lambda rather than a value, because recreate replaces every fragment, so the lookup
        // must run again after it.
        val tabs = { page.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments } }
        await { tabs().singleOrNull()?.view }.findViewById<View>(R.id.llt_screen).performClick()
        // MoreFilterDialog instances are looked for among the child fragments of each tab
        // fragment.
        val dialogs = { tabs().flatMap { it.childFragmentManager.fragments }.filterIsInstance<MoreFilterDialog>() }
        await { dialogs().singleOrNull()?.view }

        // Rotation: the recreated dialog has lost the page's dismiss listener.
        page.recreate()
        await { tabs().singleOrNull()?.view }
        // After recreation the tab page comes back, but no MoreFilterDialog remains among its
        // children.
        assertEquals(emptyList<MoreFilterDialog>(), dialogs())
    }

    /**
     * Measures with exact 1080 by 2200 specs and then lays out, since a RecyclerView creates its
     * child rows only during layout.
     */
    private fun laidOut(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2200)
    }

    /**
     * Depth-first, pre-order search that returns the first view for which match is true, or null
     * if there is none in the tree.
     */
    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /**
     * Returns the first non-null value from the supplier. Each round runs the main looper's due
     * tasks and then sleeps 50 ms so other threads can post. It throws AssertionError after 20
     * seconds without a value.
     */
    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no value")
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
        // Seven product names, DN-10 through DN-70, inserted in this order.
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
        // Polls for up to 10 seconds until the adapter holds at least all seven products. Unlike
        // await, the loop does not throw on timeout, so a shortfall shows up in the assertion
        // below.
        val end = System.currentTimeMillis() + 10_000
        while ((list.adapter as BaseQuickAdapter<*, *>).data.size < names.size && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // The products must come back complete and in insertion order.
        assertEquals(names, (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as Product).value })
    }
}
