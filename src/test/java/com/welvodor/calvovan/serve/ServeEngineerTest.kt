package com.welvodor.calvovan.serve

import android.os.Looper
import android.view.View
import android.view.ViewGroup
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
 * Job 17/25, the engineer's service tab: a user whose service role is engineer opens the service tab
 * and sees ServeEngineerFragment with the tabs of its work orders and, in EngineerOrderFragment, the
 * engineer's own orders from the replacement backend (JaServeHomeRepository, engineerOrder/homeInfo and list).
 */
@RunWith(RobolectricTestRunner::class)
class ServeEngineerTest {

    private lateinit var server: BackendServer
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
        KeyValueStore.getInstance().put("is_first_time_serve_page_guide", true)
    }

    @After
    fun tearDown() {
        main?.pause()?.stop()?.destroy()
        ActivityStackUtil.getActivityList().forEach(ActivityStackUtil::onActivityDestroyed)
        KeyValueStore.getInstance("file_user").remove("user_info")
        server.stop()
    }

    @Test
    fun anEngineerSeesHisWorkOrdersOnTheServiceTab() {
        val store = server.store()
        val engineer = JsonObject().apply { addProperty("userId", "e1"); addProperty("nickName", "王工") }
        store.insert("user", engineer)
        store.insert("engineerTab", JsonObject().apply { addProperty("name", "待服务"); addProperty("status", 1) })
        store.insert("serviceOrder", order("e1", "GD001", "苏州精工机械"))
        store.insert("serviceOrder", order("e2", "GD002", "别人的客户"))
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "e1", jaToken = server.newSession(engineer),
            serviceRole = ServiceRole.createRole(ServiceRoleType.ENGINEER, false)))

        main = Robolectric.buildActivity(MainActivity::class.java).create().start().postCreate(null).resume().visible()
        val tabs = main!!.get().findViewById<ViewPager2>(R.id.vpMain).adapter as BaseFragmentsAdapter
        val serve = (0 until tabs.itemCount).map(tabs::getFragment).filterIsInstance<ServeHomeFragment>().single()
        main!!.get().findViewById<View>(R.id.llServe).performClick()

        var shown: List<String> = emptyList()
        repeat(80) {
            shadowOf(Looper.getMainLooper()).idle()
            // The engineer view and its order pages are children of the service tab.
            shown = serve.childFragmentManager.fragments.mapNotNull { it.view }.flatMap(::texts)
            if (shown.contains("苏州精工机械")) return@repeat
            Thread.sleep(50)
        }

        assertTrue(shown.toString(), shown.contains("苏州精工机械"))
        assertTrue(shown.contains("待服务"))
        assertTrue(!shown.contains("别人的客户"))
    }

    private fun order(engineerId: String, number: String, company: String) = JsonObject().apply {
        addProperty("engineerId", engineerId)
        addProperty("engineerStatus", "1")
        addProperty("orderNumber", number)
        addProperty("type", 1)
        add("userInfo", JsonObject().apply { addProperty("userName", "李先生"); addProperty("companyName", company) })
    }

    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else emptyList()
}
