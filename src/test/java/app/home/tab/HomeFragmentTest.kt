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

/**
 * The home feed (job 4): the home tab's route gives the fragment that lists the user's first-level
 * classes as tabs, from the server through the app's home model.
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

    private fun showRoute(path: String): Pair<FragmentActivity, Fragment> {
        val fragment = ARouter.getInstance().build(path).navigation() as Fragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Lets the requests to the server come back.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return activity to fragment
    }

    @Test
    fun theHomeTabShowsTheClassesAsTabs() {
        server.store().insert("classify", classify("11", "数控机床", 2))
        server.store().insert("classify", classify("12", "工业机器人", 1))
        server.store().putDocument("homeConfig", JsonObject().apply { add("banner", JsonArray()) })

        val (_, fragment) = showRoute("/module_home/HomeFragment")

        val tabs = fragment.requireView().findViewById<TabLayout>(R.id.tabLayout)
        val titles = (0 until tabs.tabCount).map {
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvw_tab).text.toString()
        }
        assertEquals(listOf("工业机器人", "数控机床"), titles)
    }
}
