package com.welvodor.calvovan.common.search

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.search.SearchHistoryHelper
import backend.BackendServer
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.common.ui.activity.SearchHistoryActivity
import com.welvodor.calvovan.common.ui.activity.SearchResultActivity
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
import java.time.Duration

/**
 * Job 8, searching: typing on the start page (/module_common/searchHistory) brings the backend's
 * suggestions; the result page (/module_common/searchResult, the route the start page opens with
 * its words) lists the products that match them; the words are kept in the start page's history until
 * its clear button clears it.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
        SearchHistoryHelper.saveSearchHistory(ArrayList())
        login("u1")
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aSearchShowsTheMatchingProductsAndItsWordsStayInTheHistoryUntilCleared() {
        product("Lathe X200")
        product("Pump P1")

        // The start page, by its route as the home search bar opens it: the words typed and the
        // search text tapped.
        CommonJumpUtil.jumpSearchActivity("home")
        val start = Robolectric.buildActivity(SearchHistoryActivity::class.java, startedIntent()).setup().get()
        start.findViewById<EditText>(R.id.ett_input).setText("Lathe")
        // A pause in typing brings the backend's suggestions under the box.
        val suggested = await {
            start.findViewById<RecyclerView>(R.id.recyclerViewAuto)?.takeIf { it.isShown && it.childCount > 0 }
        }
        assertEquals("Lathe X200", suggested.getChildAt(0).findViewById<TextView>(R.id.tvw_title).text.toString())
        start.findViewById<View>(R.id.tvw_search).performClick()

        val result = Robolectric.buildActivity(SearchResultActivity::class.java, startedIntent()).setup().get()
        val products = result.resultFragment.productFragment
        val list = products.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val names = await {
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvw_title).text.toString() }
                .takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("Lathe X200"), names)

        // Back on the start page the words are in its history section, until it is cleared.
        val again = Robolectric.buildActivity(SearchHistoryActivity::class.java).setup().get()
        val history = await { again.searchHistoryFragment.adapter.data.firstOrNull { it.type == 0 } }
        assertEquals(listOf("Lathe"), history.tags.map { it.title })
        await { again.findViewById<View>(R.id.ivw_clean)?.takeIf { it.isShown } }!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.base_btn_right).performClick()
        idle()
        assertEquals(emptyList<String>(), SearchHistoryHelper.getSearchHistory())
        assertEquals(0, again.searchHistoryFragment.adapter.data.count { it.type == 0 })
    }

    private fun startedIntent(): Intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun <T> await(value: () -> T?): T {
        repeat(200) {
            idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value")
    }

    private fun product(name: String) {
        val product = JsonObject()
        product.addProperty("name", name)
        product.addProperty("description", "$name for the workshop")
        server.store().insert("product", product)
    }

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
