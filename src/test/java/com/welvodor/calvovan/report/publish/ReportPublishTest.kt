/*
 * Tests writing, publishing, viewing and editing an engineer's service report under Robolectric
 * against an in-process BackendServer. setUp logs engineer e1 in with a session token, and each
 * screen is built from the intent the app recorded. Results of screens opened for a result are
 * passed back by hand from series to class to the report screen. The helpers inputs, row, find and
 * shown lay out a view tree and search it, and await polls until a value appears or twenty seconds
 * pass.
 */
package com.welvodor.calvovan.report.publish

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.module.service.report.ReportOrderInfo
import com.welvodor.calvovan.base.bridge.utils.ReportJumpUtil
import com.welvodor.calvovan.base.utils.KeyValueStore
import androidx.fragment.app.DialogFragment
import com.welvodor.calvovan.report.publish.ui.activity.ChooseClassifyActivity
import com.welvodor.calvovan.report.publish.ui.activity.ChooseSeriesActivity
import com.welvodor.calvovan.report.publish.ui.activity.ReportEditActivity
import com.welvodor.calvovan.report.publish.ui.activity.ReportPublishActivity
import com.welvodor.calvovan.report.publish.ui.activity.ViewReportActivity
import android.widget.TextView
import org.robolectric.shadows.ShadowToast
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
 * Service reports: the engineer's report of an order (route /module_report_publish/report/publish,
 * opened by ReportJumpUtil as the order detail does) is written into the fixed template's fields, a
 * series is added through 添加产品 (class, series), and it is published to the replacement backend by
 * the engineer logged in; the report of the order is then
 * opened for viewing (the page the backend serves for it).
 */
@RunWith(RobolectricTestRunner::class)
class ReportPublishTest {

