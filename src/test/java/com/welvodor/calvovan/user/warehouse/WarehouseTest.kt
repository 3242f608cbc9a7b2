/*
 * Exercises the warehouse list and detail screens under Robolectric, against an in-process
 * BackendServer. Tests seed warehouse, product, document and pack records in the server's store,
 * open WarehouseActivity directly or through its ARouter route, and drive it by clicks, a dialog
 * and EventBus download events. Because lists load asynchronously, each check polls with await.
 * Lists are measured and laid out by hand so their rows exist as child views before they are read
 * or tapped. login runs after the server starts, because the stored user_info needs a session
 * token from it.
 */
package com.welvodor.calvovan.user.warehouse

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.user.res.ViewIds
import backend.BackendServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.user.ui.activity.warehouse.WarehouseActivity
import com.welvodor.calvovan.user.ui.activity.warehouse.WarehouseDetailActivity
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHouse
import com.welvodor.calvovan.base.bridge.module.warehouse.WarehouseMultiEntity
import android.widget.EditText
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.greenrobot.eventbus.EventBus
import com.welvodor.calvovan.base.download.util.DownloadUtil
import download.model.DownloadExtras
import download.model.DownloadStatusEvent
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
 * The warehouse: the equipment store list (route /module_user/warehouse)
 * shows the stores of the user logged in, from the replacement backend; a pack added with the
 * toolbar's "+" shows in the list, and a pack's detail lists what it holds.
 */
@RunWith(RobolectricTestRunner::class)
class WarehouseTest {

