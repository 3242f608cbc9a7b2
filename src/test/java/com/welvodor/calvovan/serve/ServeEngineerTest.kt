/*
 * Drives the engineer side of the service tab against a BackendServer, with one fresh server per
 * test. Each test seeds the server's store with engineerTab, serviceOrder and user records, signs
 * in engineer e1 through loginEngineer, and builds real activities with Robolectric. It then reads
 * the screen through views and texts, which flatten the view tree. Because the server answers on
 * its own thread, every check goes through waitFor, which sleeps and drains the main looper until
 * the expected text appears. tearDown undoes the activities, the stored user and the server, so
 * each test starts signed out with an empty store.
 */
package com.welvodor.calvovan.serve

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.user.ServiceRole
import com.welvodor.calvovan.base.bridge.module.user.ServiceRoleType
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.main.ui.activity.MainActivity
import com.welvodor.calvovan.serve.ui.fragment.ServeHomeFragment
import com.welvodor.calvovan.service.order.engineer.ui.activity.search.SearchOrderActivity
import com.welvodor.calvovan.service.base.ui.widget.engineer.EngineerOrderItemView
import com.welvodor.calvovan.service.order.engineer.ui.activity.failure.ValdaLorDetailActivity
import com.welvodor.calvovan.service.order.engineer.ui.dialog.RejectDialog
import org.robolectric.RuntimeEnvironment
import com.welvodor.calvovan.base.ui.adapter.BaseFragmentsAdapter
import androidx.viewpager2.widget.ViewPager2
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The engineer's service tab: a user whose service role is engineer opens the service tab
 * and sees ServeEngineerFragment with the tabs of its work orders and, in EngineerOrderFragment, the
 * engineer's own orders from the replacement backend (JaServeHomeRepository, engineerOrder/homeInfo and list).
 */
@RunWith(RobolectricTestRunner::class)
class ServeEngineerTest {

    /**
     * Recreated in each setUp, so records and sessions never leak from one test to the next.
     */
    private lateinit var server: BackendServer
    /**
     * Each controller stays null unless its test builds that activity, which is why tearDown calls
     * through them with safe calls.
     */
    private var main: ActivityController<MainActivity>? = null
    private var search: ActivityController<SearchOrderActivity>? = null
    private var detail: ActivityController<ValdaLorDetailActivity>? = null

    @Before
    fun setUp() {
        // Started before AppStart.start(), so the server is running before the app begins its
        // setup.
        server = BackendServer.start()
        AppStart.start()
        // Written in setUp, so the flag is in the default store before any test builds an
        // activity.
        KeyValueStore.getInstance().put("is_first_time_serve_page_guide", true)
    }

    @After
    fun tearDown() {
        // Takes each built activity through its remaining lifecycle steps in order; the three
        // lines are independent because any of them may be null.
        main?.pause()?.stop()?.destroy()
        search?.pause()?.stop()?.destroy()
        detail?.pause()?.stop()?.destroy()
        // Passes every activity still on the app's stack to onActivityDestroyed, including ones a
        // test never held a controller for.
        ActivityStackUtil.getActivityList().forEach(ActivityStackUtil::onActivityDestroyed)
        // Clears the signed-in user that loginEngineer stored, so the next test starts without a
        // session.
        KeyValueStore.getInstance("file_user").remove("user_info")
        server.stop()
    }

