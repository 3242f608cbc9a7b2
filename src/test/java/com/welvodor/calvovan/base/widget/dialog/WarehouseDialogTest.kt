/*
 * Exercises the warehouse sheets against a local backend as the logged-in user u1. Each sheet is
 * shown over a CommonWebActivity built with a simple web page. Stores are inserted straight into
 * the backend's store and the sheets load them from there. await advances the main looper in 50 ms
 * steps until the backend or the list reaches the expected state. Two tests recreate the host
 * activity to check which sheets come back with their arguments: the copy, move, batch and add
 * sheets keep theirs, and the download sheet is gone.
 */
package com.welvodor.calvovan.base.widget.dialog

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.res4.ViewIds
import backend.BackendServer
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.base.bridge.module.webview.WebParams
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHouse
import com.welvodor.calvovan.base.widget.dialog.warehouse.AddWarehouseDialog
import com.welvodor.calvovan.base.widget.dialog.warehouse.AddWareDownloadDialog
import com.welvodor.calvovan.base.widget.dialog.warehouse.CopyWarehouseDialog
import com.welvodor.calvovan.base.widget.dialog.warehouse.MoveWarehouseDialog
import com.welvodor.calvovan.R
import com.welvodor.calvovan.user.dialog.BatchDialog
import com.welvodor.calvovan.common.webview.activity.CommonWebActivity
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import warehouse.WarehouseAdapter

/**
 * The shared warehouse dialog that the document and detail screens open (add to an equipment store):
 * it lists the user's stores from the backend with the first one checked, and the store picked gets
 * the resources the dialog was opened with.
 */
