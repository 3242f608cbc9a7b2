package com.welvodor.calvovan.wxapi

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import backend.BackendServer
import com.google.gson.JsonObject
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.base.utils.PolicyUtil
import com.welvodor.calvovan.external.statistics.StatisticsUtil
import com.welvodor.calvovan.external.third.login.ui.activity.WXBindPhoneActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The WeChat log-in entry: WeChat answers the app's auth request by starting
 * WXEntryActivity with its answer, which the SDK hands over. A cancelled answer leaves the user
 * logged out; the code of a WeChat account bound to a user logs that user in; the code of a new
 * account opens the bind-phone screen with the account's openid and unionid.
 */
@RunWith(RobolectricTestRunner::class)
class WXEntryTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
        // The user agreed to the privacy policy (the log-in screens come after it).
        PolicyUtil.isAgreed = true
        StatisticsUtil.submitPolicy()
    }

    @After
    fun tearDown() {
        KeyValueStore.getInstance("file_user").remove("user_info")
        PolicyUtil.isAgreed = false
        server.stop()
    }

    @Test
    fun theAnswersCodeLogsABoundAccountInAndSendsANewOneToBindAPhone() {
        val user = JsonObject()
        user.addProperty("userId", "u7")
        user.addProperty("mobile", "13500135000")
        user.addProperty("wxOpenid", "wx-open-7")
        server.store().insert("user", user)
        auth("code-7", "wx-open-7")
        auth("code-8", "wx-open-8")

        val cancelled = Robolectric.buildActivity(WXEntryActivity::class.java, answer(-2, "")).setup().get()
        assertTrue(cancelled.isFinishing)
        assertFalse(LoginHelper.isLogin())

        Robolectric.buildActivity(WXEntryActivity::class.java, answer(0, "code-7")).setup()
        await { LoginHelper.getUserInfo()?.userId?.takeIf { it == "u7" } }

        KeyValueStore.getInstance("file_user").remove("user_info")
        Robolectric.buildActivity(WXEntryActivity::class.java, answer(0, "code-8")).setup()
        val bind = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == WXBindPhoneActivity::class.java.name } }
        assertEquals("wx-open-8", bind.getStringExtra("wxOpenId"))
        assertEquals("wx-open-8-union", bind.getStringExtra("wxUnionId"))
        assertFalse(LoginHelper.isLogin())
    }

    /** What WeChat answers for [code]: the account's openid and unionid. */
    private fun auth(code: String, openid: String) {
        val auth = JsonObject()
        auth.addProperty("code", code)
        auth.addProperty("openid", openid)
        auth.addProperty("unionid", "$openid-union")
        server.store().insert("wxAuth", auth)
    }

    /** WeChat's auth answer as its message channel starts the app's WXEntryActivity with it. */
    private fun answer(errCode: Int, code: String): Intent {
        val resp = SendAuth.Resp()
        resp.errCode = errCode
        resp.code = code
        val args = MMessageActV2.Args()
        args.targetPkgName = RuntimeEnvironment.getApplication().packageName
        args.bundle = Bundle().also { resp.toBundle(it) }
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args)
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
    }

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