    /**
     * Started fresh for every test; store and login write into it.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
        // The screens load as this user, so only u1's records should appear.
        login("u1")
    }

    @After
    fun tearDown() {
        // Clears the login so that no later test starts logged in.
        KeyValueStore.getInstance("file_user").remove("user_info")
        server.stop()
    }

    @Test
    fun theEquipmentStoresOfTheUserAreListed() {
        store("u1", "默认装备包")
        store("u1", "车间")
        // A store belonging to another user, which the list must leave out.
        store("u2", "别人的")

        // Navigating with the application context only records the started intent; the next lines
        // build the activity from it.
        ARouter.getInstance().build("/module_user/warehouse").navigation(RuntimeEnvironment.getApplication())
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val screen = Robolectric.buildActivity(WarehouseActivity::class.java, intent).setup().get()

        val rows = screen.findViewById<RecyclerView>(ViewIds.user_rv_warehouse)
        // Polls until exactly two stores have loaded, which are u1's two.
        await { (rows.adapter as BaseQuickAdapter<*, *>).data.takeIf { it.size == 2 } }
        // An UNSPECIFIED height lets the list measure every row, so all rows become children for
        // the read below.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        rows.layout(0, 0, 1080, 1920)
        // mapNotNull drops children that lack a name view, leaving only the store rows in the
        // order shown.
        val names = (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<TextView>(ViewIds.user_tv_warehouse_name)?.text?.toString() }
        assertEquals(listOf("默认装备包", "车间"), names)
    }

    @Test
    fun aNewPackShowsInTheListAndAPacksDetailListsWhatItHolds() {
        // The returned id links the pack below to this store through favId.
        val default = store("u1", "默认装备包")
        val product = JsonObject()
        product.addProperty("id", "p1")
        product.addProperty("name", "伺服电机 A1")
        server.store().insert("product", product)
        val pack = JsonObject()
        pack.addProperty("favId", default)
        pack.addProperty("userId", "u1")
        pack.addProperty("resourceId", "p1")
        // Type 1 with resourceId p1 makes this pack refer to the product inserted above, whose
        // name the detail should show.
        pack.addProperty("type", "1")
        server.store().insert("pack", pack)
        // Built without an intent because the list needs no extras.
        val screen = Robolectric.buildActivity(WarehouseActivity::class.java).setup().get()
        val rows = screen.findViewById<RecyclerView>(ViewIds.user_rv_warehouse)
        await { (rows.adapter as BaseQuickAdapter<*, *>).data.takeIf { it.size == 1 } }

        // The title's right button opens the dialog that asks for a new store's name.
        screen.findViewById<View>(app.res4.ViewIds.base_title_right).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(app.res4.ViewIds.editText).setText("车间")
        dialog.findViewById<View>(app.res4.ViewIds.base_btn_right).performClick()
        // The new store is appended after the default one, so it is second in the list.
        val shown = await { (rows.adapter as BaseQuickAdapter<*, *>).data.takeIf { it.size == 2 } }
        assertEquals("车间", (shown[1] as WareHouse).name)

        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        rows.layout(0, 0, 1080, 1920)
        // Taps the default store, which holds the one pack; the tap starts the detail activity.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val detail = Robolectric.buildActivity(WarehouseDetailActivity::class.java, intent).setup().get()
        // Each ?. step yields null while the list or its adapter is missing, so await keeps
        // polling until exactly one pack row has loaded.
        val packs = await { (detail.findViewById<RecyclerView>(ViewIds.user_rv_warehouse_tab)?.adapter as? BaseQuickAdapter<*, *>)?.data?.takeIf { it.size == 1 } }
        assertEquals("伺服电机 A1", (packs[0] as WarehouseMultiEntity).pack.name)
    }

    @Test
    fun aTapOnADocumentWhoseDownloadReportsProgressPausesItInsteadOfStartingIt() {
        val default = store("u1", "默认装备包")
        // The file URL points at the test server, and the progress event below must carry this
        // same URL to reach the row.
        val url = server.baseUrl() + "files/lathe-manual.pdf"
        val doc = server.store().insert("document", JsonObject().apply {
            addProperty("name", "Lathe manual")
            addProperty("fileUrl", url)
            addProperty("fileSuffix", "pdf")
            addProperty("fileMd5", "md5a")
            addProperty("fileSize", 2048)
        }).get("id").asString
        server.store().insert("pack", JsonObject().apply {
            addProperty("favId", default)
            addProperty("userId", "u1")
            addProperty("resourceId", doc)
            // Type 4 with resourceId set to the document's id makes this pack refer to the
            // document.
            addProperty("type", "4")
        })
        val screen = Robolectric.buildActivity(WarehouseActivity::class.java).setup().get()
        val stores = screen.findViewById<RecyclerView>(ViewIds.user_rv_warehouse)
        await { (stores.adapter as BaseQuickAdapter<*, *>).data.takeIf { it.size == 1 } }
        stores.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        stores.layout(0, 0, 1080, 1920)
        stores.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val detail = Robolectric.buildActivity(WarehouseDetailActivity::class.java, intent).setup().get()
        val rows = detail.findViewById<RecyclerView>(ViewIds.user_rv_warehouse_tab)
        await { (rows.adapter as BaseQuickAdapter<*, *>).data.takeIf { it.size == 1 } }
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        rows.layout(0, 0, 1080, 1920)
        val status = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(ViewIds.user_tv_download_status)
        // Before any download event arrives, the row shows its idle label.
        assertEquals("下载", status.text.toString())

        // The downloader reports the document's progress, under the file name it saves it as.
        EventBus.getDefault().post(DownloadStatusEvent(status = 2, url = url, fileName = "Lathe manual.pdf", totalLength = 2048, currentLength = 512))
        // Of the 2048-byte total, the 512 bytes done render as 512B and the total renders as 2KB.
        assertEquals("下载中 512B/2KB", status.text.toString())

        // A tap now pauses the download: it does not start (resume) a download of the document.
        status.performClick()
        val extras = DownloadExtras(fileId = doc, fileMd5 = "md5a", fileName = "Lathe manual", fileSuffix = "pdf")
        // The extras carry the name and suffix separately, while the event's file name joins them.
        // The test takes a status of 0 from DownloadUtil to mean the tap started no download.
        assertEquals(0, DownloadUtil.getDownloadStatus(url, extras))
    }

    /**
     * Inserts a warehouse record owned by userId and returns the id the store assigns.
     */
    private fun store(userId: String, name: String): String {
        val f = JsonObject()
        f.addProperty("userId", userId)
        f.addProperty("name", name)
        return server.store().insert("warehouse", f).get("id").asString
    }

    /**
     * Stores user_info holding a session token from newSession, so the screens load as this user.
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

    /**
     * Null means not ready yet. Each round runs main-looper tasks due within 50 ms and then sleeps
     * 20 ms of real time so background loading can finish. After 20 seconds it fails with an
     * AssertionError.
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