    /**
     * Each test gets its own server from setUp and stops it in tearDown.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
        // The user record has only a userId, e1, which the published report is expected to carry.
        val user = JsonObject()
        user.addProperty("userId", "e1")
        server.store().insert("user", user)
        val info = JsonObject()
        info.addProperty("userId", "e1")
        info.addProperty("jaToken", server.newSession(user))
        // The login is stored as JSON under "user_info" in the "file_user" store, and tearDown
        // removes it.
        KeyValueStore.getInstance("file_user").put("user_info", info.toString())
    }

    @After
    fun tearDown() {
        KeyValueStore.getInstance("file_user").remove("user_info")
        server.stop()
    }

    @Test
    fun aReportIsPublishedViewedAndEdited() {
        server.store().insert("serviceOrder", JsonObject().apply {
            // The order belongs to e1, and the test expects engineerStatus to go from 28 to 29
            // once the report is published.
            addProperty("orderNumber", "SO-1"); addProperty("engineerId", "e1"); addProperty("engineerStatus", 28)
        })
        // One class with one child, S1; the goods record links CK6140 to S1 through secondId, so
        // picking Lathes leads to that series.
        server.store().insert("serverClassify", JsonObject().apply {
            addProperty("cateName", "Machine tools")
            add("childs", com.google.gson.JsonArray().apply { add(JsonObject().apply { addProperty("id", "S1"); addProperty("cateName", "Lathes") }) })
        })
        server.store().insert("serverGoods", JsonObject().apply { addProperty("goodName", "CK6140"); addProperty("secondId", "S1") })
        ReportJumpUtil.jumpReportPublishActivity(ReportOrderInfo("SO-1", "2026-12-01", "2h", "ACME", "Li", "13800000000"))
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val publish = Robolectric.buildActivity(ReportPublishActivity::class.java, intent).setup().get()

        // Published empty, the first required field is named and nothing is stored.
        val inputs = inputs(publish)
        publish.findViewById<View>(R.id.rptp_tv_publish).performClick()
        assertEquals("客户问题描述不能为空", await { (ShadowToast.getLatestToast()?.view as TextView?)?.text?.toString() })
        assertEquals(0, server.store().all("report").size)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // a second tap, not a double tap (taps within 500 ms are dropped)
        // The first field is the one that the empty-publish toast named, and its text is expected
        // as the first data entry of the report's content.
        inputs[0].setText("The pump leaked")
        inputs[1].setText("Seal replaced")

        // 添加产品: the classes from the backend, a secondary class's series, one picked; each screen
        // hands its result back to the one that opened it.
        publish.findViewById<View>(R.id.rptp_btn_add_product).performClick()
        val classify = Robolectric.buildActivity(ChooseClassifyActivity::class.java, await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup().get()
        await { row(classify.window.decorView, "Lathes") }.performClick()
        val series = Robolectric.buildActivity(ChooseSeriesActivity::class.java, await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup().get()
        await { row(series.window.decorView, "CK6140") }.performClick()
        // Robolectric does not deliver results, so each one is fed back by hand in chain order.
        // The series screen's result goes to the class screen first, and only then is the class
        // screen's result passed to the report screen.
        shadowOf(classify).receiveResult(shadowOf(classify).nextStartedActivityForResult.intent, shadowOf(series).resultCode, shadowOf(series).resultIntent)
        shadowOf(publish).receiveResult(shadowOf(publish).nextStartedActivityForResult.intent, shadowOf(classify).resultCode, shadowOf(classify).resultIntent)
        // Waits until the picked series shows as a row on the report screen before publishing.
        await { row(publish.window.decorView, "CK6140") }
        publish.findViewById<View>(R.id.rptp_tv_publish).performClick()

        val report = await { server.store().all("report").firstOrNull() }
        assertEquals("SO-1", report.get("orderNumber").asString)
        assertEquals("e1", report.get("userId").asString)
        // The first field's text is read from content[0].datas[0].data.content of the stored
        // report.
        assertEquals("The pump leaked", report.getAsJsonArray("content")[0].asJsonObject.getAsJsonArray("datas")[0].asJsonObject
            .getAsJsonObject("data").get("content").asString)
        // The picked series appears somewhere in the stored JSON with title CK6140.
        assertEquals(true, report.toString().contains("\"title\":\"CK6140\""))

        // The order now carries the report's page, which the backend serves with the report's text.
        val order = await { server.store().all("serviceOrder").single().takeIf { it.has("reportUrl") } }
        assertEquals(29, order.get("engineerStatus").asInt)
        val reportUrl = order.get("reportUrl").asString
        // Fetches the page over HTTP from the server and checks that it contains the second
        // field's text.
        assertEquals(true, String(java.net.URL(reportUrl).readBytes()).contains("Seal replaced"))
        ReportJumpUtil.jumpViewReportActivity("SO-1", order.get("reportDownloadUrl").asString, reportUrl, true)
        // takeIf skips started activities that are not the view screen for order SO-1.
        val viewIntent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.getStringExtra("orderNumber") == "SO-1" } }
        val view = Robolectric.buildActivity(ViewReportActivity::class.java, viewIntent).setup().get()
        // Waits until the report detail fragment is attached in its container.
        await { view.supportFragmentManager.findFragmentById(R.id.rptp_fl_report_detail) }

        // 编辑报告 in the page's action sheet opens the report with its text as published.
        await { shown(view.window.decorView, R.id.base_title_right) }.performClick()
        val sheet = await { view.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog }
        sheet.findViewById<View>(R.id.rptp_tv_edit).performClick()
        val editIntent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val edit = Robolectric.buildActivity(ReportEditActivity::class.java, editIntent).setup().get()
        assertEquals("The pump leaked", await { inputs(edit).first().text.toString().takeIf { it.isNotEmpty() } })
    }

    @Test
    fun theActionSheetRecreatedByTheSystemStillEditsItsReport() {
        // Both file URLs point at the server's base URL, and no report is stored for SO-2.
        ReportJumpUtil.jumpViewReportActivity("SO-2", server.baseUrl() + "files/r.pdf", server.baseUrl() + "files/r.html", true)
        val view = Robolectric.buildActivity(ViewReportActivity::class.java, await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup()
        await { shown(view.get().window.decorView, R.id.base_title_right) }.performClick()
        await { view.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog }

        // Rotation: the recreated sheet edits the report of the same order.
        view.recreate()
        val sheet = await { view.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog }
        sheet.findViewById<View>(R.id.rptp_tv_edit).performClick()
        // The edit screen's intent must carry the same order number, SO-2.
        assertEquals("SO-2", await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.getStringExtra("orderNumber"))
    }

    /**
     * Each poll lays out the decor view at 1080 by 1920 so that the list creates its rows. It
     * collects every row's rptp_et_item_text field and returns once there are at least two.
     */
    private fun inputs(activity: android.app.Activity): List<EditText> {
        val content = activity.findViewById<RecyclerView>(R.id.rptp_rv_content)
        val root = activity.window.decorView
        return await {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            (0 until content.childCount).mapNotNull { content.getChildAt(it).findViewById<EditText>(R.id.rptp_et_item_text) }.takeIf { it.size >= 2 }
        }
    }

    /** The row of a list that shows [text], once the list shows it. */
    private fun row(view: View, text: String): View? {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        var found: View? = find(view) { it is TextView && it.text.toString() == text } ?: return null
        // Climbs from the matching text up to the ancestor that is a direct child of a
        // RecyclerView, so that the click lands on the row's item view.
        while (found!!.parent !is RecyclerView) found = found.parent as View
        return found
    }

    /**
     * Depth-first, pre-order search that returns the first view for which match is true, or null
     * if there is none.
     */
    private fun find(view: View, match: (View) -> Boolean): View? =
        if (match(view)) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), match) } }

    /**
     * Like find, but it matches only a view with the given id whose isShown is true, meaning it
     * and all its ancestors are visible.
     */
    private fun shown(view: View, id: Int): View? =
        if (view.id == id && view.isShown) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { shown(group.getChildAt(it), id) } }

    /**
     * Returns the first non-null value from the supplier. idleFor(50 ms) advances the looper clock
     * so delayed tasks within that time run, and the test then sleeps 20 ms. It throws
     * AssertionError after 20 seconds.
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