    @Test
    fun anEngineerSeesHisWorkOrdersOnTheServiceTab() {
        val store = server.store()
        loginEngineer()
        // Status 1 is the same value that order() gives engineerStatus, so both orders below carry
        // the status this tab holds.
        store.insert("engineerTab", JsonObject().apply { addProperty("name", "待服务"); addProperty("status", 1) })
        // e1 is the signed-in engineer; the e2 order belongs to someone else, and the last
        // assertion checks that its company never appears.
        store.insert("serviceOrder", order("e1", "GD001", "苏州精工机械"))
        store.insert("serviceOrder", order("e2", "GD002", "别人的客户"))
        // The service of the order's type (1), whose name heads its card.
        store.insert("goodType", JsonObject().apply { addProperty("code", "11"); addProperty("type", "1"); addProperty("name", "保外故障处理") })

        // The full lifecycle chain down to visible() attaches the window, so the views exist and
        // can be clicked and walked.
        main = Robolectric.buildActivity(MainActivity::class.java).create().start().postCreate(null).resume().visible()
        val tabs = main!!.get().findViewById<ViewPager2>(R.id.vpMain).adapter as BaseFragmentsAdapter
        // single() fails the test unless the pager holds exactly one ServeHomeFragment.
        val serve = (0 until tabs.itemCount).map(tabs::getFragment).filterIsInstance<ServeHomeFragment>().single()
        // Clicking the bottom tab is what brings the service page up; the order fragments live in
        // its childFragmentManager.
        main!!.get().findViewById<View>(R.id.llServe).performClick()

        // The engineer view and its order pages are children of the service tab.
        val shown = waitFor("苏州精工机械") { serve.childFragmentManager.fragments.mapNotNull { it.view }.flatMap(::texts) }

        // The whole list is the failure message, so a failing run prints every text the tab
        // showed.
        assertTrue(shown.toString(), shown.contains("苏州精工机械"))
        assertTrue(shown.contains("待服务"))
        assertTrue(shown.contains("保外故障处理"))
        // Passes only when the e2 order's company is absent, so it proves that the list holds e1's
        // orders alone.
        assertTrue(!shown.contains("别人的客户"))
    }

    /**
     * 拒绝接单 from a card of the tab: the order's detail opens with the reject dialog, and once
     * it is confirmed the tab reloads (the refresh event) without the order and with one order to take.
     */
    @Test
    fun anOrderRejectedFromItsCardLeavesTheTab() {
        val store = server.store()
        loginEngineer()
        // Both orders below carry engineerStatus "8", the status this tab names, so both start on
        // it and the count can drop from 2 to 1.
        store.insert("engineerTab", JsonObject().apply { addProperty("name", "待接单"); addProperty("status", 8) })
        store.insert("serviceOrder", order("e1", "GD001", "苏州精工机械").apply { addProperty("engineerStatus", "8") })
        store.insert("serviceOrder", order("e1", "GD002", "无锡重工").apply { addProperty("engineerStatus", "8") })

        main = Robolectric.buildActivity(MainActivity::class.java).create().start().postCreate(null).resume().visible()
        val tabs = main!!.get().findViewById<ViewPager2>(R.id.vpMain).adapter as BaseFragmentsAdapter
        val serve = (0 until tabs.itemCount).map(tabs::getFragment).filterIsInstance<ServeHomeFragment>().single()
        main!!.get().findViewById<View>(R.id.llServe).performClick()
        // A lambda rather than a value, so each call walks the current views after the tab has
        // reloaded and replaced them.
        val views = { serve.childFragmentManager.fragments.mapNotNull { it.view }.flatMap(::views) }
        waitFor("苏州精工机械") { views().flatMap(::texts) }
        // first() picks the card whose texts hold GD001's company and fails if no card does; its
        // reject button starts the detail screen.
        views().filterIsInstance<EngineerOrderItemView>().first { texts(it).contains("苏州精工机械") }.findViewById<View>(R.id.reject).performClick()

        // nextStartedActivity removes the intent from the shadow's queue, so a later read sees
        // only activities started after this one.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Built from the captured intent, so the detail screen gets the extras the card put in it.
        detail = Robolectric.buildActivity(ValdaLorDetailActivity::class.java, started).setup()
        // Returns null until the RejectDialog is added and has a view, which is why waitFor below
        // polls it.
        val reject = { detail!!.get().supportFragmentManager.fragments.filterIsInstance<RejectDialog>().firstOrNull()?.view }
        waitFor("是否确定驳回工单?") { reject()?.let(::texts).orEmpty() }
        // The right button of the dialog is the confirm button; pressing it is what sends the
        // rejection to the server.
        reject()!!.findViewById<View>(R.id.base_btn_right).performClick()

        // Waits for both conditions at once: a tvw_num text of "1" and GD001's company gone from
        // the list, because the count and the list can refresh at different moments.
        val count = waitFor("1", { !views().flatMap(::texts).contains("苏州精工机械") }) { views().filter { it.id == R.id.tvw_num }.flatMap(::texts) }
        assertTrue(count.toString(), count.contains("1"))
        assertTrue(!views().flatMap(::texts).contains("苏州精工机械") && views().flatMap(::texts).contains("无锡重工"))
        // The rejection must leave engineerId as an explicit JSON null; a missing key would make
        // get() return null and throw.
        assertTrue(store.first("serviceOrder") { it.get("orderNumber").asString == "GD001" }.get("engineerId").isJsonNull)
    }

