package com.welvodor.calvovan.user

import android.os.Looper
import app.user.res.ViewIds
import backend.BackendServer
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.base.widget.LabelItem
import com.welvodor.calvovan.user.ui.activity.bindphone.VerifyCodeActivity
import com.welvodor.calvovan.user.ui.activity.userinfo.UserInfoActivity
import com.welvodor.calvovan.user.ui.activity.userinfo.ModifyNameActivity
import com.welvodor.calvovan.base.widget.HouseToolbar
import android.widget.EditText
import android.content.Intent
import android.widget.TextView
import com.welvodor.calvovan.base.widget.VerifyCodeLayout
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The profile (route /module_user/personal/info, opened from the "me" tab): it shows the
 * stored user at once, then the user as the server has it, and keeps that as the stored user; its
 * name row's edit screen saves a new name.
 * Changing the bound phone: the code sent to the current number is checked, then the code
 * sent to the new number binds it, on the server and in the stored user, which keeps its session.
 */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
    }

    @After
    fun tearDown() {
        KeyValueStore.getInstance("file_user").remove("user_info")
        server.stop()
    }

    @Test
    fun theProfileShowsTheUserAsTheServerHasIt() {
        val user = JsonObject()
        user.addProperty("userId", "u1")
        user.addProperty("nickName", "Lathe fan")
        user.addProperty("company", "Acme Tools")
        user.addProperty("position", "Fitter")
        server.store().insert("user", user)
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "u1", nickName = "Old name",
            jaToken = server.newSession(user)))

        val activity = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        val nickName = activity.findViewById<LabelItem>(ViewIds.user_nick_name)
        await { nickName.getContentText() == "Lathe fan" }

        assertEquals("Acme Tools", activity.findViewById<LabelItem>(ViewIds.user_company_name).getContentText())
        assertEquals("Fitter", activity.findViewById<LabelItem>(ViewIds.user_job_name).getContentText())
        assertEquals("Lathe fan", LoginHelper.getUserInfo()?.nickName)

        // The name row opens its edit screen, whose toolbar's 保存 saves the new name on the server.
        nickName.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val modify = Robolectric.buildActivity(ModifyNameActivity::class.java, started).setup().get()
        // The field is emptied first (its clear button), then the new name typed.
        val input = modify.findViewById<EditText>(app.res2.ViewIds.common_input_modify)
        input.setText("")
        input.setText("Lathe master")
        val save = modify.findViewById<HouseToolbar>(app.res2.ViewIds.toolbar).rightView
        assertEquals("保存", save.text.toString())
        save.performClick()
        await { user.get("nickName").asString == "Lathe master" }
    }

    @Test
    fun aNewNameSetOverTheOldOneReplacesIt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ModifyNameActivity::class.java)
            .putExtra("nickName", "Lathe fan")
        val modify = Robolectric.buildActivity(ModifyNameActivity::class.java, intent).setup().get()
        val input = modify.findViewById<EditText>(app.res2.ViewIds.common_input_modify)
        assertEquals("Lathe fan", input.text.toString())

        // Old and new name together exceed the 20-byte limit; the new one alone fits.
        input.setText("Lathe master")
        assertEquals("Lathe master", input.text.toString())
    }

    @Test
    fun theBoundPhoneChangesAfterBothNumbersAreVerified() {
        val user = JsonObject()
        user.addProperty("userId", "u1")
        user.addProperty("mobile", "13900139000")
        server.store().insert("user", user)
        val session = server.newSession(user)
        LoginHelper.updateUserInfo(UserInfo.emptyUserInfo.copy(userId = "u1", mobile = "13900139000", jaToken = session))

        verify("13900139000", isNewPhone = false)
        await { user.get("oldMobileValid")?.asBoolean == true }
        verify("13700137000", isNewPhone = true)
        await { LoginHelper.getUserInfo()?.mobile == "13700137000" }

        assertEquals("13700137000", user.get("mobile").asString)
        // The stored user keeps its session: the screens after the change still reach the server.
        assertEquals(session, LoginHelper.getUserInfo()?.jaToken)
    }

    /** The verify screen as the route opens it: it asks for a code at once; the code is typed in. */
    private fun verify(phone: String, isNewPhone: Boolean) {
        val intent = Intent(RuntimeEnvironment.getApplication(), VerifyCodeActivity::class.java)
            .putExtra("phoneNumber", phone).putExtra("isNewPhone", isNewPhone)
        val activity = Robolectric.buildActivity(VerifyCodeActivity::class.java, intent).setup().get()
        await { server.store().all("sms").any { it.get("mobile")?.asString == phone } }
        val code = server.store().all("sms").last { it.get("mobile")?.asString == phone }.get("code").asString
        activity.findViewById<VerifyCodeLayout>(ViewIds.user_verify_code_layout).getVerifyCodeInput().setText(code)
        activity.findViewById<TextView>(ViewIds.user_next).performClick()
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
