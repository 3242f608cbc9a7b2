package com.welvodor.calvovan.user

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.CompoundButton
import android.widget.TextView
import backend.BackendServer
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.base.utils.PolicyUtil
import com.welvodor.calvovan.external.statistics.StatisticsUtil
import com.welvodor.calvovan.user.ui.activity.login.PhoneLoginActivity
import com.welvodor.calvovan.user.ui.activity.setting.SettingActivity
import com.welvodor.calvovan.base.widget.LabelItem
import com.google.gson.JsonObject
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import org.robolectric.shadows.ShadowDialog
import app.user.res.ViewIds
import com.welvodor.calvovan.base.widget.VerifyCodeLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 3, logging in: the phone login screen (route /module_user/login/phoneLogin) asks the
 * replacement backend for an SMS code and logs in with it; the user is then stored as logged in.
 * Job 34, settings (route /module_user/personal/setting): the stored user is shown, logging out
 * ends the session on the server and clears the stored user.
 */
@RunWith(RobolectricTestRunner::class)
class UserTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
        // The user agreed to the privacy policy, as the privacy dialog's agree button records it.
        PolicyUtil.isAgreed = true
        StatisticsUtil.submitPolicy()
    }

    @After
    fun tearDown() {
        // The app's key-value stores outlive the test in this JVM: the next test starts logged out
        // and with the policy not yet agreed.
        KeyValueStore.getInstance("file_user").remove("user_info")
        PolicyUtil.isAgreed = false
        server.stop()
    }

    @Test
    fun thePhoneLoginScreenLogsInWithTheCodeTheServerSent() {
        val activity = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        activity.findViewById<CompoundButton>(ViewIds.user_radio_agree).isChecked = true
        activity.findViewById<EditText>(ViewIds.user_input_phone).setText("13800138000")
        val button = activity.findViewById<TextView>(ViewIds.user_btn_login)
        assertTrue(button.isEnabled)

        button.performClick()
        await { server.store().all("sms").isNotEmpty() && codeInput(activity.window.decorView) != null }
        val code = server.store().all("sms").last().get("code").asString
        codeInput(activity.window.decorView)!!.getVerifyCodeInput().setText(code)
        button.performClick()
        await { LoginHelper.getUserInfo()?.mobile == "13800138000" }

        assertFalse(LoginHelper.getUserInfo()?.jaToken.isNullOrEmpty())
    }

    @Test
    fun theSettingsScreenShowsTheUserAndLogsOut() {
        val user = JsonObject()
        user.addProperty("userId", "u1")
        user.addProperty("mobile", "13900139000")
        user.addProperty("nickName", "Lathe fan")
        server.store().insert("user", user)
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "u1", nickName = "Lathe fan",
            mobile = "13900139000", jaToken = server.newSession(user)))

        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals("Lathe fan", activity.findViewById<LabelItem>(ViewIds.user_nick_name).getContentText())

        activity.findViewById<TextView>(ViewIds.user_logout).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(app.res4.ViewIds.base_btn_right).performClick()
        await { !LoginHelper.isLogin() }
        assertTrue(activity.isFinishing)
        assertTrue(server.store().all("session").isEmpty())
    }

    private fun codeInput(view: View): VerifyCodeLayout? = when (view) {
        is VerifyCodeLayout -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { codeInput(view.getChildAt(it)) }
        else -> null
    }

    private fun await(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue("timed out", condition())
    }
}
