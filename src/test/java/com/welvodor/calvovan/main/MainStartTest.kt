/*
 * Checks what launching the app leads to against an in-process BackendServer: the main screen's
 * tabs, the privacy dialog and home guide on a first run, the popup ad and unread badge for a
 * logged-in user, and the update pages and in-app download. setUp resets the policy flag, the
 * guide flag and the login, and each test seeds the store with app versions, ads or messages
 * before open() builds a MainActivity. Since server replies arrive on other threads,
 * startedIntentAfterServer and waitFor alternate idling the main looper with real sleeps. Every
 * controller opened is recorded so tearDown can destroy it.
 */
package com.welvodor.calvovan.main

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.home.tab.HomeFragment
import app.advertisement.AdvertisementDialog
import app.privacy.PrivacyDialog
import com.welvodor.calvovan.community.ui.fragment.HomeCircleFragment
import backend.BackendServer
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.CalvoVanApp
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.ui.adapter.BaseFragmentsAdapter
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.base.utils.PolicyUtil
import com.welvodor.calvovan.base.widget.dialog.classify.InterestedIndustryClassifyGhostFragment
import com.welvodor.calvovan.main.ui.activity.MainActivity
import com.welvodor.calvovan.update.manager.UpdateAppManager
import com.welvodor.calvovan.update.service.DownloadService
import com.welvodor.calvovan.update.ui.AppDownloadActivity
import com.welvodor.calvovan.update.ui.ForceUpdateActivity
import com.welvodor.calvovan.update.ui.NonForceUpdateActivity
import java.io.File
import org.junit.After
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The launch: the app that Robolectric creates from the manifest, CalvoVanProvider's start-up,
 * the launcher activity with its tabs from ARouter, the privacy gate and the update check on resume
 * against the replacement backend. The activity is resumed and drawn: drawing lays out the tab
 * pager, which creates every tab's view (the community tab's through its module's data-binding
 * mapper).
 */
@RunWith(RobolectricTestRunner::class)
class MainStartTest {

    /**
     * A fresh backend per test, seeded before open() so that the start-up requests find the rows.
     */
    private lateinit var server: BackendServer
    /**
     * The Application instance AppStart returns, used to check its class, to resolve the launcher
     * intent and to read started services and activities.
     */
    private lateinit var app: android.app.Application
    /**
     * Some tests open MainActivity more than once, and each controller is kept here until
     * tearDown.
     */
    private val opened = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun setUp() {
        server = BackendServer.start()
        app = AppStart.start()
        // The stores outlive the tests in this JVM: each test starts as a first run, logged out.
        PolicyUtil.isAgreed = false
        KeyValueStore.getInstance().remove("is_first_time_home_page_guide")
        KeyValueStore.getInstance("file_user").remove("user_info")
    }

    @After
    fun tearDown() {
        // Runs each opened activity down through pause, stop and destroy, in the lifecycle's
        // order.
        opened.forEach { it.pause().stop().destroy() }
        // Activities built outside open(), such as the update pages, are passed to
        // ActivityStackUtil.onActivityDestroyed here.
        ActivityStackUtil.getActivityList().forEach(ActivityStackUtil::onActivityDestroyed)
        // The next test starts with the policy not yet agreed.
        PolicyUtil.isAgreed = false
        server.stop()
    }

    @Test
    fun theAppStartsIntoTheMainScreenWithItsTabsThePrivacyDialogAndAForcedUpdate() {
        // updateType 1 is expected to lead to the forced page, asserted at the end of the test.
        version("9.0.0", updateType = 1)
        assertTrue(app is CalvoVanApp)
        // The launcher intent is resolved from the manifest through the package manager.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)

        val main = open()

        // The pager's adapter holds the tab fragments that the routes provided.
        val tabs = main.findViewById<ViewPager2>(R.id.vpMain).adapter as BaseFragmentsAdapter
        assertTrue(tabs.getFragment(0) is HomeFragment)
        // Every tab that the routes give is laid out, the community tab with its data-binding layout.
        assertTrue(tabs.itemCount >= 3)
        // isLaidOut holds only after the activity was made visible and drawn, which lays out the
        // pager and every tab's view.
        for (i in 0 until tabs.itemCount) assertTrue(tabs.getFragment(i).view!!.isLaidOut)
        assertTrue((0 until tabs.itemCount).any { tabs.getFragment(it) is HomeCircleFragment })
        // The first run shows the home guide once.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.vpGuide).visibility)
        // The flag is written once the guide has been shown, so a later first-run check sees it as
        // done.
        assertTrue(KeyValueStore.getInstance().getBoolean("is_first_time_home_page_guide", false))
        // PolicyUtil.isAgreed was reset in setUp, so the privacy dialog must be the latest dialog
        // and showing.
        assertTrue(ShadowDialog.getLatestDialog() is PrivacyDialog && ShadowDialog.getLatestDialog().isShowing)
        // The forced page is the activity MainActivity starts once the version check returns.
        assertEquals(ForceUpdateActivity::class.java.name, startedAfterServer(main))
    }

