/*
 * Drives the favorites screens in Robolectric against an in-process BackendServer. setUp starts
 * the server and the app and logs "u1" in by storing a session token, and each test seeds the
 * server's store with folders, contents or shares. The test then opens a screen from the intent
 * that a route or jump util started, and polls with await until the UI or the store shows the
 * expected state. The recreation tests rebuild the detail activity to check that dialogs rebuilt
 * by the framework keep their data, and the offline test swaps the shadow ConnectivityManager's
 * active network between rounds.
 */
package com.welvodor.calvovan.favorite

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res6.FavoriteIdRes
import backend.BackendServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.module.favorite.Favorite
import com.welvodor.calvovan.favorite.dialog.BatchDialog
import com.welvodor.calvovan.base.widget.dialog.favorite.BaseFavoriteDialog
import com.welvodor.calvovan.base.widget.dialog.favorite.CopyFavoriteDialog
import com.welvodor.calvovan.base.widget.dialog.favorite.MoveFavoriteDialog
import com.welvodor.calvovan.base.widget.dialog.favorite.ShareAddToFavoriteDialog
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.favorite.activity.FavoriteActivity
import com.welvodor.calvovan.favorite.activity.FavoriteDetailActivity
import com.welvodor.calvovan.favorite.activity.FavoriteSharedDetailActivity
import com.welvodor.calvovan.base.bridge.utils.FavoriteJumpUtil
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteMultiEntity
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The favorites: the folder list (route /module_favorite/favorite) shows the folders of the
 * user logged in, from the replacement backend, and adds one; a folder tapped opens its detail with the
 * posts it holds; a share link whose share is gone says so.
 */
@RunWith(RobolectricTestRunner::class)
class FavoriteTest {

