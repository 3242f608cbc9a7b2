/*
 * Handles username/password login. Text watchers on both inputs set the login button's enabled
 * state after each edit, based on whether both fields pass the non-empty validators. A click is
 * stopped with a toast and a shake animation while the privacy box is unchecked; otherwise the
 * credentials go to LoginViewModel.umLogin. Results come back through flows collected in
 * initObserver. A login result is handed to LoginHelper with the optional redirectUrl extra, and
 * PhoneLoginActivity is closed. A failCountFlow emission opens a picture captcha, and its id and
 * code are stored on the view model as authParams.
 */
package com.welvodor.calvovan.user.ui.activity.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import app.context.setOnSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.ValidatorUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.dialog.PicCaptchaDialog
import com.welvodor.calvovan.user.R
import com.welvodor.calvovan.user.viewmodel.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import edittext.textString
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.toast.ToastHelper
import app.viewbinding3.viewBinding
import app.binding2.LoginBinding

/**
 * UM账号密码登录页面
 */
@AndroidEntryPoint
@Route(path = "/module_user/login/umLogin")
@ExperimentalCoroutinesApi
@FlowPreview
class UmLoginActivity : BaseActivity() {

    private val binding by viewBinding(LoginBinding::bind)
    private val viewModel: LoginViewModel by viewModels()

    /**
     * Read from the intent on first use; it is null when the extra is absent, and that null is
     * passed on to LoginHelper.
     */
    private val redirectUrl by lazy { intent.getStringExtra("redirectUrl") }

    override fun getLayoutId(): Int {
        return R.layout.user_um_login_activity
    }

    override fun initListener() {
        // The toolbar's right action switches to the phone login screen.
        binding.toolbar.setRightClickListener {
            UserJumpUtil.jumpPhoneLoginActivity()
        }

        binding.usernameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Both fields are rechecked on every edit, so changing either one can enable or
                // disable the button.
                binding.loginButton.isEnabled = isFormValid()
            }
        })

        binding.passwordInput.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.loginButton.isEnabled = isFormValid()
            }
        })

        binding.privacy.tvPrivacy.setOnSafeClickListener(View.OnClickListener {
            UserJumpUtil.jumpPrivacyH5()
        })

        // checkPrivacyAgreed returns true when the box is unchecked, so a true result here aborts
        // the login after its toast and shake.
        binding.loginButton.setOnSafeClickListener(View.OnClickListener { v ->
            if (checkPrivacyAgreed()) {
                return@OnClickListener
            }
            viewModel.umLogin(
                binding.usernameInput.textString(),
                binding.passwordInput.editText.textString()
            )
        })
    }

    override fun initObserver() {
        super.initObserver()
        //loading状态监听
        viewModel.observeLoading(this)
        //登录成功
        viewModel.umLoginResult.collectIn(this) {
            LoginHelper.loginSuccess(it, redirectUrl)
            // Removes PhoneLoginActivity from the activity stack as well, once the login result is
            // handled.
            ActivityStackUtil.finishActivity(PhoneLoginActivity::class.java)
        }
        //验证码
        viewModel.failCountFlow.collectIn(this) {
            // Each emission builds and shows a new dialog. The callback only stores the id/code
            // pair and does not resubmit the login.
            PicCaptchaDialog()
                .setResultCallback { id, code ->
                    viewModel.authParams = Pair(id, code)
                }.showSafely(supportFragmentManager)
        }
    }

    /**
     * 未勾选用户协议时提示并返回 true
     */
    private fun checkPrivacyAgreed(): Boolean {
        if (isPrivacyUnchecked()) {
            ToastHelper.showFormattedText(getString(R.string.toast_read_privacy))
            binding.privacy.container.startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.translate_shake
                )
            )
            return true
        }
        return false
    }

    /**
     * 是否填写合格的表单
     */
    private fun isFormValid(): Boolean {
        // Requires both username and password to pass their non-empty checks; the username uses
        // the UM-specific validator.
        return ValidatorUtils.isUmNotEmpty(binding.usernameInput.textString())
                && ValidatorUtils.isPasswordNotEmpty(binding.passwordInput.editText.textString())
    }

    /**
     * 协议是否没选中
     */
    private fun isPrivacyUnchecked(): Boolean {
        return !binding.privacy.radioAgree.isChecked
    }
}