@RunWith(RobolectricTestRunner::class)
class WarehouseDialogTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
        // Every test runs as u1, so stores inserted for other users must stay out of the lists.
        login("u1")
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun theStorePickedInTheAddDialogGetsTheResources() {
        store("u1", "默认装备包")
        val workshop = store("u1", "车间")
        // A store of u2, which u1's list leaves out, so itemCount must reach exactly 2.
        store("u2", "别人的")

        val intent = Intent(RuntimeEnvironment.getApplication(), CommonWebActivity::class.java)
            .putExtra("commonParams", WebParams.createSimpleWebParams("说明", "<p>x</p>"))
        val activity = Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup().get()
        // The resource ids travel as one comma-separated string; each becomes its own pack on
        // confirm.
        val dialog = AddWarehouseDialog("r1,r2", 1)
        dialog.showSafely(activity.supportFragmentManager)

        val list = await { dialog.view?.findViewById<RecyclerView>(ViewIds.base_rv_warehouse)?.takeIf { it.adapter?.itemCount == 2 } }
        val adapter = list.adapter as WarehouseAdapter
        // The first store is checked by default and the second is not.
        assertEquals(listOf("默认装备包" to true, "车间" to false), adapter.data.map { it.name to it.isChecked })

        // Measured and laid out so that view holders exist for findViewHolderForAdapterPosition;
        // 1000 pixels wide, height unspecified.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // A touch landing a little above 确定 is on the sheet: the picker stays open.
        val window = dialog.requireDialog().window!!.decorView
        // The whole dialog window is laid out at 1080 × 2200 so that getLocationInWindow gives the
        // button's position within it.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
        window.layout(0, 0, 1080, 2200)
        val ensure = dialog.requireView().findViewById<View>(ViewIds.base_btn_ensure)
        val at = IntArray(2).also { ensure.getLocationInWindow(it) }
        // DOWN and then UP 60 ms apart, at the window's horizontal middle and 10 pixels above the
        // button's top edge.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 540f, at[1] - 10f, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, 540f, at[1] - 10f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        // The touch landed inside the sheet, so the dialog is still added and showing.
        assertTrue(dialog.isAdded && dialog.requireDialog().isShowing)
        ensure.performClick()

        // Confirming posts one pack per resource; the test waits until both exist.
        val packs = await { server.store().all("pack").takeIf { it.size == 2 } }
        assertEquals(listOf("r1", "r2"), packs.map { it.get("resourceId").asString })
        // Both packs go to the picked 车间 store, not to the first store that was checked by
        // default.
        assertEquals(setOf(workshop), packs.map { it.get("favId").asString }.toSet())
    }

    @Test
    fun twoStoresCreatedInARowInTheDialogBothShowInItsList() {
        store("u1", "默认装备包")
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonWebActivity::class.java)
            .putExtra("commonParams", WebParams.createSimpleWebParams("说明", "<p>x</p>"))
        val activity = Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup().get()
        val dialog = AddWarehouseDialog("r1", 1)
        dialog.showSafely(activity.supportFragmentManager)
        // Starts with the one existing store listed.
        val list = await { dialog.view?.findViewById<RecyclerView>(ViewIds.base_rv_warehouse)?.takeIf { it.adapter?.itemCount == 1 } }

        // Each new store goes through "+" and the name input; the list reloads after each.
        for ((count, name) in listOf(2 to "车间", 3 to "仓库")) {
            // A tap on "+" within a second of the last one is ignored.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // "+" opens a name-input dialog, which is the latest dialog shown.
            dialog.requireView().findViewById<View>(ViewIds.base_btn_new_warehouse).performClick()
            val input = ShadowDialog.getLatestDialog()
            input.findViewById<EditText>(ViewIds.editText).setText(name)
            input.findViewById<View>(ViewIds.base_btn_right).performClick()
            // Waits for the backend to hold count stores, then for the list to reload to the same
            // count, before the next "+".
            await { server.store().all("warehouse").takeIf { it.size == count } }
            await { list.takeIf { it.adapter?.itemCount == count } }
        }
        // The list shows the stores in the order they were created.
        assertEquals(listOf("默认装备包", "车间", "仓库"), (list.adapter as WarehouseAdapter).data.map { it.name })
    }

    @Test
    fun theCopyMoveAndBatchSheetsKeepTheirDataWhenTheScreenIsRecreated() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonWebActivity::class.java)
            .putExtra("commonParams", WebParams.createSimpleWebParams("说明", "<p>x</p>"))
        val host = Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup()
        // As a store's batch screen and its detail's more button open them.
        CopyWarehouseDialog("w1", mutableListOf("p1", "p2")).showSafely(host.get().supportFragmentManager)
        MoveWarehouseDialog("w1", mutableListOf("p3")).showSafely(host.get().supportFragmentManager)
        BatchDialog(WareHouse(id = "w1", name = "默认装备包", isDefault = true), 0).showSafely(host.get().supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()

        // Rotation: the framework recreates each sheet through its no-argument constructor.
        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = host.get().supportFragmentManager.fragments
        // After recreate the fragment manager holds new instances, yet warehouseId and ids match
        // what the constructors received.
        assertEquals(listOf("w1" to listOf("p1", "p2")), shown.filterIsInstance<CopyWarehouseDialog>().map { it.warehouseId to it.ids })
        assertEquals(listOf("w1" to listOf("p3")), shown.filterIsInstance<MoveWarehouseDialog>().map { it.warehouseId to it.ids })
        // A default store can't be deleted.
        assertEquals(View.GONE, shown.filterIsInstance<BatchDialog>().single().requireView().findViewById<View>(R.id.user_delete).visibility)
    }

    @Test
    fun theAddSheetKeepsItsResourcesAndTheDownloadSheetClosesWhenTheScreenIsRecreated() {
        val workshop = store("u1", "车间")
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonWebActivity::class.java)
            .putExtra("commonParams", WebParams.createSimpleWebParams("说明", "<p>x</p>"))
        val host = Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup()
        AddWarehouseDialog("r1,r2", 1).showSafely(host.get().supportFragmentManager)
        AddWareDownloadDialog("r3", 4).showSafely(host.get().supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()

        // Rotation: the download sheet has lost the page's callback that starts the download.
        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = host.get().supportFragmentManager.fragments.filterIsInstance<AddWarehouseDialog>()
        // AddWareDownloadDialog is a subtype of AddWarehouseDialog, so it is excluded. The
        // selection handler is called directly on the restored add sheet, without going through
        // its list.
        shown.single { it !is AddWareDownloadDialog }.onWarehouseSelected(WareHouse(id = workshop, name = "车间"))
        // The restored sheet still adds r1 and r2 to the chosen store.
        assertEquals(listOf("r1", "r2"), await { server.store().all("pack").takeIf { it.size == 2 } }.map { it.get("resourceId").asString })
        // No download sheet is among the fragments after recreation.
        assertEquals(emptyList<Any>(), shown.filterIsInstance<AddWareDownloadDialog>())
    }

    /**
     * Inserts a store for userId and returns the id the backend assigned.
     */
    private fun store(userId: String, name: String): String {
        val warehouse = JsonObject()
        warehouse.addProperty("userId", userId)
        warehouse.addProperty("name", name)
        return server.store().insert("warehouse", warehouse).get("id").asString
    }

    /**
     * Polls for up to 20 seconds by wall clock. Each round advances the main looper by 50 ms, so
     * posted delays elapse too, then sleeps 50 ms for work on other threads.
     */
    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no value")
    }

    /**
     * Creates the user in the backend and stores its session token with the user id as user_info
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
