/*
 * Drives the compare-products screens under Robolectric against a BackendServer seeded per test
 * with products, their parameters and the user's compare entries. Each test logs u1 in during
 * setUp, then opens a screen through PkJumpUtil. The started intent is only recorded on the
 * application's shadow, so the test takes it from there and builds the activity from it. Checks
 * poll the screen or the backend's store through await until a condition holds, with texts and
 * find walking view trees. The server stops after each test.
 */
package com.welvodor.calvovan.pk

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pk.adapter.ManageProductAdapter
import app.pk.adapter.MultiProductAdapter
import app.pk.adapter.ChangeProductAdapter
import com.welvodor.calvovan.pk.ui.activity.ChangeProductActivity
import backend.BackendServer
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.utils.PkJumpUtil
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.base.widget.table.params.ParamsTableView
import com.welvodor.calvovan.base.widget.table.TableRowScrollView
import com.welvodor.calvovan.pk.ui.activity.PkActivity
import com.welvodor.calvovan.pk.ui.activity.PkManageActivity
import com.welvodor.calvovan.pk.ui.activity.PkParamsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Compare products: the compare page (route /module_pk/list, as the product detail's PK button
 * opens it) shows the user's compare list of the class from the replacement backend and the class's
 * hot products; a hot product chosen there joins the list on "start comparing", and the params
 * comparison opens on the chosen products.
 */
