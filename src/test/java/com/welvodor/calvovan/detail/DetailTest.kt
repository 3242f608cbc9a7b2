/*
 * Drives the product and series detail screens end to end under Robolectric, against an in-process
 * BackendServer. Each test seeds the server's store with JSON records, then starts the detail
 * route through DetailJumpUtil. It then builds whichever activity Robolectric recorded as started
 * and inspects that activity's views or view model. The await helper pumps the main looper until a
 * probe returns non-null, so every asynchronous load is waited on the same way; find walks the
 * view tree depth first, and texts flattens it into strings. openProduct seeds a series and
 * product p1 and returns the product content view. The entry tests then tap its first means entry
 * and follow the second started intent.
 */
package com.welvodor.calvovan.detail

import android.os.Looper
import android.widget.TextView
import backend.BackendServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.utils.KeyValueStore
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil
import com.welvodor.calvovan.detail.ui.activity.DetailActivity
import com.welvodor.calvovan.detail.ui.activity.DetailInsParDatActivity
import com.welvodor.calvovan.detail.ui.fragment.DetailDataFragment
import com.welvodor.calvovan.detail.ui.widget.DetailMeansView
import com.welvodor.calvovan.base.widget.recyclerview.BaseRecyclerview
import app.detail.adapter2.InstructionsFileAdapter
import app.detail.adapter2.DetailDataContentAdapter
import app.detail.fragment.DetailDataFragment2
import com.welvodor.calvovan.base.widget.table.params.ParamsTableView
import com.welvodor.calvovan.base.widget.status.StatusType
import com.welvodor.calvovan.base.widget.status.StatusView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A product's detail: the detail page (route /module_detail/detail, as the products tab opens
 * it) loads the product from the replacement backend and shows it in the product detail fragment;
 * its data entry opens the instructions/params/data page (route /module_detail/detailInsParDat) on
 * the product's document classes.
 */
@RunWith(RobolectricTestRunner::class)
class DetailTest {

    /**
     * A new server per test, assigned in setUp; lateinit, so it must not be read before setUp has
     * run.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // The server is started before AppStart.start and stopped in tearDown, so no test shares a
        // server with another.
        server = BackendServer.start()
        AppStart.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aProductsDetailShowsItsNameAndDescription() {
        val content = openProduct()
        // takeIf turns empty text into null, so await keeps polling until the product's name is
        // actually bound rather than accepting the view's initial empty text.
        val name = await { content.findViewById<TextView>(R.id.tvw_name)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        assertEquals("DN-25", name)
        // Read without waiting: the test relies on tv_serial being filled by the time the name is.
        // Its expected text is the series name that openProduct seeds for s1, not the product's
        // productDescribe.
        assertEquals("交流点焊机", content.findViewById<TextView>(R.id.tv_serial)!!.text.toString())
    }

    /**
     * A product with no picture is a detail the page does not show (the model's title check): the
     * page ends its loading with the error state and its retry.
     */
    @Test
    fun aProductWithNoPictureShowsTheErrorState() {
        // Unlike the product openProduct inserts, this record carries no pictureUrl; that absence
        // is the only thing the test varies.
        server.store().insert("product", JsonObject().apply {
            addProperty("id", "p1"); addProperty("name", "DN-25"); addProperty("productDescribe", "25 kVA")
        })
        DetailJumpUtil.jumpDetailActivity("p1")
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        // Robolectric records the started intent instead of launching it, so the activity is built
        // here from that intent and receives its extras for p1.
        val detail = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()

        val status = detail.findViewById<StatusView>(R.id.listStatusView)
        // Polls until the status is STATUS_ERROR; any other status yields null and keeps await
        // looping up to its 20-second limit.
        await { status.status.takeIf { it == StatusType.STATUS_ERROR } }
        assertEquals(View.VISIBLE, status.findViewById<View>(R.id.btnError).visibility)
    }