    @Test
    fun agreeingToThePolicyEndsThePrivacyDialogForLaterResumes() {
        open()
        // The privacy dialog the first open showed.
        val dialog = ShadowDialog.getLatestDialog() as PrivacyDialog

        // Taps the dialog's agree button.
        dialog.binding.agreeButton.performClick()

        // Agreeing flips the shared flag, which later opens read.
        assertTrue(PolicyUtil.isAgreed)
        assertFalse(dialog.isShowing)
        open()
        // A second open shows no new dialog, so the latest dialog is still the one dismissed
        // above.
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
    }

    @Test
    fun onlyANewerVersionOpensAnUpdatePageAndAnUnforcedOneTheDismissiblePage() {
        // A version that is not newer must start nothing, so startedAfterServer returns null after
        // its 40 rounds.
        version("1.0.0", updateType = 2)
        assertNull(startedAfterServer(open()))

        // updateType 2 must lead to the dismissible page rather than the forced one.
        version("1.0.10", updateType = 2)
        assertEquals(NonForceUpdateActivity::class.java.name, startedAfterServer(open()))
    }

    @Test
    fun aLoggedInUserPastTheGuideGetsTheInterestCheckOnTheHomeTab() {
        // A logged-in user with the guide already marked shown, so the home tab goes on to the
        // interest check.
        login("u1")
        KeyValueStore.getInstance().put("is_first_time_home_page_guide", true)

        val main = open()
        // An extra full idle lets the home tab's fragment transactions run before the fragments
        // are read.
        shadowOf(Looper.getMainLooper()).idle()

        // The home tab adds the injected ghost fragment, which asks the server whether to offer the interests dialog.
        val ghost = main.supportFragmentManager.fragments.filterIsInstance<InterestedIndustryClassifyGhostFragment>().firstOrNull()
        // The ghost fragment must have been added and have its view created.
        assertNotNull(ghost?.view)
        // The pager has been laid out as well.
        assertTrue(main.findViewById<View>(R.id.vpMain).isLaidOut)
    }

    @Test
    fun aLoggedInUserGetsThePopupAdOnceAndTheUnreadBadge() {
        login("u1")
        // One popup ad with id ad1 and popUpType "1" is seeded in the store.
        server.store().insert("advertisement", JsonObject().apply {
            addProperty("id", "ad1")
            addProperty("img", "")
            addProperty("popUpType", "1")
        })
        // One unread message to u1 is what the badge must show.
        server.store().insert("message", JsonObject().apply {
            addProperty("toUserId", "u1")
        })
        val main = open()

        // The ad dialog is a fragment, found through the activity's fragment manager once the ad
        // request returns.
        val ad = waitFor { main.supportFragmentManager.fragments.filterIsInstance<AdvertisementDialog>().firstOrNull() }
        assertEquals("ad1", ad.data.id)
        // The badge turns visible only after the unread request returns, so it is polled as well.
        waitFor { main.findViewById<View>(R.id.msgBadge).takeIf { it.visibility == View.VISIBLE } }

        ad.dismiss()
        // Dismissing records the ad as seen in the advertisementCheck table; the test waits for
        // that row before opening again.
        waitFor { server.store().all("advertisementCheck").firstOrNull() }
        // A seen ad is not offered again.
        val next = open()
        // Its result is not checked: the call only idles and waits so the new activity's requests
        // can return.
        startedAfterServer(next)
        // With the check row present, the second screen must show no ad dialog.
        assertTrue(next.supportFragmentManager.fragments.none { it is AdvertisementDialog })
    }

    @Test
    fun aRotationWhileThePopupAdShowsLeavesOneAdWithItsData() {
        login("u1")
        server.store().insert("advertisement", JsonObject().apply {
            addProperty("id", "ad1")
            addProperty("img", "")
            addProperty("popUpType", "1")
        })
        val main = open()
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<AdvertisementDialog>().firstOrNull() }

