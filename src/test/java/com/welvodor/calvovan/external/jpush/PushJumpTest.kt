/*
 * Simulates tapping a push by calling HouseJPushMessageReceiver.onNotifyMessageOpened directly,
 * with a NotificationMessage whose notificationExtras is JSON. It then reads the activities
 * Robolectric recorded as started, newest first through started(). setUp drains intents queued
 * during AppStart, so each test sees only the launches its tap causes. The app is made to look
 * away by giving the ActivityManager an empty process list.
 */
package com.welvodor.calvovan.external.jpush

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import backend.BackendServer
import cn.jpush.android.api.NotificationMessage
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.SplashActivity
import com.welvodor.calvovan.main.ui.activity.MainActivity
import com.welvodor.calvovan.notice.ui.activity.ServerNoticeHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A tapped push: its zshc_url is a link of the app, opened through the routes when the app
 * is in front, through SplashActivity (which first brings up the main screen) when it is not.
 */
@RunWith(RobolectricTestRunner::class)
class PushJumpTest {

    private lateinit var server: BackendServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        server = BackendServer.start()
        app = AppStart.start()
        // Pops started intents until nextStartedActivity returns null, leaving the queue empty.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aPushTappedWhileTheAppIsInFrontOpensItsPage() {
        tap("{\"zshc_url\":\"calvovan://push/module_notice/notice/home\"}")

        assertEquals(ServerNoticeHomeActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun aPushTappedWhileTheAppIsAwayOpensTheMainScreenThenItsPage() {
        // With no running processes reported, the tap is routed through SplashActivity instead of
        // straight to its page.
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(emptyList())
        tap("{\"zshc_url\":\"calvovan://push/module_notice/notice/home\"}")
        val splash = started()
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)

        // Only create() is run on the splash; the two assertions below show it has started both
        // the main screen and the push's page by then.
        Robolectric.buildActivity(SplashActivity::class.java, splash).create()

        // Robolectric hands the started activities back newest first.
        assertEquals(ServerNoticeHomeActivity::class.java.name, started().component!!.className)
        assertEquals(MainActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun aPushWithoutALinkOpensTheMainScreen() {
        // Empty JSON with no zshc_url falls back to the main screen.
        tap("{}")

        assertEquals(MainActivity::class.java.name, started().component!!.className)
    }

    private fun tap(extras: String) {
        HouseJPushMessageReceiver().onNotifyMessageOpened(app, NotificationMessage().apply { notificationExtras = extras })
    }

    /**
     * Each call consumes one recorded intent, so consecutive calls walk back through the started
     * activities.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity
}