    /**
     * The search of work orders (/module_service_order_engineer/search/searchOrder, opened by the
     * tab's search bar): a word typed and searched lists the engineer's orders whose number, customer or
     * company holds it.
     */
    @Test
    fun anEngineerFindsHisOrderBySearching() {
        val store = server.store()
        loginEngineer()
        store.insert("serviceOrder", order("e1", "GD001", "苏州精工机械"))
        store.insert("serviceOrder", order("e1", "GD003", "无锡重工"))
        store.insert("serviceOrder", order("e2", "GD002", "无锡别家"))
        // An order as a booking leaves it: the customer's company is on his account only.
        store.insert("user", JsonObject().apply { addProperty("userId", "c4"); addProperty("companyName", "无锡机电") })
        store.insert("serviceOrder", JsonObject().apply {
            addProperty("engineerId", "e1"); addProperty("engineerStatus", "1"); addProperty("orderNumber", "GD004"); addProperty("type", 1)
            addProperty("userId", "c4"); addProperty("contacts", "赵工")
        })

        search = Robolectric.buildActivity(SearchOrderActivity::class.java).setup()
        val screen = search!!.get()
        // Drains the work posted while the screen was set up before the test types, so that work
        // cannot overwrite the input.
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<EditText>(R.id.ett_input).setText("无锡")
        screen.findViewById<View>(R.id.tvw_search).performClick()

        val shown = waitFor("无锡机电") { texts(screen.findViewById(R.id.recyclerView)) }

        assertTrue(shown.toString(), shown.containsAll(listOf("无锡重工", "无锡机电")))
        // Passes only when GD001's company is absent (no "无锡" in it) and e2's matching order is
        // absent, which checks that the search covers e1's orders alone.
        assertTrue(!shown.contains("苏州精工机械") && !shown.contains("无锡别家"))
    }

    /**
     * Signs in as e1: the user record is stored first, so that newSession can issue a token for
     * it, and the service role marks the account as an engineer.
     */
    private fun loginEngineer() {
        val engineer = JsonObject().apply { addProperty("userId", "e1"); addProperty("nickName", "王工") }
        server.store().insert("user", engineer)
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "e1", jaToken = server.newSession(engineer),
            serviceRole = ServiceRole.createRole(ServiceRoleType.ENGINEER, false)))
    }

    /**
     * Every order that order() builds carries engineerStatus "1" and type 1; tests that need
     * another status overwrite the property afterwards, as the reject test does with "8".
     */
    private fun order(engineerId: String, number: String, company: String) = JsonObject().apply {
        addProperty("engineerId", engineerId)
        addProperty("engineerStatus", "1")
        addProperty("orderNumber", number)
        addProperty("type", 1)
        add("userInfo", JsonObject().apply { addProperty("userName", "李先生"); addProperty("companyName", company) })
    }

    /** The texts that [read] finds once they hold [text] and [also] holds (the server answers in its own time), or at the end of 20 s. */
    private fun waitFor(text: String, also: () -> Boolean = { true }, read: () -> List<String>): List<String> {
        // A wall-clock deadline, because the server works on real time and not on the looper's
        // clock.
        val end = System.currentTimeMillis() + 20_000
        // Reads once before the loop, so text that is already shown returns without any sleep.
        var shown = read()
        // The loop ends on success or at the deadline; on a timeout it returns the last read, and
        // the caller's assertion then reports it.
        while (!(shown.contains(text) && also()) && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            // The sleep lets the server thread answer, and idle() then runs the callbacks that
            // answer posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle()
            shown = read()
        }
        return shown
    }

    /**
     * Lists the root first and then each child subtree, depth first, so the ViewGroups are
     * included along with the leaves.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Collects only TextView texts, EditText among them; a TextView's own children are never
     * visited, and other leaf views add nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else emptyList()
}