        // The framework recreates the shown dialog through its no-argument constructor.
        val again = opened.last().recreate().get()
        // Waits for the recreated activity's fragment manager to hold the ad dialog again.
        val ads = waitFor { again.supportFragmentManager.fragments.filterIsInstance<AdvertisementDialog>().takeIf { it.isNotEmpty() } }
        // Exactly one dialog must be present, holding ad1's data.
        assertEquals(listOf("ad1"), ads.map { it.data.id })
    }

    @Test
    fun theForcedUpdateDownloadsTheNewApkFromTheServerAndOpensTheInstaller() {
        // Any bytes serve: the saved file must match them exactly.
        val apk = "new version".toByteArray()
        // Not through the app market: downloaded in the app.
        version("9.0.0", updateType = 1, url = putFile("app-9.0.0", apk), inAppUpdate = 1)
        // The forced page is built from the intent MainActivity started after the version check.
        val forced = Robolectric.buildActivity(ForceUpdateActivity::class.java, startedIntentAfterServer(open())).setup().get()

        forced.findViewById<View>(R.id.update_btn).performClick()

        // The update button starts the download page.
        val downloadIntent = shadowOf(forced).nextStartedActivity
        assertEquals(AppDownloadActivity::class.java.name, downloadIntent.component!!.className)
        // The forced page finishes itself as it hands over.
        assertTrue(forced.isFinishing)
        val download = Robolectric.buildActivity(AppDownloadActivity::class.java, downloadIntent).setup().get()
        // The forced download screen has no button to leave it.
        assertEquals(View.GONE, download.findViewById<View>(R.id.btn_ok).visibility)
        // The download page starts DownloadService; Robolectric only records the intent, so the
        // service is built and started by hand with flags 0 and start id 1.
        val service = shadowOf(app).nextStartedService
        assertEquals(DownloadService::class.java.name, service.component!!.className)
        Robolectric.buildService(DownloadService::class.java, service).create().startCommand(0, 1)

        // The service downloads the file from the server and then starts the installer, so the
        // test waits for that intent.
        val install = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertTrue(download.isFinishing)
        // The APK is saved under the app's external Downloads folder, named by UpdateAppManager.
        val saved = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), UpdateAppManager.getInstance()!!.apkName)
        // The installer gets a content URI from the app's FileProvider authority, mapping the
        // external files root to external_files.
        assertEquals("content://com.welvodor.calvovan.fileprovider/external_files/Download/" + saved.name, install.data.toString())
        // Compares the downloaded bytes with those uploaded.
        assertArrayEquals(apk, saved.readBytes())
    }

    private fun open(): MainActivity {
        // visible() attaches and draws the activity, which lays out the pager; postCreate(null)
        // runs as a fresh start without saved state.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().postCreate(null).resume().visible()
        opened.add(controller)
        return controller.get()
    }

    /** The activity that [main] has started once the requests to the server have come back. */
    private fun startedAfterServer(main: MainActivity): String? = startedIntentAfterServer(main)?.component?.className

    /**
     * Tries up to 40 times, idling the main looper and then sleeping 50 ms, so roughly two seconds
     * of real time; nextStartedActivity consumes the intent, so each started activity is returned
     * once, and null means nothing was started.
     */
    private fun startedIntentAfterServer(main: MainActivity): Intent? {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(main).nextStartedActivity
            if (next != null) return next
            Thread.sleep(50)
        }
        return null
    }

    /**
     * Uploads the bytes to the server's admin file endpoint and returns the response body with its
     * surrounding quotes trimmed, which the version row then uses as its url.
     */
    private fun putFile(id: String, bytes: ByteArray): String {
        val request = Request.Builder().url(server.baseUrl() + "admin/file/" + id)
            .put(bytes.toRequestBody("application/octet-stream".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { return it.body!!.string().trim('"') }
    }

    /**
     * Like startedIntentAfterServer but for any condition: up to 60 rounds of a full idle and a 50
     * ms sleep, then an AssertionError.
     */
    private fun <T : Any> waitFor(value: () -> T?): T {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not reached")
    }

    /**
     * Registers the user and stores its id with a server-issued session token under
     * file_user/user_info.
     */
    private fun login(userId: String) {
        val user = JsonObject().apply { addProperty("userId", userId) }
        server.store().insert("user", user)
        val info = JsonObject()
        info.addProperty("userId", userId)
        info.addProperty("jaToken", server.newSession(user))
        KeyValueStore.getInstance("file_user").put("user_info", info.toString())
    }

    /**
     * Inserts one appVersion row; by default the url is never fetched and inAppUpdate 0 keeps the
     * download out of the app.
     */
    private fun version(versionNo: String, updateType: Int, url: String = "https://example.test/app.apk", inAppUpdate: Int = 0) {
        server.store().insert("appVersion", JsonObject().apply {
            addProperty("versionNo", versionNo)
            addProperty("url", url)
            addProperty("fileSize", 1024)
            addProperty("updateType", updateType)
            addProperty("inAppUpdate", inAppUpdate)
        })
    }
}
