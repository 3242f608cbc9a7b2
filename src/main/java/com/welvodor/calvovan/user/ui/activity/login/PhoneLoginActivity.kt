/*
 * Drives a phone-number login screen in two stages: the login button first asks the view model to
 * send an SMS code, and once a code arrives the code-input stub is inflated so the same button
 * then submits phone plus code. Results come back through the view model's flows collected in
 * initObserver, which inflate the stub, restart the countdown or finish login. Repeated failures
 * open a picture-captcha dialog whose answer is stored on the view model. WeChat login is gated by
 * the privacy checkbox, offering an agreement dialog that ticks it before launching.
 */
package com.welvodor.calvovan.user.ui.activity.login

import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import app.context.setOnSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.common.net.request.CollectInfoReq
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.utils.ValidatorUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.dialog.PicCaptchaDialog
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import com.welvodor.calvovan.external.statistics.StatisticsJavaUtil
import com.welvodor.calvovan.external.third.login.utils.WXLoginManager
import com.welvodor.calvovan.user.dialog.LoginAgreementDialog
import com.welvodor.calvovan.user.viewmodel.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.UserLoginBinding
import app.binding2.VerifyCodeLayoutBinding
import edittextutils.EditTextUtils
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.user.res.AnimationIds
import app.user.res.LayoutIds
import app.user.res.StringIds
import app.toast.ToastHelper
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import app.viewbinding3.viewBinding

@AndroidEntryPoint
@Route(path = "/module_user/login/phoneLogin")
@ExperimentalCoroutinesApi
@FlowPreview
class PhoneLoginActivity : BaseActivity() {

    private val mBinding: UserLoginBinding by viewBinding(UserLoginBinding::bind)
    /**
     * Assigned only in onVerifyStubInflated, so it must not be read before the stub is inflated;
     * callers check isVerifyStubDetached first.
     */
    private lateinit var mStubBinding: VerifyCodeLayoutBinding

    private val viewModel by viewModels<LoginViewModel>()

    /**
     * Read once from the intent extra and may be null; it is passed on to login success, the UM
     * login screen and WeChat login.
     */
    private val redirectUrl by lazy { intent.getStringExtra("redirectUrl") }
    /**
     * Holds the last code from smsCodeResult and is used only when fillDebugVerifyCode runs in a
     * debug build.
     */
    private var debugVerifyCode = ""

    override fun getLayoutId(): Int = LayoutIds.user_phone_login_activity