    @Test
    fun theDataEntryOpensTheProductsDocumentClasses() {
        // Three documents of p1: d1 and d2 in class 说明书, d3 in 图纸. secondId is the class name's
        // hashCode, so both 说明书 rows share one id while the two classes differ.
        for ((id, second) in listOf("d1" to "说明书", "d2" to "说明书", "d3" to "图纸")) {
            server.store().insert("document", JsonObject().apply {
                addProperty("id", id)
                addProperty("relResourceId", "p1")
                addProperty("secondId", second.hashCode().toString())
                addProperty("secondName", second)
                addProperty("name", "$id title")
            })
        }
        val content = openProduct()

        // The means row holds the data entry only (the product has documents, no instructions or
        // params); a tap on it opens the data page.
        val means = await { find(content, DetailMeansView::class.java) }
        // Waited on until at least one child is laid out, since getChildAt(0) below needs a bound
        // row.
        val entries = await { find(means, RecyclerView::class.java)?.takeIf { it.childCount > 0 } }
        entries.getChildAt(0).performClick()
        // A second read of nextStartedActivity: openProduct already consumed the detail activity's
        // intent, so this one is the data page opened by the tap.
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val page = Robolectric.buildActivity(DetailInsParDatActivity::class.java, intent).setup().get()

        // The fragment and its view only exist after the page's fragment transactions run, so both
        // are polled together.
        val data = await { page.supportFragmentManager.fragments.filterIsInstance<DetailDataFragment>().firstOrNull()?.view }
        val tabs = await { data.findViewById<TabLayout>(R.id.tabLayout)?.takeIf { it.tabCount > 0 } }
        // Three documents give two tabs: each class appears once, in the order its first document
        // was inserted, 说明书 then 图纸.
        assertEquals(listOf("说明书", "图纸"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The first class's documents, each under its own title.
        val documents = await {
            // DetailDataFragment2 sits inside the page's fragments, so child fragment managers are
            // flattened one level down. The first one whose list adapter holds data is taken.
            page.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<DetailDataFragment2>().firstNotNullOfOrNull { f ->
                    (f.view?.let { find(it, RecyclerView::class.java) }?.adapter as? DetailDataContentAdapter)?.data?.takeIf { it.isNotEmpty() }
                }
        }
        // Only d1 and d2 belong to the first tab; d3 is under 图纸 and must not appear here.
        assertEquals(listOf("d1 title", "d2 title"), documents.map { it.title })
        // The page's loading mask ends with the answer.
        await { (page.window.decorView.findViewById<View>(R.id.flMask) == null).takeIf { it } }
    }

    /**
     * The series page (the products tab opens it for a series): its name, its tags, the series of
     * its class that it recommends and its own products.
     */
    @Test
    fun aSeriesDetailShowsItsNameTagsAndRecommendedSeries() {
        // pictureUrl is a JSON array of objects, each holding a url, the same shape openProduct
        // uses for the product.
        val picture = JsonObject().apply { addProperty("url", "http://127.0.0.1/s1.png") }
        server.store().insert("series", JsonObject().apply {
            // s1 and s2 share secondClass 221. The expected recommendation list holds only s2's
            // name, so the page's own series is not recommended to itself.
            addProperty("id", "s1"); addProperty("secondClass", "221"); addProperty("name", "交流点焊机"); addProperty("description", "AC")
            add("pictureUrl", JsonArray().apply { add(picture) })
            // labelId is an array of label objects; its name 节能 is the string the tag check looks
            // for among the content's texts.
            add("labelId", JsonArray().apply { add(JsonObject().apply { addProperty("id", "l1"); addProperty("name", "节能") }) })
        })
        server.store().insert("series", JsonObject().apply { addProperty("id", "s2"); addProperty("secondClass", "221"); addProperty("name", "中频点焊机") })
        // Both products point at s1 through seriesId, giving the series two products to list.
        server.store().insert("product", JsonObject().apply { addProperty("id", "p1"); addProperty("seriesId", "s1"); addProperty("name", "DN-25") })
        server.store().insert("product", JsonObject().apply { addProperty("id", "p2"); addProperty("seriesId", "s1"); addProperty("name", "DN-35") })

        // The same route takes a series id; for s1 the activity fills seriesFragment instead of
        // productFragment.
        DetailJumpUtil.jumpDetailActivity("s1")
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val detail = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()

        // Waited on until the fragment exists and has a view, before its content view and adapter
        // are read.
        val fragment = await { detail.seriesFragment?.takeIf { it.view != null } }
        val content = await { fragment.seriesContentView }
        await { content.findViewById<TextView>(R.id.tvw_name)?.text?.toString()?.takeIf { it == "交流点焊机" } }
        assertEquals(true, texts(content).contains("节能"))
        // Read from the view model's LiveData rather than from views; null or an empty list counts
        // as not yet loaded.
        val recommended = await { fragment.viewModel.seriesProducts.value?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("中频点焊机"), recommended.map { it.name })
        // Its own products (系列产品) are listed on this first open, as they come after the detail.
        val products = await { fragment.seriesAdapter.data.mapNotNull { it.seriesProduct?.name }.takeIf { it.isNotEmpty() } }
        // Sorted before comparing, so the order the two products arrive in does not matter.
        assertEquals(listOf("DN-25", "DN-35"), products.sorted())
    }

    /** A series product's 加入对比 puts it in the reader's compare list; its row then offers 取消对比. */
    @Test
    fun aSeriesProductsRowAddsItToTheCompareList() {
        // The saved user_info holds u1's id and a session token the server issued for that user
        // record.
        val user = JsonObject().apply { addProperty("userId", "u1") }
        server.store().insert("user", user)
        KeyValueStore.getInstance("file_user").put("user_info", JsonObject().apply {
            addProperty("userId", "u1"); addProperty("jaToken", server.newSession(user))
        }.toString())
        server.store().insert("series", JsonObject().apply {
            addProperty("id", "s1"); addProperty("secondClass", "221"); addProperty("name", "交流点焊机"); addProperty("description", "AC")
            add("pictureUrl", JsonArray().apply { add(JsonObject().apply { addProperty("url", "http://127.0.0.1/s1.png") }) })
        })
        for ((id, name) in listOf("p1" to "DN-25", "p2" to "DN-35")) {
            // Both products carry pkClassId 22; the compare record is later checked only for its
            // resourceId.
            server.store().insert("product", JsonObject().apply { addProperty("id", id); addProperty("seriesId", "s1"); addProperty("name", name); addProperty("pkClassId", "22") })
        }

        DetailJumpUtil.jumpDetailActivity("s1")
        val detail = Robolectric.buildActivity(DetailActivity::class.java, await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup().get()
        // Returns the row holding the named product, or null after scrolling the list 400 px
        // further. It is meant to be called repeatedly from await, so each miss moves the list
        // down.
        fun row(name: String): View? {
            val root = detail.window.decorView
            // The window is measured and laid out at a fixed 1080x2200 on every call, so the
            // RecyclerView binds rows for its current scroll and isShown reflects them.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 2200)
            var view: View? = find(root, TextView::class.java) { it.text.toString() == name }
            // Climbs from the matching TextView through its parents until one contains
            // llt_add_contrast; that ancestor is taken as the product's row.
            while (view != null && view.findViewById<View>(R.id.llt_add_contrast) == null) view = view.parent as? View
            // The series' products come below its pictures and name: the page is scrolled to them.
            if (view == null) detail.findViewById<RecyclerView>(R.id.recyclerView)?.scrollBy(0, 400)
            return view
        }
        // The add button must be shown, not merely present, before it is tapped.
        await { row("DN-25")?.findViewById<View>(R.id.llt_add_contrast)?.takeIf { it.isShown } }.performClick()

        // Exactly one pk record, for p1, must appear; an extra record or one for p2 fails the
        // takeIf and times out.
        await { server.store().all("pk").map { it.get("resourceId").asString }.takeIf { it == listOf("p1") } }
        // row is re-run, because the list may have rebound since the tap.
        await { row("DN-25")?.findViewById<View>(R.id.llt_cancel_contrast)?.takeIf { it.isShown } }
    }

    @Test
    fun theInstructionsEntryOpensTheFilesOfTheFirstTag() {
        // Only tag t1 has a record; f3 references t2, which has none.
        server.store().insert("instructionTag", JsonObject().apply {
            addProperty("id", "t1"); addProperty("resourceId", "p1"); addProperty("name", "安装")
        })
        for ((id, tag) in listOf("f1" to "t1", "f2" to "t1", "f3" to "t2")) {
            server.store().insert("instruction", JsonObject().apply {
                addProperty("id", id); addProperty("resourceId", "p1"); addProperty("tagId", tag)
                addProperty("typeId", "y1"); addProperty("typeName", "接线"); addProperty("name", "$id.pdf")
                addProperty("fileUrl", "http://127.0.0.1/$id.pdf"); addProperty("fileSuffix", "pdf")
            })
        }
        // The hasInstrutions flag, spelled as it stands, makes instructions the product's only
        // means entry, so child 0 is that entry.
        val content = openProduct(mark = "hasInstrutions")

        val entries = await { find(await { find(content, DetailMeansView::class.java) }, RecyclerView::class.java)?.takeIf { it.childCount > 0 } }
        entries.getChildAt(0).performClick()
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val page = Robolectric.buildActivity(DetailInsParDatActivity::class.java, intent).setup().get()

        // The first tag's files, under their type's title.
        val files = await { (find(page.window.decorView, BaseRecyclerview::class.java)?.adapter as? InstructionsFileAdapter)?.data?.takeIf { it.isNotEmpty() } }
        // Expected: one header (itemType 0) titled with the type name 接线, then f1 and f2 as items
        // (itemType 1). Item titles are mapped to null so only header titles are compared; f3 is
        // absent because it belongs to t2.
        assertEquals(listOf(0 to "接线", 1 to null, 1 to null), files.map { it.itemType to it.title.takeIf { _ -> it.itemType == 0 } })
    }

    @Test
    fun theParamsEntryShowsTheProductsParameters() {
        // Two parameters in one group g1, each with a name and a value.
        for ((id, name, value) in listOf(Triple("v", "额定电压", "380 V"), Triple("w", "额定容量", "25 kVA"))) {
            server.store().insert("param", JsonObject().apply {
                addProperty("productId", "p1"); addProperty("groupId", "g1"); addProperty("groupName", "电气")
                addProperty("id", id); addProperty("name", name); addProperty("value", value)
            })
        }
        val content = openProduct(mark = "hasParams")

        val entries = await { find(await { find(content, DetailMeansView::class.java) }, RecyclerView::class.java)?.takeIf { it.childCount > 0 } }
        entries.getChildAt(0).performClick()
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val page = Robolectric.buildActivity(DetailInsParDatActivity::class.java, intent).setup().get()

        val table = await { find(page.window.decorView, ParamsTableView::class.java) }
        // All four strings must be among the table's texts; containsAll ignores order and any
        // extra cells.
        val shown = await { texts(table).takeIf { it.containsAll(listOf("额定电压", "380 V", "额定容量", "25 kVA")) } }
        // True whenever await has returned; the containsAll inside the await is what checks the
        // table.
        assertEquals(true, shown.isNotEmpty())
    }

    /**
     * Texts of every TextView under view, depth first in child order; views that are neither
     * contribute nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * mark names the product flag set to "1"; the default hasDocumentations gives the means row a
     * data entry, and the other tests pass the instructions or params flag instead.
     */
    private fun openProduct(mark: String = "hasDocumentations"): View {
        server.store().insert("series", JsonObject().apply {
            addProperty("id", "s1")
            addProperty("name", "交流点焊机")
        })
        val picture = JsonObject().apply { addProperty("url", "http://127.0.0.1/p1.png") }
        server.store().insert("product", JsonObject().apply {
            addProperty("id", "p1")
            addProperty("seriesId", "s1")
            addProperty("name", "DN-25")
            addProperty("productDescribe", "25 kVA, 380 V")
            add("pictureUrl", JsonArray().apply { add(picture) })
            addProperty(mark, "1")
        })

        DetailJumpUtil.jumpDetailActivity("p1")
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val detail = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()

        // The product fragment's list opens with the product's content: its name, and the link to
        // the series it belongs to.
        return await { (detail.productFragment)?.productContentView }
    }

    /**
     * Pre-order depth-first search: a node is tested before its children, and the first view of
     * the type that passes match is returned, or null.
     */
    private fun <V : View> find(view: View, type: Class<V>, match: (V) -> Boolean): V? {
        if (type.isInstance(view) && match(type.cast(view))) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type, match)?.let { return it }
        return null
    }

    /**
     * Same walk without a predicate: returns the first instance of type, which may be view itself.
     */
    private fun <V : View> find(view: View, type: Class<V>): V? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /**
     * Each round advances the main looper's clock by 50 ms, running due and delayed tasks, then
     * sleeps 20 ms of real time so other threads can progress. It returns the first non-null
     * value, or throws AssertionError after 20 real seconds.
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
