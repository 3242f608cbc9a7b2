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
import com.welvodor.calvovan.user.dialog.ChangeIdentityDialog
import com.welvodor.calvovan.user.dialog.LoginAgreementDialog
import com.welvodor.calvovan.user.ui.activity.login.PhoneLoginActivity
import com.welvodor.calvovan.user.ui.activity.login.UmLoginActivity
import com.welvodor.calvovan.user.ui.widget.PasswordEditText
import com.welvodor.calvovan.base.widget.dialog.PicCaptchaDialog
import java.time.Duration
import com.welvodor.calvovan.user.ui.activity.setting.SettingActivity
import com.welvodor.calvovan.user.ui.activity.setting.AboutActivity
import com.welvodor.calvovan.update.ui.NonForceUpdateActivity
import com.welvodor.calvovan.base.widget.LabelItem
import com.google.gson.JsonObject
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.bridge.module.user.ServiceRole
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.welvodor.calvovan.main.ui.activity.MainActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.external.third.login.ui.activity.WXBindPhoneActivity
import com.welvodor.calvovan.external.third.login.ui.activity.WXVerifyCodeActivity
import app.res.base.BaseIds
import com.welvodor.calvovan.R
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Logging in: a logged-out user's tap on the me tab's "点击登录/注册" opens the log-in page;
 * the phone login screen (route /module_user/login/phoneLogin) asks the
 * replacement backend for an SMS code and logs in with it; the user is then stored as logged in.
 * WeChat login for a WeChat user bound to no phone yet: the phone binding page (route
 * /module_third_party_login/bindPhone, with the openid and unionid WeChat gave) sends a code, the
 * code page binds the phone to the WeChat account on the server and logs the user in; a wrong code
 * does not.
 * Account login: after three wrong passwords the server asks for the picture captcha, which the
 * dialog fetches and checks before the login goes through.
 * WeChat login asks for the agreement while it is unticked, and agreeing ticks it.
 * Settings (route /module_user/personal/setting): the stored user is shown, a user with
 * both roles switches to the engineer's in the role dialog, logging out
 * ends the session on the server and clears the stored user; its about screen checks the server
 * for a newer version.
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
    fun aLoggedOutUsersTapOnTheMeTabsLoginLineOpensTheLogInPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.llUser).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val nickName = main.findViewById<TextView>(ViewIds.user_nick_name)
        assertEquals("点击登录/注册", nickName.text.toString())

        click(nickName)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(UmLoginActivity::class.java.name, started?.component?.className)
        // The same for the user's own pages, e.g. the warehouse.
        click(main.findViewById(ViewIds.user_warehouse))
        assertEquals(UmLoginActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
    }

    @Test
    fun thePhoneLoginScreenLogsInWithTheCodeTheServerSent() {
        val activity = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        // WeChat login with the agreement unticked asks for it first; agreeing ticks it.
        click(activity.findViewById(ViewIds.user_btn_wx_login))
        await { activity.supportFragmentManager.fragments.any { it is LoginAgreementDialog && it.view != null } }
        activity.supportFragmentManager.fragments.filterIsInstance<LoginAgreementDialog>().single()
            .requireView().findViewById<View>(ViewIds.user_btn_right).performClick()
        await { activity.findViewById<CompoundButton>(ViewIds.user_radio_agree).isChecked }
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
    fun aWeChatUserBindsAPhoneWithTheCodeSentAndIsLoggedIn() {
        ARouter.getInstance().build("/module_third_party_login/bindPhone")
            .withString("wxOpenId", "wx-open-1").withString("wxUnionId", "wx-union-1")
            .navigation(RuntimeEnvironment.getApplication())
        val bind = Robolectric.buildActivity(WXBindPhoneActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        bind.findViewById<EditText>(BaseIds.base_new_phone).setText("13700137000")
        click(bind.findViewById(BaseIds.base_next))
        val started = awaitValue { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val verify = Robolectric.buildActivity(WXVerifyCodeActivity::class.java, started).setup().get()
        val codeInput = verify.findViewById<VerifyCodeLayout>(BaseIds.base_verify_code_layout).getVerifyCodeInput()
        val code = server.store().all("sms").last().get("code").asString

        codeInput.setText(if (code == "000000") "111111" else "000000")
        click(verify.findViewById(BaseIds.base_next))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(LoginHelper.isLogin())

        codeInput.setText(code)
        click(verify.findViewById(BaseIds.base_next))
        await { LoginHelper.getUserInfo()?.mobile == "13700137000" }
        assertEquals("wx-open-1", server.store().first("user") { it.get("mobile")?.asString == "13700137000" }.get("wxOpenid").asString)
    }

    @Test
    fun afterThreeWrongPasswordsTheAccountLoginAsksForThePictureCaptcha() {
        val user = JsonObject()
        user.addProperty("userId", "u2")
        user.addProperty("account", "acme")
        user.addProperty("password", "secret")
        server.store().insert("user", user)
        val activity = Robolectric.buildActivity(UmLoginActivity::class.java).setup().get()
        activity.findViewById<CompoundButton>(ViewIds.user_radio_agree).isChecked = true
        activity.findViewById<EditText>(ViewIds.user_input_um).setText("acme")
        val password = activity.findViewById<PasswordEditText>(ViewIds.user_input_um_password).editText

        for (wrong in listOf("wrong1", "wrong2", "wrong3")) {
            assertTrue(captchaDialog(activity) == null)
            password.setText(wrong)
            click(activity.findViewById(ViewIds.user_btn_login))
            await { server.store().first("user") { it.get("userId")?.asString == "u2" }
                .get("loginFailCount")?.asInt == wrong.last() - '0' }
        }
        await { captchaDialog(activity)?.view != null && server.store().all("captcha").isNotEmpty() }
        val dialog = captchaDialog(activity)!!.requireView()
        dialog.findViewById<EditText>(app.res4.ViewIds.base_input).setText(server.store().all("captcha").last().get("code").asString)
        click(dialog.findViewById(app.res4.ViewIds.base_btn_right))
        await { captchaDialog(activity) == null }

        password.setText("secret")
        click(activity.findViewById(ViewIds.user_btn_login))
        await { LoginHelper.getUserInfo()?.userId == "u2" }
    }

    @Test
    fun theSameWrongPasswordTappedTwiceIsAnsweredBothTimes() {
        val user = JsonObject()
        user.addProperty("userId", "u3")
        user.addProperty("account", "acme3")
        user.addProperty("password", "secret")
        server.store().insert("user", user)
        val activity = Robolectric.buildActivity(UmLoginActivity::class.java).setup().get()
        activity.findViewById<CompoundButton>(ViewIds.user_radio_agree).isChecked = true
        activity.findViewById<EditText>(ViewIds.user_input_um).setText("acme3")
        activity.findViewById<PasswordEditText>(ViewIds.user_input_um_password).editText.setText("wrong")

        // A retry with the same account and password goes to the server again.
        for (count in 1..2) {
            click(activity.findViewById(ViewIds.user_btn_login))
            await { server.store().first("user") { it.get("userId")?.asString == "u3" }
                .get("loginFailCount")?.asInt == count }
        }
    }

    @Test
    fun theSettingsScreenShowsTheUserAndLogsOut() {
        val user = JsonObject()
        user.addProperty("userId", "u1")
        user.addProperty("mobile", "13900139000")
        user.addProperty("nickName", "Lathe fan")
        server.store().insert("user", user)
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "u1", nickName = "Lathe fan",
            mobile = "13900139000", jaToken = server.newSession(user), canChangeRole = true))

        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals("Lathe fan", activity.findViewById<LabelItem>(ViewIds.user_nick_name).getContentText())

        // A user with both roles switches to the engineer's.
        val role = activity.findViewById<LabelItem>(ViewIds.user_change_identity)
        click(role)
        await { activity.supportFragmentManager.fragments.any { it is ChangeIdentityDialog && it.view != null } }
        activity.supportFragmentManager.fragments.filterIsInstance<ChangeIdentityDialog>().single()
            .requireView().findViewById<View>(ViewIds.user_tv_engineer).performClick()
        await { role.getContentText() == "服务工程师" }

        activity.findViewById<TextView>(ViewIds.user_logout).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(app.res4.ViewIds.base_btn_right).performClick()
        await { !LoginHelper.isLogin() }
        assertTrue(activity.isFinishing)
        assertTrue(server.store().all("session").isEmpty())
    }

    @Test
    fun clearingTheCacheHidesItsProgressMaskWhenDone() {
        val cached = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "page.html").apply { writeText("page") }
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

        click(activity.findViewById(ViewIds.user_clear_cache))
        ShadowDialog.getLatestDialog().findViewById<TextView>(app.res4.ViewIds.base_btn_right).performClick()
        // The clear went through: the file is gone and the success toast shown.
        await { !cached.exists() && ShadowToast.shownToastCount() > 0 }
        shadowOf(Looper.getMainLooper()).idle()
        val mask = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "正在清除", View.FIND_VIEWS_WITH_TEXT) }
        assertTrue(mask.isEmpty())
    }

    @Test
    fun theAboutScreensUpdateCheckOffersTheNewerVersionOnTheServer() {
        val version = JsonObject()
        version.addProperty("versionNo", "99.0.0")
        server.store().insert("appVersion", version)

        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // The row tells of the newer version once the screen has asked for it.
        await { ArrayList<View>().also { activity.findViewById<View>(ViewIds.user_check_update).findViewsWithText(it, "发现新版本", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
        click(activity.findViewById(ViewIds.user_check_update))
        await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className == NonForceUpdateActivity::class.java.name }
    }

    @Test
    fun theAboutScreenAskedAgainShowsAVersionPublishedSinceItsFirstAnswer() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val row = activity.findViewById<View>(ViewIds.user_check_update)
        val says = { text: String -> ArrayList<View>().also { row.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
        await { says("已是最新版本") }
        server.store().insert("appVersion", JsonObject().apply { addProperty("versionNo", "99.0.0") })

        activity.viewModel.getAppUpdateInfo()
        await { says("发现新版本") }
    }

    @Test
    fun theUserInfoGoesIntoABundleAsASerializableExtra() {
        val user = UserInfo.emptyUserInfo.copy(userId = "u1", serviceRole = ServiceRole.createRole(1, true))
        val parcel = android.os.Parcel.obtain()
        android.os.Bundle().apply { putSerializable("user", user) }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = parcel.readBundle(UserInfo::class.java.classLoader)!!.getSerializable("user") as UserInfo
        assertTrue(back.serviceRole.isEngineer)
    }

    private fun captchaDialog(activity: UmLoginActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<PicCaptchaDialog>().firstOrNull()

    /** A click as a user makes it: the app drops a second click on a view within a short time. */
    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    private fun codeInput(view: View): VerifyCodeLayout? = when (view) {
        is VerifyCodeLayout -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { codeInput(view.getChildAt(it)) }
        else -> null
    }

    private fun <T> awaitValue(value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue("timed out", condition())
    }
}
