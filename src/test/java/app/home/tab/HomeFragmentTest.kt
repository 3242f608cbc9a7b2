package app.home.tab

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import app.home.adapter.HomeTabMultiAdapter

/**
 * The home feed: the home tab's route gives the fragment that lists the user's first-level
 * classes as tabs, from the server through the app's home model, with the config's banners and hot
 * list and the solution types above them.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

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

    private fun classify(id: String, name: String, pos: Int) = JsonObject().apply {
        addProperty("id", id)
        addProperty("name", name)
        addProperty("level", "1")
        addProperty("pos", pos)
    }

    private fun showRoute(path: String, ready: (View) -> Boolean): Pair<FragmentActivity, Fragment> {
        val fragment = ARouter.getInstance().build(path).navigation() as Fragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Lets the requests to the server come back (up to 20 s of real time).
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ready(fragment.requireView())) break
            Thread.sleep(50)
        }
        return activity to fragment
    }

    private fun laidOut(root: View): View {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2200)
        root.layout(0, 0, 1080, 2200)
        return root
    }

    private fun entry(id: String, field: String, value: String) = JsonObject().apply {
        addProperty("id", id)
        addProperty(field, value)
        addProperty("schemaUrl", "")
    }

    @Test
    fun theHomeTabShowsTheClassesAsTabsUnderTheBannersHotListAndSolutionTypes() {
        server.store().insert("classify", classify("11", "数控机床", 2))
        server.store().insert("classify", classify("12", "工业机器人", 1))
        server.store().putDocument("homeConfig", JsonObject().apply {
            add("banner", JsonArray().apply {
                add(entry("b1", "img", "${server.baseUrl()}file/b1.png"))
                add(entry("b2", "img", "${server.baseUrl()}file/b2.png"))
            })
            addProperty("hotTitle", "热门")
            add("hot", JsonArray().apply {
                add(entry("h1", "content", "新品发布会下周举行"))
                add(entry("h2", "content", "焊接机器人降价"))
            })
        })
        server.store().insert("solutionType", JsonObject().apply { addProperty("name", "汽车"); addProperty("icon", "") })
        server.store().insert("solutionType", JsonObject().apply { addProperty("name", "电子"); addProperty("icon", "") })

        val (_, fragment) = showRoute("/module_home/HomeFragment") {
            laidOut(it).findViewById<TabLayout>(R.id.tabLayout).tabCount == 2 &&
                texts(it.findViewById(R.id.marqueeListView)).size == 2 && texts(it.findViewById(R.id.vp_industry)).size == 2
        }
        val root = laidOut(fragment.requireView())

        val tabs = root.findViewById<TabLayout>(R.id.tabLayout)
        val titles = (0 until tabs.tabCount).map {
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvw_tab).text.toString()
        }
        assertEquals(listOf("工业机器人", "数控机床"), titles)
        // The banners fill the banner's pager, the hot list runs in the marquee, the solution
        // types are the industry grid's cells.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.banner).visibility)
        assertEquals(listOf("新品发布会下周举行", "焊接机器人降价"), texts(root.findViewById(R.id.marqueeListView)))
        assertEquals(listOf("汽车", "电子"), texts(root.findViewById(R.id.vp_industry)))
    }

    /**
     * 为你推荐 loads its next page when scrolled to its end, until the last page has come: each
     * product once, in order, and no page asked again.
     */
    @Test
    fun theRecommendedProductsLoadPageByPageUntilTheLastWithoutRepeats() {
        server.store().insert("classify", classify("12", "工业机器人", 1))
        val names = (1..13).map { "KS-${100 + it}" }
        names.forEachIndexed { i, name ->
            server.store().insert("product", JsonObject().apply {
                addProperty("skuId", "p$i"); addProperty("name", name); addProperty("firstClass", "12"); addProperty("choice", true)
            })
        }

        // The list scrolled to its end shows its footer, which asks for the next page.
        val (_, fragment) = showRoute("/module_home/HomeFragment") {
            val list = laidOut(it).findViewById<RecyclerView>(R.id.recyclerView)
            val adapter = list?.adapter as? HomeTabMultiAdapter
            if (adapter != null && adapter.itemCount > 0) list.scrollToPosition(adapter.itemCount - 1)
            adapter?.loadMoreModule?.loadMoreStatus == LoadMoreStatus.End
        }
        val tab = fragment.childFragmentManager.fragments.filterIsInstance<HomeTabFragment>().single()
        assertEquals(LoadMoreStatus.End, tab.tabAdapter.loadMoreModule.loadMoreStatus)
        assertEquals(names, tab.tabAdapter.data.filter { it.itemType == 3 }.map { it.name })
    }

    /**
     * A later page that fails leaves the footer on 加载失败，点击重试, and a tap on it asks for that
     * page again.
     */
    @Test
    fun aFailedPageOffersARetryThatLoadsItAgain() {
        server.store().insert("classify", classify("12", "工业机器人", 1))
        val names = (1..13).map { "KS-${100 + it}" }
        names.forEachIndexed { i, name ->
            server.store().insert("product", JsonObject().apply {
                addProperty("skuId", "p$i"); addProperty("name", name); addProperty("firstClass", "12"); addProperty("choice", true)
            })
        }
        val (_, fragment) = showRoute("/module_home/HomeFragment") {
            (laidOut(it).findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0
        }
        // A record the server can't read makes its next answer an error.
        val bad = server.store().insert("product", JsonObject().apply {
            addProperty("skuId", "bad"); addProperty("firstClass", "12"); add("choice", JsonArray())
        })
        val tab = fragment.childFragmentManager.fragments.filterIsInstance<HomeTabFragment>().single()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        awaitStatus(fragment, LoadMoreStatus.Fail) { list.scrollToPosition(tab.tabAdapter.itemCount - 1) }
        server.store().delete("product", bad.get("id").asString)

        list.findViewHolderForAdapterPosition(tab.tabAdapter.itemCount - 1)!!.itemView.performClick()
        awaitStatus(fragment, LoadMoreStatus.End) { list.scrollToPosition(tab.tabAdapter.itemCount - 1) }
        assertEquals(names, tab.tabAdapter.data.filter { it.itemType == 3 }.map { it.name })
    }

    /**
     * A class with no products shows 暂无产品 on its page, with no back arrow over it: the status view's
     * bar (whose arrow closes the screen) shows only where a screen asks for it.
     */
    @Test
    fun aClassWithNoProductsShowsItsEmptyPageWithoutABackArrow() {
        server.store().insert("classify", classify("12", "工业机器人", 1))
        val (_, fragment) = showRoute("/module_home/HomeFragment") {
            texts(laidOut(it)).contains("暂无产品")
        }
        val tab = fragment.childFragmentManager.fragments.filterIsInstance<HomeTabFragment>().single()
        val status = tab.requireView().findViewById<View>(R.id.statusView)
        assertEquals(true, texts(status).contains("暂无产品"))
        assertEquals(false, status.findViewById<View>(R.id.toolbar).isShown)
    }

    private fun awaitStatus(fragment: Fragment, status: LoadMoreStatus, step: () -> Unit) {
        val tab = fragment.childFragmentManager.fragments.filterIsInstance<HomeTabFragment>().single()
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && tab.tabAdapter.loadMoreModule.loadMoreStatus != status) {
            laidOut(fragment.requireView())
            step()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        laidOut(fragment.requireView())
        assertEquals(status, tab.tabAdapter.loadMoreModule.loadMoreStatus)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