    override fun initListener() {
        // Before the stub is inflated, the button is enabled only for a valid number; afterwards
        // the code input's listener also sets this flag, so whichever field changed last decides.
        mBinding.inputPhone.addTextChangedListener {
            mBinding.btnLogin.isEnabled =
                ValidatorUtils.isMobileValid(it.toString())
        }

        mBinding.privacyLayout.tvPrivacy.setOnSafeClickListener {
            UserJumpUtil.jumpPrivacyH5()
        }

        mBinding.btnLogin.setOnClickListener { onLoginClick() }
        // Fires once, when showVerifyCodeInput calls inflate().
        mBinding.inputCodeStub.setOnInflateListener { _, inflated ->
            onVerifyStubInflated(inflated)
        }

        mBinding.btnWxLogin.setOnSafeClickListener { onWxLoginClick() }
        mBinding.btnUmLogin.setOnSafeClickListener {
            UserJumpUtil.jumpUmLoginActivity(redirectUrl)
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.observeLoading(this)
        viewModel.phoneLoginResult.collectIn(this) {
            LoginHelper.loginSuccess(it, redirectUrl)
            if (it.isNewUser) {
                CalvoVanStatistics.eventNewUsers()
            }
            StatisticsJavaUtil.collectInfo(CollectInfoReq.toReqList(CollectInfoReq.PHONE))
        }
        // The code is stored before either branch, because fillDebugVerifyCode reads it. On the
        // first send the stub is still attached, so it is inflated; on a resend it is already
        // detached, so only the countdown restarts.
        viewModel.smsCodeResult.collectIn(this) {
            ToastHelper.showPlainFormattedText("验证码发送成功")
            debugVerifyCode = it

            if (isVerifyStubDetached()) {
                mStubBinding.verifyCode.startCountDown()
                fillDebugVerifyCode()
            } else {
                showVerifyCodeInput()
            }
        }
        // Each emission opens a new captcha dialog, and the chosen id and code are saved as a pair
        // for the view model.
        viewModel.failCountFlow.collectIn(this) { _ ->  //弹出图形验证码弹窗
            (PicCaptchaDialog()
                .setResultCallback { id, code ->
                    viewModel.authParams = Pair(id, code)
                })
                .showSafely(supportFragmentManager)
        }
    }

    /**
     * 登录按钮点击事件，需先判断隐私协议是否勾选，如已勾选，则执行登录逻辑
     */
    private fun onLoginClick() {
        // checkPrivacyAgreement returns true when the box is unticked, after showing a toast and a
        // shake animation.
        if (checkPrivacyAgreement()) return

        // Once the code input is showing, this submits the number and code; otherwise the click
        // only requests a code.
        if (isVerifyStubDetached()) {
            viewModel.phoneLogin(
                EditTextUtils.getTextString(mBinding.inputPhone),
                mStubBinding.verifyCode.getVerifyCode()
            )
        } else {
            requestVerifyCode()
        }
    }

    private fun onVerifyStubInflated(inflated: View) {
        // Must be bound first, because the steps below and fillDebugVerifyCode all go through
        // mStubBinding.
        mStubBinding = VerifyCodeLayoutBinding.bind(inflated)

        mStubBinding.verifyCode.getVerifyCodeInput().addTextChangedListener {
            mBinding.btnLogin.isEnabled =
                ValidatorUtils.isCodeNotEmpty(it.toString())
        }
        mStubBinding.verifyCode.setOnVerifyBtnClick {
            requestVerifyCode()
        }
        mStubBinding.verifyCode.startCountDown()

        fillDebugVerifyCode()
    }

    /**
     * 微信登录按钮点击事件，需先判断隐私协议是否勾选，如已勾选，则执行微信登录逻辑
     */
    private fun onWxLoginClick() {
        // On agreement the box is ticked before launching, so later clicks skip the dialog.
        if (isPrivacyNotChecked()) {
            (LoginAgreementDialog()
                .setAgreeAction {
                    setPrivacyChecked()
                    launchWxLogin()
                })
                .showSafely(supportFragmentManager)
        } else {
            launchWxLogin()
        }
    }

    /**
     * 调试包中自动填入收到的验证码
     */
    private fun fillDebugVerifyCode() {
        if (BaseConstant.Base.isDebug) {
            mStubBinding.verifyCode.getVerifyCodeInput().setText(debugVerifyCode)
            // In a debug build, an empty code leaves the button disabled.
            mBinding.btnLogin.isEnabled = debugVerifyCode.isNotEmpty()
        }
    }

    /**
     * 发送验证码
     */
    private fun requestVerifyCode() {
        viewModel.sendSms(EditTextUtils.getTextString(mBinding.inputPhone))
    }

    /**
     * 展示验证码输入框
     */
    private fun showVerifyCodeInput() {
        mBinding.btnLogin.setText("登录")
        // Stays disabled until a code is typed or filled in.
        mBinding.btnLogin.isEnabled = false
        mBinding.inputCodeStub.inflate()
    }

    /**
     * 检查隐私协议是否勾选
     *
     * @return  未勾选时返回true
     */
    private fun checkPrivacyAgreement(): Boolean {
        // Returns true for "not agreed", which is the opposite of what the name suggests;
        // onLoginClick relies on this.
        return if (isPrivacyNotChecked()) {
            ToastHelper.showFormattedText(getString(StringIds.toast_read_privacy))
            mBinding.privacyLayout.container.startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    AnimationIds.translate_shake
                )
            )
            true
        } else {
            false
        }
    }

    /**
     * 是否勾选隐私协议
     *
     * @return  true 未勾选
     */
    private fun isPrivacyNotChecked(): Boolean {
        return !mBinding.privacyLayout.radioAgree.isChecked
    }

    /**
     * ViewStub.inflate() replaces the stub in its parent, so a null parent means the code input
     * has already been inflated.
     */
    private fun isVerifyStubDetached() = mBinding.inputCodeStub.parent == null

    private fun setPrivacyChecked() {
        mBinding.privacyLayout.radioAgree.isChecked = true
    }


    /**
     * 拉起微信登录
     */
    private fun launchWxLogin() {
        val wxManager = WXLoginManager.INSTANCE
        wxManager.login(this, redirectUrl)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears any callback still pending on the shared WXLoginManager instance once this screen
        // is destroyed.
        WXLoginManager.INSTANCE.clearPendingCallback()
    }
}