    /**
     * A fresh backend for each test; every helper below reads and writes its store, and the
     * screens send their requests to it.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // The server must run before login, which asks it for a session token.
        server = BackendServer.start()
        AppStart.start()
        // Every test runs as u1, so rows owned by u2 act as the ones that must not appear for the
        // user.
        login("u1")
    }

    @After
    fun tearDown() {
        // Drops the stored login, whose token only this test's server issued, so the next test
        // does not start logged in with it.
        KeyValueStore.getInstance("file_user").remove("user_info")
        // The activities built here are never destroyed through their controllers, so each one
        // left in ActivityStackUtil's list is handed to onActivityDestroyed here.
        ActivityStackUtil.getActivityList().forEach(ActivityStackUtil::onActivityDestroyed)
        server.stop()
    }

    @Test
    fun theFolderListShowsTheUsersFolders() {
        // Two folders for u1 and one for u2: the list must show exactly u1's two, in the order
        // they were inserted.
        folder("u1", "默认收藏夹")
        folder("u1", "刀具")
        folder("u2", "别人的")

        // ARouter starts the activity on the application; the shadow application records the
        // intent, and the screen is built from it so that the route's extras arrive.
        ARouter.getInstance().build("/module_favorite/favorite").navigation(RuntimeEnvironment.getApplication())
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val screen = Robolectric.buildActivity(FavoriteActivity::class.java, intent).setup().get()

        val rows = screen.findViewById<RecyclerView>(FavoriteIdRes.favorite_rv_warehouse)
        // The folders load asynchronously, so the test waits until the adapter holds exactly two
        // items before reading any rows.
        await { (rows.adapter as BaseQuickAdapter<*, *>).data.takeIf { it.size == 2 } }
        // Measures and lays out the list by hand so it creates and binds its child rows; a 1920 px
        // height leaves room for both rows to be bound.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        rows.layout(0, 0, 1080, 1920)
        // Reads the name view of each bound child in layout order; a child without that view is
        // skipped by mapNotNull rather than failing.
        val names = (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<TextView>(FavoriteIdRes.favorite_tv_name)?.text?.toString() }
        assertEquals(listOf("默认收藏夹", "刀具"), names)

        // A new folder: a blank name keeps the dialog open with its tip; a name adds the folder.
        screen.findViewById<View>(app.res4.ViewIds.base_title_right).performClick()
        // The title's right button opens the add dialog, which await returns once ShadowDialog
        // reports it showing.
        val add = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // The first tap comes with the text still blank.
        add.findViewById<View>(app.res4.ViewIds.base_btn_right).performClick()
        assertEquals("收藏夹名称不能为空", (ShadowToast.getLatestToast()?.view as TextView?)?.text?.toString())
        assertTrue(add.isShowing)
        add.findViewById<EditText>(app.res4.ViewIds.editText).setText("量具")
        // The user types the name: the button takes a second tap after its guard interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The second tap, with the name typed, is the one that must create the folder.
        add.findViewById<View>(app.res4.ViewIds.base_btn_right).performClick()
        // Waits for both outcomes at once: the store holds a folder with the new name, and the
        // dialog has closed.
        await { server.store().first("favorite") { it.get("name").asString == "量具" }?.takeIf { !add.isShowing } }
    }

    @Test
    fun aShareLinkWhoseShareIsGoneSaysSo() {
        // "gone" is an id that no shareInfo row has, so the shared detail cannot find its share.
        FavoriteJumpUtil.jumpFavoriteDetailActivityByShare("gone")
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        Robolectric.buildActivity(FavoriteSharedDetailActivity::class.java, intent).setup()
        // Polls the latest toast until its text matches, since the failed lookup returns
        // asynchronously.
        await { (ShadowToast.getLatestToast()?.view as TextView?)?.text?.toString()?.takeIf { it == "分享已失效" } }
    }

    @Test
    fun aFoldersDetailShowsThePostsItHolds() {
        // The folder's content row links the folder id, u1 and resource "post1" with type "5"; the
        // detail must show the post's title as the item's name.
        val tools = folder("u1", "刀具")
        val post = JsonObject()
        post.addProperty("id", "post1")
        post.addProperty("title", "主轴过热怎么办")
        server.store().insert("post", post)
        val content = JsonObject()
        content.addProperty("favId", tools)
        content.addProperty("userId", "u1")
        content.addProperty("resourceId", "post1")
        content.addProperty("type", "5")
        server.store().insert("favoriteContent", content)
        // Built directly, without a route intent, since the folder list needs no extras.
        val screen = Robolectric.buildActivity(FavoriteActivity::class.java).setup().get()
        val rows = screen.findViewById<RecyclerView>(FavoriteIdRes.favorite_rv_warehouse)
        await { (rows.adapter as BaseQuickAdapter<*, *>).data.takeIf { it.size == 1 } }
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        rows.layout(0, 0, 1080, 1920)

        // The tap on the first row must start the detail for that folder; its intent is then used
        // to build the detail screen.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val detail = Robolectric.buildActivity(FavoriteDetailActivity::class.java, intent).setup().get()
        // The detail's title comes from the folder that was tapped.
        assertEquals("刀具", detail.findViewById<TextView>(FavoriteIdRes.favorite_tv_title).text.toString())
        val shown = await { (detail.findViewById<RecyclerView>(FavoriteIdRes.favorite_rv_favorite_tab)?.adapter as? BaseQuickAdapter<*, *>)?.data?.takeIf { it.size == 1 } }
        // The item's name is the title of the post it points at.
        assertEquals("主轴过热怎么办", (shown[0] as FavoriteMultiEntity).favoriteContent.name)
    }

    @Test
    fun theMoreSheetKeepsItsFolderWhenTheScreenIsRecreated() {
        val tools = folder("u1", "刀具")
        // Records the detail's start intent, which the next line consumes to build the activity.
        FavoriteJumpUtil.jumpFavoriteDetailActivity(tools, false)
        val detail = Robolectric.buildActivity(FavoriteDetailActivity::class.java,
            await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup()
        // As the header's more button opens it, here for a default folder.
        BatchDialog(Favorite(id = tools, name = "刀具", isDefault = true), 0).showSafely(detail.get().supportFragmentManager)
        // A fragment's view exists only once the sheet is attached and created, so a non-null view
        // means it is showing.
        await { detail.get().supportFragmentManager.fragments.filterIsInstance<BatchDialog>().firstOrNull()?.view }

        // Rotation: the framework recreates the sheet through its no-argument constructor.
        detail.recreate()
        // After recreate, the sheet is looked up again in the new activity's fragment manager.
        val sheet = await { detail.get().supportFragmentManager.fragments.filterIsInstance<BatchDialog>().firstOrNull()?.view }
        // A default folder can't be deleted.
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.user_delete).visibility)
    }

    @Test
    fun theCopyMoveAndShareDialogsKeepTheirDataWhenTheScreenIsRecreated() {
        // A single folder id serves as the source of all three dialogs.
        val tools = folder("u1", "刀具")
        FavoriteJumpUtil.jumpFavoriteDetailActivity(tools, false)
        val detail = Robolectric.buildActivity(FavoriteDetailActivity::class.java,
            await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup()
        // As the batch screen's copy and move buttons and a shared folder's add button open them.
        CopyFavoriteDialog(tools, listOf("c1")).showSafely(detail.get().supportFragmentManager)
        // The move dialog gets its own content id "c2", so that its ids can be told apart from the
        // copy dialog's after recreation.
        MoveFavoriteDialog(tools, listOf("c2")).showSafely(detail.get().supportFragmentManager)
        // The share dialog is shown last, so its view appearing means all three have had their
        // transactions run.
        ShareAddToFavoriteDialog(tools, "s1").showSafely(detail.get().supportFragmentManager)
        await { detail.get().supportFragmentManager.fragments.filterIsInstance<ShareAddToFavoriteDialog>().firstOrNull()?.view }

        // Rotation: the framework recreates each dialog through its no-argument constructor.
        detail.recreate()
        // Waits until three BaseFavoriteDialog fragments in the recreated activity have views;
        // fewer would mean a dialog was not restored.
        val shown = await { detail.get().supportFragmentManager.fragments.takeIf { f -> f.count { it is BaseFavoriteDialog && it.view != null } == 3 } }
        // The rebuilt move dialog still holds exactly its own content ids.
        assertEquals(listOf(listOf("c2")), shown.filterIsInstance<MoveFavoriteDialog>().map { it.contentIds })
    }

    @Test
    fun aClearThatFailedOfflineIsSentAgainFromTheSameSheet() {
        // One content row in the folder, with no resource id, which 清空 must remove from the store.
        val tools = folder("u1", "刀具")
        val content = JsonObject()
        content.addProperty("favId", tools)
        content.addProperty("userId", "u1")
        server.store().insert("favoriteContent", content)
        FavoriteJumpUtil.jumpFavoriteDetailActivity(tools, false)
        val detail = Robolectric.buildActivity(FavoriteDetailActivity::class.java,
            await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup().get()
        // Opened the same way as the more button opens it, here without the default flag.
        BatchDialog(Favorite(id = tools, name = "刀具"), 0).showSafely(detail.supportFragmentManager)
        val sheet = await { detail.supportFragmentManager.fragments.filterIsInstance<BatchDialog>().firstOrNull()?.view }
        // The network info in place before the loop is kept so the second round can restore it.
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Saved before the first round sets the active network to null.
        val online = network.activeNetworkInfo
        // 清空 while offline fails; back online, 清空 on the same sheet again.
        for (info in listOf(null, online)) {
            // null leaves no active network for the first round; the second round puts the saved
            // one back.
            shadowOf(network).setActiveNetworkInfo(info)
            // A simulated second passes before each tap, so the previous tap's guard interval does
            // not swallow it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // 清空 on the sheet opens a confirm dialog, whose right button is tapped on the next
            // line.
            sheet.findViewById<View>(R.id.user_clear).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(app.res4.ViewIds.base_btn_right).performClick()
            // A round ends as soon as any toast exists or the store is empty; the final await is
            // what shows that the resent clear reached the server.
            await { ShadowToast.getLatestToast() ?: server.store().all("favoriteContent").takeIf { it.isEmpty() } }
        }
        // Only an empty favoriteContent table shows the clear went through on the second try.
        await { server.store().all("favoriteContent").takeIf { it.isEmpty() } }
    }

    @Test
    fun eachPullOnASharedFolderShowsItsPostsAgain() {
        // The folder belongs to u2, so u1 sees it only through the share.
        val tools = folder("u2", "刀具")
        val share = JsonObject()
        share.addProperty("userId", "u2")
        // The share's req carries the favorite id it points at.
        share.addProperty("type", 8)
        share.add("req", JsonObject().apply { addProperty("favId", tools) })
        // The store assigns the share's id, which is what the jump util is given.
        FavoriteJumpUtil.jumpFavoriteDetailActivityByShare(server.store().insert("shareInfo", share).get("id").asString)
        val screen = Robolectric.buildActivity(FavoriteSharedDetailActivity::class.java,
            await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup().get()
        // Polls until the list view exists in the shared detail screen.
        val rows = await { screen.findViewById<RecyclerView>(FavoriteIdRes.favorite_rv_favorite_tab) }
        // Each round adds one more content row and pulls, so the list must grow to n: one after
        // the first pull, two after the second.
        for (n in 1..2) {
            val content = JsonObject()
            content.addProperty("favId", tools)
            content.addProperty("userId", "u2")
            content.addProperty("resourceId", "post$n")
            content.addProperty("type", "5")
            server.store().insert("favoriteContent", content)
            (rows.parent as com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout).startRefresh()
            // The count must match n exactly, so a pull that appended without clearing, or one
            // that did not reload, would fail.
            await { (rows.adapter as BaseQuickAdapter<*, *>).data.takeIf { it.size == n } }
        }
    }

    /**
     * Inserts a folder row and returns the id the store assigned, which later rows use as favId.
     */
    private fun folder(userId: String, name: String): String {
        val f = JsonObject()
        f.addProperty("userId", userId)
        f.addProperty("name", name)
        return server.store().insert("favorite", f).get("id").asString
    }

    /**
     * Registers the user and stores a JSON holding its id and a server-issued session token under
     * file_user/user_info.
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
     * Polls for up to 20 real seconds, each round advancing the main looper 50 ms and then
     * sleeping 20 ms so background requests can finish; returns the first non-null value and fails
     * with AssertionError otherwise, which is why the conditions use takeIf.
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