@RunWith(RobolectricTestRunner::class)
class PkTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
        // Every test runs as u1, the userId the pk rows below are seeded with.
        login("u1")
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aChosenHotProductJoinsTheListAndTheComparisonOpens() {
        product("p1", "DN-25", "25 kVA", "new")
        product("p2", "DN-35", "35 kVA", "hot")
        // One compare entry for u1 in class c1, holding p1 and checked; p2 is only a hot product
        // and is not yet in the list.
        server.store().insert("pk", JsonObject().apply {
            addProperty("userId", "u1"); addProperty("pkClassId", "c1"); addProperty("resourceId", "p1")
            addProperty("seq", 0); addProperty("checkFlag", true)
        })

        PkJumpUtil.jumpPkActivity("c1", null)
        // nextStartedActivity hands out each recorded start once, so each later call here waits
        // for the next screen started.
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val page = Robolectric.buildActivity(PkActivity::class.java, intent).setup().get()
        val mine = page.findViewById<RecyclerView>(R.id.user_rv_my_pk)
        // takeIf turns any other list into null, which keeps await polling until the adapter shows
        // exactly DN-25.
        await { (mine.adapter as MultiProductAdapter).data.map { it.product.value }.takeIf { it == listOf("DN-25") } }

        // The hot product, chosen, joins the list; the comparison opens with both.
        val hot = page.findViewById<RecyclerView>(R.id.user_rv_recommend_pk)
        // The first hot row is p2, the only product marked hot; clicking it chooses it, and
        // base_btn_right then starts the comparison.
        await { hot.getChildAt(0) }.performClick()
        page.findViewById<TextView>(R.id.base_btn_right).performClick()
        val params = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        // Read right after the params screen is started, so the store already holds the new entry;
        // the expected order is p1 then p2.
        assertEquals(listOf("p1", "p2"), server.store().all("pk").map { it.get("resourceId").asString })
        val comparison = Robolectric.buildActivity(PkParamsActivity::class.java, params).setup().get()
        val table = await { find(comparison.window.decorView, ParamsTableView::class.java) }
        // The header cards over the rows, which show the parameter and its values.
        await { texts(table).takeIf { it.containsAll(listOf("DN-25", "DN-35", "额定容量", "25 kVA", "35 kVA")) } }
        // getTwoClassData flattens the table: the 电气 group's title row comes first, then its 额定容量
        // row, whose items hold one value per product in column order.
        val rows = comparison.paramsFragment!!.adapter.detailParams.getTwoClassData()!!
        assertEquals(listOf("电气", "额定容量"), rows.map { it.name })
        assertEquals(listOf("25 kVA", "35 kVA"), rows[1].twoClassItemEntitys!!.map { it.name })
        // Each head stands over its own column: as wide as the cells under it.
        val heads = (table.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        val cells = find(table.contentRecyclerView.getChildAt(1), TableRowScrollView::class.java)!!.getChildAt(0) as ViewGroup
        await { (0 until heads.childCount).map { heads.getChildAt(it).width }.takeIf { it[1] > 0 && it == (0 until cells.childCount).map { i -> cells.getChildAt(i).width } } }
    }

    /**
     * Comparing a single product: the comparison page opens on it and closes, as fewer than two
     * products cannot be compared.
     */
    @Test
    fun comparingOneProductClosesTheComparison() {
        // Only p1 is in the list, so the params screen gets a single product.
        product("p1", "DN-25", "25 kVA", "new")
        server.store().insert("pk", JsonObject().apply {
            addProperty("userId", "u1"); addProperty("pkClassId", "c1"); addProperty("resourceId", "p1")
            addProperty("seq", 0); addProperty("checkFlag", true)
        })

        PkJumpUtil.jumpPkActivity("c1", null)
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val page = Robolectric.buildActivity(PkActivity::class.java, intent).setup().get()
        val mine = page.findViewById<RecyclerView>(R.id.user_rv_my_pk)
        await { (mine.adapter as MultiProductAdapter).data.map { it.product.value }.takeIf { it == listOf("DN-25") } }
        page.findViewById<TextView>(R.id.base_btn_right).performClick()

        val params = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val comparison = Robolectric.buildActivity(PkParamsActivity::class.java, params).setup().get()
        // Passes once the params activity has called finish on itself.
        await { comparison.takeIf { it.isFinishing } }
    }

    /**
     * A list entry's change offers the other products of its series; the one tapped takes the
     * entry's place on the backend and on the compare page.
     */
    @Test
    fun anEntrysChangeOffersItsSeriesOtherProducts() {
        // p1 and p2 share series s1; p3 is in s2 and must not be offered.
        product("p1", "DN-25", "25 kVA", "new", "s1")
        product("p2", "DN-35", "35 kVA", "new", "s1")
        product("p3", "MF-100", "100 kVA", "new", "s2")
        server.store().insert("pk", JsonObject().apply {
            addProperty("userId", "u1"); addProperty("pkClassId", "c1"); addProperty("resourceId", "p1")
            addProperty("seq", 0); addProperty("checkFlag", true)
        })

        PkJumpUtil.jumpPkActivity("c1", null)
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val page = Robolectric.buildActivity(PkActivity::class.java, intent).setup().get()
        val mine = page.findViewById<RecyclerView>(R.id.user_rv_my_pk)
        // The first entry's change button; await also covers the row not being bound yet.
        await { mine.getChildAt(0)?.findViewById<View>(R.id.tv_change) }.performClick()

        val changeIntent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val change = Robolectric.buildActivity(ChangeProductActivity::class.java, changeIntent).setup().get()
        val rows = change.findViewById<RecyclerView>(R.id.rv_product)
        // The offered products of s1 include the entry's own p1, two rows in all.
        val offered = await { (rows.adapter as ChangeProductAdapter).data.map { it.value }.takeIf { it.size == 2 } }
        assertEquals(listOf("DN-25", "DN-35"), offered)
        // Row 1 is DN-35, so the backend's single entry moves from p1 to p2.
        await { rows.getChildAt(1) }.performClick()
        await { server.store().all("pk").map { it.get("resourceId").asString }.takeIf { it == listOf("p2") } }
        // The compare page follows: the entry now shows the product chosen.
        await { (mine.adapter as MultiProductAdapter).data.map { it.product.value }.takeIf { it == listOf("DN-35") } }
    }

    /**
     * The manage page (the compare page's title-bar action) asks for a choice before deleting; the
     * chosen entry leaves the list on the backend.
     */
    @Test
    fun theManagePageDeletesTheChosenEntry() {
        product("p1", "DN-25", "25 kVA", "new")
        product("p2", "DN-35", "35 kVA", "new")
        // withIndex pairs each id with its position, so p1 gets seq 0 and p2 seq 1; no checkFlag
        // is set here.
        for ((seq, id) in listOf("p1", "p2").withIndex()) {
            server.store().insert("pk", JsonObject().apply {
                addProperty("userId", "u1"); addProperty("pkClassId", "c1"); addProperty("resourceId", id); addProperty("seq", seq)
            })
        }

        PkJumpUtil.jumpPkManageActivity("c1")
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val page = Robolectric.buildActivity(PkManageActivity::class.java, intent).setup().get()
        val rows = page.findViewById<RecyclerView>(R.id.user_rv_pk)
        await { (rows.adapter as ManageProductAdapter).data.map { it.product.value }.takeIf { it == listOf("DN-25", "DN-35") } }
        page.findViewById<View>(R.id.user_btn_delete).performClick()
        // Deleting with nothing selected only shows a toast, whose view is read as a TextView.
        assertEquals("请至少选中一款机型", await { (ShadowToast.getLatestToast()?.view as TextView?)?.text?.toString() })

        // Selects DN-25. The second delete then opens a confirm dialog whose right button deletes
        // it, leaving only p2.
        rows.getChildAt(0).performClick()
        page.findViewById<View>(R.id.user_btn_delete).performClick()
        await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.base_btn_right).performClick()
        await { server.store().all("pk").map { it.get("resourceId").asString }.takeIf { it == listOf("p2") } }
    }

    /**
     * 隐藏相同项 leaves out the parameters whose values are the same for every product compared; off
     * again, the table shows them again.
     */
    @Test
    fun hidingTheSameParametersLeavesOutTheRowsAllProductsShare() {
        product("p1", "DN-25", "25 kVA", "new")
        product("p2", "DN-35", "35 kVA", "new")
        for (id in listOf("p1", "p2")) {
            // Both products get the same 电压 value, so that row counts as shared. 额定容量 differs (25
            // kVA against 35 kVA) and must stay.
            server.store().insert("param", JsonObject().apply {
                addProperty("productId", id); addProperty("groupId", "g1"); addProperty("groupName", "电气")
                addProperty("id", "v"); addProperty("name", "电压"); addProperty("value", "380 V")
            })
        }

        // Opens the params screen directly on the two ids joined by a comma, with no compare page
        // in between.
        PkJumpUtil.jumpParamsPkActivity("p1,p2")
        val params = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val comparison = Robolectric.buildActivity(PkParamsActivity::class.java, params).setup().get()
        val table = await { find(comparison.window.decorView, ParamsTableView::class.java) }
        await { texts(table).takeIf { it.containsAll(listOf("电压", "额定容量")) } }
        // Each click toggles hiding; the table is re-read after each click to see 电压 leave and
        // return.
        val switch = comparison.findViewById<android.widget.Switch>(R.id.params_switch)
        switch.performClick()
        await { texts(table).takeIf { "额定容量" in it && "电压" !in it } }
        switch.performClick()
        await { texts(table).takeIf { it.containsAll(listOf("电压", "额定容量")) } }
    }

    /**
     * Removing a model reloads the table: its rows still stand where the heads stand, and a swipe
     * on the heads afterwards takes the rows with it.
     */
    @Test
    fun aReloadedTableKeepsItsRowsUnderTheHeads() {
        // Three products with distinct capacities, so every 额定容量 cell differs.
        for ((id, name) in listOf("p1" to "DN-25", "p2" to "DN-35", "p3" to "DN-50")) product(id, name, "$name kVA", "new")
        PkJumpUtil.jumpParamsPkActivity("p1,p2,p3")
        val params = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val comparison = Robolectric.buildActivity(PkParamsActivity::class.java, params).setup().get()
        val table = await { find(comparison.window.decorView, ParamsTableView::class.java) }
        await { texts(table).takeIf { "DN-50" in it } }
        val heads = table.getChildAt(0) as TableRowScrollView
        // Scrolls the heads 60 px before the reload, so there is an offset the rows must keep.
        heads.scrollTo(60, 0)

        ((heads.getChildAt(0) as ViewGroup).getChildAt(3)).findViewById<View>(R.id.ivw_close).performClick()
        await { texts(table).takeIf { "DN-50" !in it } }
        // The value rows (a group's title row has no cells to scroll).
        val rows = { (0 until table.contentRecyclerView.childCount).map { find(table.contentRecyclerView.getChildAt(it), TableRowScrollView::class.java)!! }.filter { it.getChildAt(0).width > 0 } }
        // heads.scrollX is appended, and size > 1 demands at least one value row besides it, so an
        // empty row list cannot pass.
        await { (rows().map { it.scrollX } + heads.scrollX).takeIf { it.size > 1 && it.all { x -> x == 60 } } }

        // A swipe on the heads: Robolectric draws nothing by itself, and drawing runs the rows' smooth scroll.
        heads.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        heads.scrollTo(20, 0)
        // The bitmap takes the table's current size, so the table must already be laid out with
        // nonzero width and height.
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(table.width, table.height, android.graphics.Bitmap.Config.ARGB_8888))
        // Draws on each poll until every value row has followed the heads to 20.
        await { table.draw(canvas); rows().map { it.scrollX }.takeIf { it.all { x -> x == 20 } } }
    }

    /** Removing a model takes out its id alone, not the start of a longer one. */
    @Test
    fun removingAModelLeavesTheOneWhoseIdItsIdBegins() {
        // p1 is a prefix of p12, so a removal that matched by prefix would also take DN-35.
        for ((id, name) in listOf("p1" to "DN-25", "p12" to "DN-35", "p2" to "DN-50")) product(id, name, "$name kVA", "new")
        PkJumpUtil.jumpParamsPkActivity("p1,p12,p2")
        val params = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val comparison = Robolectric.buildActivity(PkParamsActivity::class.java, params).setup().get()
        val table = await { find(comparison.window.decorView, ParamsTableView::class.java) }
        await { texts(table).takeIf { "DN-50" in it } }

        val heads = table.getChildAt(0) as TableRowScrollView
        ((heads.getChildAt(0) as ViewGroup).getChildAt(1)).findViewById<View>(R.id.ivw_close).performClick()
        await { texts(table).takeIf { "DN-25" !in it } }
        // Both remaining names must still show: p12's DN-35 as well as p2's DN-50.
        assertEquals(listOf(true, true), listOf("DN-35", "DN-50").map { it in texts(table) })
    }

    /**
     * Each product is in class c1 and gets one 额定容量 parameter in group g1 (电气) with the given
     * capacity; seriesId is written only when passed.
     */
    private fun product(id: String, name: String, capacity: String, mark: String, seriesId: String? = null) {
        server.store().insert("product", JsonObject().apply {
            addProperty("id", id); addProperty("name", name); addProperty("pkClassId", "c1"); addProperty("mark", mark)
            seriesId?.let { addProperty("seriesId", it) }
        })
        server.store().insert("param", JsonObject().apply {
            addProperty("productId", id); addProperty("groupId", "g1"); addProperty("groupName", "电气")
            addProperty("id", "w"); addProperty("name", "额定容量"); addProperty("value", capacity)
        })
    }

    /**
     * Stores the user on the backend, opens a session for it, and writes the user's info with that
     * session's token under user_info in the file_user store.
     */
    private fun login(userId: String) {
        val user = JsonObject().apply { addProperty("userId", userId); addProperty("nickName", "User $userId") }
        server.store().insert("user", user)
        val info = JsonObject().apply {
            addProperty("userId", userId); addProperty("nickName", "User $userId"); addProperty("jaToken", server.newSession(user))
        }
        KeyValueStore.getInstance("file_user").put("user_info", info.toString())
    }

    /**
     * Collects the texts of every TextView under the view, including the view itself, in
     * depth-first order; any other leaf gives nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order search: the view itself first, then each child's subtree in order; returns null
     * when nothing matches.
     */
    private fun <V : View> find(view: View, type: Class<V>): V? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /**
     * Each round advances the main looper's clock 50 ms, runs what falls due, then asks value
     * again; null means not yet. The 20 s limit is wall-clock time, not looper time.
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
