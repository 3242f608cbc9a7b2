/*
 * Checks the industry solutions screens under Robolectric against a BackendServer started for each
 * test. Each test seeds solution types and solutions through insert, opens a screen through
 * SolutionJumpUtil and takes the started intent from the application's queue. It then polls with
 * await until the views show what the server returned. The tests cover the type tabs and their
 * lists, the subscriptions tab filled from a subscription chosen in a dialog, liking toggled on
 * the detail, and a pull that reloads the detail. Tests that need a session call login first, and
 * tearDown clears that login.
 */
package com.welvodor.calvovan.solution

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.utils.SolutionJumpUtil
import com.welvodor.calvovan.solution.ui.activity.SolutionActivity
import com.welvodor.calvovan.solution.ui.activity.SolutionDetailActivity
import com.welvodor.calvovan.solution.ui.fragment.SolutionTabFragment
import com.welvodor.calvovan.solution.ui.fragment.SolutionSubscribeTabFragment
import com.welvodor.calvovan.base.widget.dialog.classify.SolutionIndustryDialog
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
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
 * Industry solutions: the solutions list (route /module_solution/solution/List, opened by
 * SolutionJumpUtil as the home feed does) shows a tab per solution type from the replacement backend
 * and the type's solutions; a tapped solution opens its detail, loaded from the server.
 */
@RunWith(RobolectricTestRunner::class)
class SolutionTest {

