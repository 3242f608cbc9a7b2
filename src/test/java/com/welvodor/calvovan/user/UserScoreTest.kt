package com.welvodor.calvovan.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.level.ui.IncomeDetailAdapter
import app.level.ui.UserTaskAdapter
import app.user.res.ViewIds
import backend.BackendServer
import android.widget.TextView
import com.example.module_user_score.activity.IncomeDetailActivity
import com.example.module_user_score.activity.UserLevelActivity
import com.example.module_user_score.activity.UserScoreActivity
import com.example.module_user_score.dialog.LevelUpdateDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.example.module_user_score.dialog.CheckInDialog
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.utils.ActivityStackUtil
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Points: the me tab's coin row opens the points page (/module_user_score/userScore) with
 * the user's coins and the day's tasks from the server; the check-in task's 签到 signs in at the server
 * (sign/add) and shows the check-in dialog, and the income detail lists its coins (wattCoinLog/index),
 * its tab 支出 the coins spent;
 * the me tab's check-in signs in and its card shows the days signed; the me tab's level opens the
 * level page (/module_user_score/userLevel) with the stored levels, the user's current one and the
 * growth tasks, and prompts a newly reached level once.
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
        // Ended, so that an answer to one of them that comes late is not taken in the next test: the
        // me tab's user answer carries the session it was asked with and is stored as the user.
        opened.asReversed().forEach { it.pause().stop().destroy() }
        ActivityStackUtil.getActivityList().forEach(ActivityStackUtil::onActivityDestroyed)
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

        val main = open(MainActivity::class.java)
        main.findViewById<View>(R.id.llUser).performClick()
        await { main.findViewById<View>(ViewIds.user_coin) }.performClick()
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val page = open(UserScoreActivity::class.java, intent)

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
        val page = open(UserScoreActivity::class.java, intent)
        val tasks = page.binding.rvTask
        await { tasks.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvAction)?.takeIf { it.text == "签到" } }
            .performClick()

        await { server.store().first("sign") { it.get("userId").asString == "u1" } }
        await { page.supportFragmentManager.fragments.filterIsInstance<CheckInDialog>().firstOrNull() }
        assertEquals(5, server.store().first("wattCoinLog") { it.get("userId").asString == "u1" }!!.get("wattCoins").asInt)

        // The toolbar's income detail (/module_user_score/incomeDetail) lists the check-in's coins.
        insert("wattCoinLog", "userId" to "u1", "title" to "兑换", "wattCoins" to "-20")
        page.binding.toolbar.rightView.performClick()
        val detailIntent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == IncomeDetailActivity::class.java.name } }
        val detail = open(IncomeDetailActivity::class.java, detailIntent)
        val income = await { (detail.binding.recyclerView.adapter as IncomeDetailAdapter).data.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("每日签到" to 5), income.map { it.name to it.changeValue })
        // Its second tab of two, 支出, lists the spending.
        val tabs = detail.binding.tabLayout
        assertEquals(listOf("收入", "支出"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select()
        await { (detail.binding.recyclerView.adapter as IncomeDetailAdapter).data.takeIf { it.map { e -> e.name } == listOf("兑换") } }
    }

    @Test
    fun theMeTabsCheckInSignsInAndTheCardShowsIt() {
        login()
        insert("task", "type" to "2", "pageType" to "21", "name" to "每日签到", "wattCoins" to "5")

        val main = open(MainActivity::class.java)
        main.findViewById<View>(R.id.llUser).performClick()
        await { main.findViewById<TextView>(R.id.user_tv_checkIn)?.takeIf { it.text == "签到" } }.performClick()

        await { server.store().first("sign") { it.get("userId").asString == "u1" } }
        val dialog = await { main.supportFragmentManager.fragments.filterIsInstance<CheckInDialog>().firstOrNull()?.view }
        // The run's days: today's signed, the six to come not, each with what its sign-in gives.
        val days = main.supportFragmentManager.fragments.filterIsInstance<CheckInDialog>().first().entity.list
        assertEquals(listOf(true, false, false, false, false, false, false), days.map { it.mark })
        assertEquals("+5瓦特币", days.last().rule)
        dialog.findViewById<View>(R.id.btnConfirm).performClick()
        await { main.findViewById<TextView>(R.id.user_tv_checkIn).takeIf { it.text == "已签到" } }
        assertEquals("已连续签到1天", main.findViewById<TextView>(R.id.user_tv_checkIn_days).text.toString())
    }

    @Test
    fun theCheckInDialogKeepsItsDaysWhenTheScreenIsRecreated() {
        login()
        insert("task", "type" to "2", "pageType" to "21", "name" to "每日签到", "wattCoins" to "5")
        val main = open(MainActivity::class.java)
        main.findViewById<View>(R.id.llUser).performClick()
        await { main.findViewById<TextView>(R.id.user_tv_checkIn)?.takeIf { it.text == "签到" } }.performClick()
        await { main.supportFragmentManager.fragments.filterIsInstance<CheckInDialog>().firstOrNull()?.view }

        // Rotation: the framework recreates the dialog through its no-argument constructor.
        val again = opened.last().recreate().get() as MainActivity
        val dialog = await { again.supportFragmentManager.fragments.filterIsInstance<CheckInDialog>().firstOrNull()?.takeIf { it.view != null } }
        assertEquals(7, dialog.entity.list.size)
    }

    @Test
    fun theLevelPageShowsTheStoredLevelsAndTasksAndPromptsTheNewLevelOnce() {
        login()
        insert("userLevel", "level" to "1", "name" to "青铜", "startValue" to "0", "endValue" to "99")
        insert("userLevel", "level" to "2", "name" to "白银", "startValue" to "100", "endValue" to "999")
        val task = server.store().insert("task", JsonObject().apply {
            addProperty("type", "1"); addProperty("typeName", "新手任务"); addProperty("name", "完善资料"); addProperty("growthValue", 120)
        }).get("id").asString
        insert("taskLog", "userId" to "u1", "taskId" to task, "createTime" to "2026-01-02 08:00:00")

        val main = open(MainActivity::class.java)
        main.findViewById<View>(R.id.llUser).performClick()
        // The level opens the level page once the card shows the user from the server.
        await { main.findViewById<TextView>(R.id.user_tv_checkIn_days)?.takeIf { it.text.isNotEmpty() } }
        main.findViewById<View>(R.id.user_coin_level).performClick()
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val page = open(UserLevelActivity::class.java, intent)

        val levels = page.findViewById<ViewPager>(R.id.level_vp)
        await { levels.adapter?.count?.takeIf { it == 2 } }
        assertEquals(1, levels.currentItem)
        val tasks = page.findViewById<RecyclerView>(R.id.level_rv_task)
        await { (tasks.adapter as UserTaskAdapter).data.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("完善资料"), (tasks.adapter as UserTaskAdapter).data.map { it.name })

        // Level 2 was reached since the user last closed the prompt: it shows once, and closing it is kept.
        val prompt = await { page.supportFragmentManager.fragments.filterIsInstance<LevelUpdateDialog>().firstOrNull()?.view }
        prompt.findViewById<View>(R.id.level_btn_ensure).performClick()
        await { server.store().first("levelSeen") { it.get("userId").asString == "u1" }?.takeIf { it.get("level").asInt == 2 } }
    }

    @Test
    fun aRotationWhileTheLevelPromptShowsLeavesOnePrompt() {
        login()
        insert("userLevel", "level" to "1", "name" to "青铜", "startValue" to "0", "endValue" to "99")
        insert("userLevel", "level" to "2", "name" to "白银", "startValue" to "100", "endValue" to "999")
        val task = server.store().insert("task", JsonObject().apply { addProperty("type", "1"); addProperty("name", "完善资料"); addProperty("growthValue", 120) })
        insert("taskLog", "userId" to "u1", "taskId" to task.get("id").asString, "createTime" to "2026-01-02 08:00:00")
        val page = open(UserLevelActivity::class.java)
        await { page.supportFragmentManager.fragments.filterIsInstance<LevelUpdateDialog>().firstOrNull()?.view }

        // Rotation: the recreated prompt closes, and the page prompts the level again: one prompt.
        val again = opened.last().recreate().get() as UserLevelActivity
        val prompt = await { again.supportFragmentManager.fragments.filterIsInstance<LevelUpdateDialog>().singleOrNull()?.view }
        assertEquals("LV.2", prompt.findViewById<TextView>(R.id.level_tv_level).text.toString())
        assertEquals(1, again.supportFragmentManager.fragments.filterIsInstance<LevelUpdateDialog>().size)
    }

    /** The activities the test opened. */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    private fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }.get()

    private fun login() {
        val user = JsonObject()
        user.addProperty("userId", "u1")
        server.store().insert("user", user)
        val info = JsonObject()
        info.addProperty("userId", "u1")
        info.addProperty("jaToken", server.newSession(user))
        KeyValueStore.getInstance("file_user").put("user_info", info.toString())
    }

    private fun insert(collection: String, vararg fields: Pair<String, String>) {
        val record = JsonObject()
        fields.forEach { (name, value) -> record.addProperty(name, value) }
        server.store().insert(collection, record)
    }

    /** Runs the main looper until [value] gives one (the server answers in its own time), at most 20 s. */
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
