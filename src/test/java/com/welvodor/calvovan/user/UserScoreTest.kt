package com.welvodor.calvovan.user

import android.os.Looper
import android.view.View
import app.level.ui.IncomeDetailAdapter
import app.level.ui.UserTaskAdapter
import app.user.res.ViewIds
import backend.BackendServer
import android.widget.TextView
import com.example.module_user_score.activity.IncomeDetailActivity
import com.example.module_user_score.activity.UserScoreActivity
import com.example.module_user_score.dialog.CheckInDialog
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.base.utils.PolicyUtil
import com.welvodor.calvovan.main.ui.activity.MainActivity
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
 * Job 36, points: the me tab's coin row opens the points page (/module_user_score/userScore) with
 * the user's coins and the day's tasks from the server; the check-in task's 签到 signs in at the server
 * (sign/add) and shows the check-in dialog, and the income detail lists its coins (wattCoinLog/index).
 */
@RunWith(RobolectricTestRunner::class)
class UserScoreTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
        PolicyUtil.isAgreed = true
        KeyValueStore.getInstance().put("is_first_time_home_page_guide", true)
    }

    @After
    fun tearDown() {
        PolicyUtil.isAgreed = false
        KeyValueStore.getInstance().remove("is_first_time_home_page_guide")
        KeyValueStore.getInstance("file_user").remove("user_info")
        server.stop()
    }

    @Test
    fun theCoinRowOpensThePointsPageWithTheCoinsAndTasks() {
        val user = JsonObject()
        user.addProperty("userId", "u1")
        server.store().insert("user", user)
        insert("task", "type" to "2", "pageType" to "21", "name" to "每日签到", "wattCoins" to "5")
        insert("task", "type" to "2", "pageType" to "32", "name" to "去发帖", "wattCoins" to "10")
        insert("wattCoinLog", "userId" to "u1", "title" to "发帖", "wattCoins" to "30")
        val info = JsonObject()
        info.addProperty("userId", "u1")
        info.addProperty("jaToken", server.newSession(user))
        KeyValueStore.getInstance("file_user").put("user_info", info.toString())

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.llUser).performClick()
        await { main.findViewById<View>(ViewIds.user_coin) }.performClick()
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val page = Robolectric.buildActivity(UserScoreActivity::class.java, intent).setup().get()

        await { page.binding.tvScore.text.toString().takeIf { it == "30" } }
        val tasks = page.binding.rvTask
        await { (tasks.adapter as UserTaskAdapter).data.takeIf { it.size == 2 } }
        assertEquals(listOf("每日签到", "去发帖"), (tasks.adapter as UserTaskAdapter).data.map { it.name })
    }

    @Test
    fun theCheckInTaskSignsInAtTheServerAndShowsTheCheckInDialog() {
        val user = JsonObject()
        user.addProperty("userId", "u1")
        server.store().insert("user", user)
        insert("task", "type" to "2", "pageType" to "21", "name" to "每日签到", "wattCoins" to "5")
        val info = JsonObject()
        info.addProperty("userId", "u1")
        info.addProperty("jaToken", server.newSession(user))
        KeyValueStore.getInstance("file_user").put("user_info", info.toString())

        CommunityJumpUtil.jumpUserScoreActivity()
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val page = Robolectric.buildActivity(UserScoreActivity::class.java, intent).setup().get()
        val tasks = page.binding.rvTask
        await { tasks.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvAction)?.takeIf { it.text == "签到" } }
            .performClick()

        await { server.store().first("sign") { it.get("userId").asString == "u1" } }
        await { page.supportFragmentManager.fragments.filterIsInstance<CheckInDialog>().firstOrNull() }
        assertEquals(5, server.store().first("wattCoinLog") { it.get("userId").asString == "u1" }!!.get("wattCoins").asInt)

        // The toolbar's income detail (/module_user_score/incomeDetail) lists the check-in's coins.
        page.binding.toolbar.rightView.performClick()
        val detailIntent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == IncomeDetailActivity::class.java.name } }
        val detail = Robolectric.buildActivity(IncomeDetailActivity::class.java, detailIntent).setup().get()
        val income = await { (detail.binding.recyclerView.adapter as IncomeDetailAdapter).data.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("每日签到" to 5), income.map { it.name to it.changeValue })
    }

    private fun insert(collection: String, vararg fields: Pair<String, String>) {
        val record = JsonObject()
        fields.forEach { (name, value) -> record.addProperty(name, value) }
        server.store().insert(collection, record)
    }

    private fun <T> await(value: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value")
    }
}