    /**
     * A new server is started in each setUp and stopped in tearDown.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
    }

    @After
    fun tearDown() {
        // Removes the user info that login writes, so the next test starts logged out.
        KeyValueStore.getInstance("file_user").remove("user_info")
        server.stop()
    }

    @Test
    fun theListShowsTheTypesSolutionsAndOneOpensItsDetail() {
        // insert returns the generated id; the welding type's id is what opens the list below.
        val type = insert("solutionType", "name" to "Welding")
        val painting = insert("solutionType", "name" to "Painting")
        insert("solution", "solutionType" to type, "titleSlogan" to "Robot welding line", "solutionSummary" to "Six robots")
        insert("solution", "solutionType" to painting, "titleSlogan" to "Spray booth")

        // The list is opened as other screens open it, through the jump util; the intent it starts
        // is taken from the queue on the next line.
        SolutionJumpUtil.jumpSolutionListActivity(type)
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val list = Robolectric.buildActivity(SolutionActivity::class.java, intent).setup().get()

        // The user's subscriptions first, then the types.
        val tabs = list.findViewById<TabLayout>(R.id.tabLayout)
        // Three tabs are expected: the subscriptions tab plus one per inserted type.
        await { tabs.takeIf { it.tabCount == 3 } }
        // The type tabs must follow the order in which the types were inserted.
        assertEquals(listOf("订阅", "Welding", "Painting"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })
        val root = list.window.decorView
        val rows: View = await {
            // Rows are created only when the tree is measured and laid out, so each round lays it
            // out again at 1080 by 1920 until the server's data has arrived.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            // Searches the lists of all SolutionTabFragments for the first row that has a title,
            // which must be the welding solution.
            list.supportFragmentManager.fragments.filterIsInstance<SolutionTabFragment>()
                .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.base_rv_search_result) }
                .flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
                .firstOrNull { it.findViewById<TextView>(R.id.tv_title) != null }
        }
        // This row is kept and clicked later to open its detail.
        val row = rows
        assertEquals("Robot welding line", row.findViewById<TextView>(R.id.tv_title).text.toString())

        // Another type's tab, built offscreen, loads its solutions once it is shown (the page a tap on
        // the tab leads to; the pager's smooth scroll does not run here).
        list.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).setCurrentItem(2, false)
        val painted = await {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            list.supportFragmentManager.fragments.filterIsInstance<SolutionTabFragment>()
                .firstOrNull { it.arguments?.getString("key_type_id") == painting }
                ?.view?.findViewById<RecyclerView>(R.id.base_rv_search_result)
                ?.let { rv -> (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.tv_title)?.text?.toString() } }
                ?.takeIf { it.isNotEmpty() }
        }
        // Only the painting type's solution may appear on its tab.
        assertEquals(listOf("Spray booth"), painted)

        // Clicking the welding row starts the detail activity, whose intent is taken from the
        // queue below.
        row.performClick()
        val detailIntent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val detail = Robolectric.buildActivity(SolutionDetailActivity::class.java, detailIntent).setup().get()
        val title = detail.findViewById<TextView>(R.id.solut_tv_title)
        await { title.takeIf { it.text.toString().contains("Robot welding line") } }
    }

    /**
     * The subscriptions tab: its "订阅管理" offers the industries; the one chosen is subscribed on
     * the backend and its solutions fill the tab.
     */
    @Test
    fun aSubscribedIndustrysSolutionsFillTheSubscriptionsTab() {
        // Writes a user info that carries a session token, so the subscription requests are made
        // as u1.
        login()
        val type = insert("solutionType", "name" to "Welding")
        insert("solutionType", "name" to "Painting")
        insert("solution", "solutionType" to type, "titleSlogan" to "Robot welding line")

        // Opened with "-2" rather than a type id; the test then looks for the subscriptions
        // fragment.
        SolutionJumpUtil.jumpSolutionListActivity("-2")
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val list = Robolectric.buildActivity(SolutionActivity::class.java, intent).setup().get()
        // The fragment is used only once its view exists, because subscribeText sits in that view.
        val tab = await { list.supportFragmentManager.fragments.filterIsInstance<SolutionSubscribeTabFragment>().firstOrNull()?.takeIf { it.view != null } }
        tab.subscribeText.performClick()

        // The industry dialog is looked up in the tab's parent fragment manager, and its window's
        // decor view is searched.
        val dialog = await { tab.parentFragmentManager.fragments.filterIsInstance<SolutionIndustryDialog>().firstOrNull()?.dialog?.window?.decorView }
        // Two rows, one per inserted type; the first is clicked, and the check below expects it to
        // be the welding type.
        val industries = await { dialog.findViewById<RecyclerView>(R.id.rv_industry)?.takeIf { it.childCount == 2 } }
        industries.getChildAt(0).performClick()
        dialog.findViewById<View>(R.id.btn_choose_ok).performClick()

        // The store must end up holding exactly one subscription, for the welding type's id.
        await { server.store().all("solutionSubscribe").map { it.get("objCode").asString }.takeIf { it == listOf(type) } }
        val rows = tab.requireView().findViewById<RecyclerView>(R.id.base_rv_search_result)
        val root = list.window.decorView
        // Lays the tree out again each round, so rows appear once the subscribed solutions arrive.
        await {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<TextView>(R.id.tv_title)?.text?.toString() }.takeIf { it.isNotEmpty() }
        }
            .let { assertEquals(listOf("Robot welding line"), it) }
    }

    @Test
    fun aSolutionLikedUnlikedAndLikedAgainShowsItsLike() {
        login()
        val id = insert("solution", "solutionType" to insert("solutionType", "name" to "Welding"), "titleSlogan" to "Robot welding line")
        // Opens the detail for the solution's id, with the other arguments null.
        SolutionJumpUtil.jumpSolutionDetailActivity(id, false, null, null, null)
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val detail = Robolectric.buildActivity(SolutionDetailActivity::class.java, intent).setup().get()
        await { detail.findViewById<TextView>(R.id.solut_tv_title).takeIf { it.text.contains("Robot welding line") } }
        val like = detail.findViewById<TextView>(R.id.tv_like)
        // After each click the like text must read, in turn, "1", then "点赞", then "1" again.
        for (shown in listOf("1", "点赞", "1")) {
            // Moves the main looper's clock forward one second before each click, so no two clicks
            // fall within a second of each other.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            like.performClick()
            await { like.takeIf { it.text.toString() == shown } }
        }
    }

    @Test
    fun eachPullOnTheDetailLoadsItAgain() {
        val id = insert("solution", "solutionType" to insert("solutionType", "name" to "Welding"), "titleSlogan" to "Line 1")
        SolutionJumpUtil.jumpSolutionDetailActivity(id, false, null, null, null)
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val detail = Robolectric.buildActivity(SolutionDetailActivity::class.java, intent).setup().get()
        val title = detail.findViewById<TextView>(R.id.solut_tv_title)
        for (n in 2..3) {
            server.store().update("solution", id, JsonObject().apply { addProperty("titleSlogan", "Line $n") })
            // Starts the refresh from code, in place of a pull gesture.
            detail.findViewById<PageRefreshLayout>(R.id.refreshLayout).startRefresh()
            await { title.takeIf { it.text.contains("Line $n") } }
        }
    }

    /**
     * Stores u1's user info with a fresh session token under file_user/user_info, the entry
     * tearDown removes.
     */
    private fun login() {
        val user = JsonObject().apply { addProperty("userId", "u1") }
        server.store().insert("user", user)
        val info = JsonObject().apply { addProperty("userId", "u1"); addProperty("jaToken", server.newSession(user)) }
        KeyValueStore.getInstance("file_user").put("user_info", info.toString())
    }

    /**
     * Every field is stored as a string; the record's generated id is returned.
     */
    private fun insert(collection: String, vararg fields: Pair<String, String>): String {
        val record = JsonObject()
        fields.forEach { (name, value) -> record.addProperty(name, value) }
        return server.store().insert(collection, record).get("id").asString
    }

    /**
     * Each round advances the main looper by 50 ms of virtual time, returns the first non-null
     * value, and otherwise sleeps 20 ms of real time; it fails after 20 real seconds.
     */
    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(20)
        }
        // Raised only when value() stayed null until the deadline.
        throw AssertionError("no value")
    }
}
