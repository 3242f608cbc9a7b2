/*
 * Drives the search start page and result page under Robolectric against a local backend. Before
 * each test the history is emptied and user u1 is logged in. Store rows are inserted through small
 * helpers. Pages are opened by their route helpers and built from the application's queue of
 * started intents. Text is collected by walking the view tree and keeping only shown views with a
 * given id. Anything loaded from the backend is awaited by advancing the main looper 50 ms per
 * round until a non-null value appears.
 */
package com.welvodor.calvovan.common.search

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.search.SearchHistoryHelper
import com.google.android.material.tabs.TabLayout
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.base.widget.status.StatusType
import com.welvodor.calvovan.common.ui.activity.SearchHistoryActivity
import com.welvodor.calvovan.common.ui.activity.SearchResultActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Searching: typing on the start page (/module_common/searchHistory) brings the backend's
 * suggestions; the result page (/module_common/searchResult, the route the start page opens with
 * its words) lists the products that match them; the words are kept in the start page's history until
 * its clear button clears it. Its tabs of posts, fault codes and users show what the backend stores.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
        SearchHistoryHelper.saveSearchHistory(ArrayList())
        // Every test runs as u1, so follow states and fan counts in the users tab are seen from
        // u1.
        login("u1")
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aSearchShowsTheMatchingProductsAndItsWordsStayInTheHistoryUntilCleared() {
        // Only one of the two names holds Lathe, so the suggestions and the results have to
        // filter.
        product("Lathe X200")
        product("Pump P1")

        // The start page, by its route as the home search bar opens it: the words typed and the
        // search text tapped.
        CommonJumpUtil.jumpSearchActivity("home")
        val start = Robolectric.buildActivity(SearchHistoryActivity::class.java, startedIntent()).setup().get()
        start.findViewById<EditText>(R.id.ett_input).setText("Lathe")
        // A pause in typing brings the backend's suggestions under the box.
        val suggested = await {
            // Polls until the suggestion list is shown and has at least one row.
            start.findViewById<RecyclerView>(R.id.recyclerViewAuto)?.takeIf { it.isShown && it.childCount > 0 }
        }
        assertEquals("Lathe X200", suggested.getChildAt(0).findViewById<TextView>(R.id.tvw_title).text.toString())
        start.findViewById<View>(R.id.tvw_search).performClick()

        // Tapping search started the result page with the typed words; it is built from that
        // intent.
        val result = Robolectric.buildActivity(SearchResultActivity::class.java, startedIntent()).setup().get()
        val products = result.resultFragment.productFragment
        val list = products.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // An empty list keeps await polling until the rows are laid out.
        val names = await {
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvw_title).text.toString() }
                .takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("Lathe X200"), names)

        // Back on the start page the words are in its history section, until it is cleared.
        val again = Robolectric.buildActivity(SearchHistoryActivity::class.java).setup().get()
        val history = await { again.searchHistoryFragment.adapter.data.firstOrNull { it.type == 0 } }
        assertEquals(listOf("Lathe"), history.tags.map { it.title })
        // The clean icon shows only once the history has loaded. The right button of its confirm
        // dialog performs the clear.
        await { again.findViewById<View>(R.id.ivw_clean)?.takeIf { it.isShown } }!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.base_btn_right).performClick()
        idle()
        assertEquals(emptyList<String>(), SearchHistoryHelper.getSearchHistory())
        // The clear updates both the stored list and the page's own adapter.
        assertEquals(0, again.searchHistoryFragment.adapter.data.count { it.type == 0 })
    }

    /**
     * A 1600dp-tall screen lets every result row be laid out, since texts() counts only shown
     * views.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun theResultTabsShowTheStoredPostsFaultCodesAndUsers() {
        user("u2", "Lathe Bob")
        user("u3", "Lathe Carl")
        user("u4", "Dora")
        // u1 and u2 follow each other. So u2 has one fan and u3 none, and u1 follows u2 but not
        // u3.
        follow("u1", "u2")
        follow("u2", "u1")
        post("Lathe spindle noise", "u2")
        post("Pump seal", "u3")
        // Five codes for X200 and one for Y300. Collapsed rows show E01 to E03 plus E09; expanded,
        // they show all six.
        for (i in 1..5) faultCode("E0$i", "Lathe fault $i", "X200", "Lathe X200")
        faultCode("E09", "Lathe door open", "Y300", "Lathe Y300")

        CommonJumpUtil.jumpSearchResultActivity("Lathe")
        val result = Robolectric.buildActivity(SearchResultActivity::class.java, startedIntent()).setup().get()
        // views() walks depth-first with parents first, so first() is the earliest TabLayout in
        // child order.
        val tabs = views(result.window.decorView).filterIsInstance<TabLayout>().first()

        // The posts tab: the post whose title holds the words, with its author.
        tabs.getTabAt(3)!!.view.performClick()
        val posts = result.resultFragment.postFragment.requireView()
        // Pump seal is left out because its title lacks Lathe; the author shown is u2's nick name.
        assertEquals(listOf("Lathe spindle noise"), await { texts(posts, R.id.tvw_title).takeIf { it.isNotEmpty() } })
        assertEquals(listOf("Lathe Bob"), texts(posts, R.id.tvw_name))

        // The fault codes tab: a row per product with its first three codes, all of them once expanded.
        tabs.getTabAt(4)!!.view.performClick()
        val faults = result.resultFragment.faultCodeFragment.requireView()
        assertEquals(listOf("Lathe X200", "Lathe Y300"), await { texts(faults, R.id.tvw_series).takeIf { it.size == 2 } })
        assertEquals(listOf("E01", "E02", "E03", "E09"), texts(faults, R.id.tvw_title))
        // Clicks the first shown expand toggle, which opens the X200 row.
        views(faults).first { it.id == R.id.tvw_expand && it.isShown }.performClick()
        assertEquals(listOf("E01", "E02", "E03", "E04", "E05", "E09"), await { texts(faults, R.id.tvw_title).takeIf { it.size == 6 } })

        // The users tab: the users whose nick name holds the words, their fans and whether one follows them.
        tabs.getTabAt(6)!!.view.performClick()
        val users = result.resultFragment.userFragment.requireView()
        // Dora does not hold Lathe, and u1 has no nick name, so only u2 and u3 are listed.
        assertEquals(listOf("Lathe Bob", "Lathe Carl"), await { texts(users, R.id.tvw_name).takeIf { it.size == 2 } })
        // Row order follows the names above: u2 has one fan and is followed by u1, while u3 has
        // none.
        assertEquals(listOf("粉丝 1", "粉丝 0"), texts(users, R.id.tvwFans))
        assertEquals(listOf("已关注", "关注"), texts(users, R.id.followView))
    }

    @Test
    fun aWordThatOnlyAFunctionCodeHoldsShowsTheFunctionCodeSectionOnTheAllTab() {
        // The words are in a parameter of one function code only: no product, post, user or fault code holds them.
        server.store().insert("functionCode", JsonObject().apply {
            addProperty("groupName", "F01")
            addProperty("productNo", "X200")
            addProperty("productModel", "Lathe X200")
            add("parameters", JsonParser.parseString(
                """[{"id": "p1", "parameter": "P1-01", "parameterName": "Torque limit"}]"""))
        })

        CommonJumpUtil.jumpSearchResultActivity("Torque")
        val result = Robolectric.buildActivity(SearchResultActivity::class.java, startedIntent()).setup().get()
        val all = result.resultFragment.allFragment
        // Accepts either empty or gone, so a wrong outcome fails the assert below rather than
        // timing out.
        val status = await { all.statusView.status.takeIf { it == StatusType.STATUS_EMPTY || it == StatusType.STATUS_GONE } }

        assertEquals(StatusType.STATUS_GONE, status)
        assertTrue(all.requireView().findViewById<View>(R.id.layout_func_code).isShown)
        // The function code section lists the function code's product model.
        assertEquals(listOf("Lathe X200"), texts(all.requireView(), R.id.tvw_series))
    }

    @Test
    fun theResultPagesSearchBarIconClearsTheWords() {
        CommonJumpUtil.jumpSearchResultActivity("Lathe")
        val result = Robolectric.buildActivity(SearchResultActivity::class.java, startedIntent()).setup().get()
        // The icon in the box (ivw_search) clears the words that it holds.
        result.findViewById<View>(R.id.ivw_search).performClick()
        assertEquals("", result.findViewById<EditText>(R.id.ett_input).text.toString())
    }

    /**
     * Returns the view and all its descendants depth-first, each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Keeps only shown views, so hidden or collapsed rows drop out. A matched id on a view that is
     * not a TextView throws ClassCastException.
     */
    private fun texts(root: View, id: Int): List<String> =
        views(root).filter { it.id == id && it.isShown }.map { (it as TextView).text.toString() }

    private fun user(userId: String, nickName: String) {
        server.store().insert("user", JsonObject().apply {
            addProperty("userId", userId)
            // The user name is built from the id, for example 138000000u2.
            addProperty("userName", "138000000$userId")
            addProperty("nickName", nickName)
        })
    }

    private fun follow(userId: String, followUserId: String) {
        server.store().insert("follow", JsonObject().apply { addProperty("userId", userId); addProperty("followUserId", followUserId) })
    }

    private fun post(title: String, userId: String) {
        server.store().insert("post", JsonObject().apply { addProperty("title", title); addProperty("userId", userId); addProperty("type", "0") })
    }

    private fun faultCode(code: String, descript: String, productNo: String, productModel: String) {
        server.store().insert("faultCode", JsonObject().apply {
            addProperty("code", code)
            addProperty("descript", descript)
            addProperty("productNo", productNo)
            addProperty("productModel", productModel)
        })
    }

    /**
     * The route helper may start the activity after it returns, so the started intent is awaited.
     */
    private fun startedIntent(): Intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

    /**
     * Advances the main looper's clock 50 ms and runs whatever falls due, so delayed posts such as
     * the typing pause run as well.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Polls for up to 20 seconds, idling and then reading the value each round. It throws
     * AssertionError if no non-null value arrives in time.
     */
    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value")
    }

    /**
     * The description repeats the name, so a match on either field finds the product.
     */
    private fun product(name: String) {
        val product = JsonObject()
        product.addProperty("name", name)
        product.addProperty("description", "$name for the workshop")
        server.store().insert("product", product)
    }

    /**
     * Stores the user, then saves the user's id and a server session token as JSON under user_info
     * in the file_user store.
     */
    private fun login(userId: String) {
        val user = JsonObject()
        user.addProperty("userId", userId)
        server.store().insert("user", user)
        val info = JsonObject()
        info.addProperty("userId", userId)
        info.addProperty("jaToken", server.newSession(user))
        KeyValueStore.getInstance("file_user").put("user_info", info.toString())
    }
}
