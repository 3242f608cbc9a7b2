/*
 * Finishes the phone-binding flow: the user enters the SMS code sent to the number from the
 * previous screen, and the number, code and both ids go to WXLoginViewModel.wxBindPhone. The
 * result comes back through the bindPhoneResult flow collected in initObserver. There the screen
 * closes itself and the phone-entry screen, then hands the result to LoginHelper.loginSuccess. A
 * resend button requests a new code and restarts the countdown. In debug builds the value emitted
 * by the send call is typed into the code field.
 */
package com.welvodor.calvovan.external.third.login.ui.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import app.login.VerifyCodeInjectActivity
import app.res.base.ExternalActivityLayouts
import app.res.style.StringIds
import app.toast.ToastHelper
import app.viewbinding3.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaWXBindPhoneReq
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.PhoneMaskUtils
import com.welvodor.calvovan.base.utils.StringUtils
import com.welvodor.calvovan.base.utils.ValidatorUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import basebinding.VerifyCodeBinding
import com.welvodor.calvovan.external.third.login.utils.WXLoginManager
import com.welvodor.calvovan.external.third.login.viewmodel.WXLoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
@Route(path = "/module_third_party_login/verifyCode")
@AndroidEntryPoint
class WXVerifyCodeActivity : VerifyCodeInjectActivity() {
    override fun getLayoutId(): Int {
        return ExternalActivityLayouts.external_activity_wx_verify_code
    }

    private val mBinding by viewBinding(VerifyCodeBinding::bind)
    private val viewModel by viewModels<WXLoginViewModel>()
    /**
     * These three extras are the ones WXBindPhoneActivity passes on. Each becomes an empty string
     * if missing.
     */
    private val phoneNumber by lazy { intent.getStringExtra("phoneNumber") ?: "" }
    private val openId by lazy { intent.getStringExtra("wxOpenId") ?: "" }
    private val unionId by lazy { intent.getStringExtra("wxUnionId") ?: "" }
    /**
     * The tip shows the number only after PhoneMaskUtils has masked it, filled into the
     * bound-phone template string.
     */
    override fun initView() {
        mBinding.tipView.text = String.format(
            StringUtils.getString(StringIds.user_verify_tip_bound_phone),
            PhoneMaskUtils.maskPhoneNumber(phoneNumber)
        )
    }

    override fun initListener() {
        // 设置验证码事件监听
        mBinding.verifyCodeLayout.getVerifyCodeInput().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The only check before submitting is that the code is not empty. Its format is not
            // checked here.
            override fun afterTextChanged(editable: Editable?) {
                val verifyCode = editable.toString()
                val isEnabled = ValidatorUtils.isCodeNotEmpty(verifyCode)
                mBinding.nextLabel.isEnabled = isEnabled

            }
        })
        mBinding.nextLabel.setOnClickListener {
            // The request takes phoneNumber, openId, unionId and then the code, in that order.
            // Success is handled in initObserver, not here.
            viewModel.wxBindPhone(
                JaWXBindPhoneReq(phoneNumber, openId, unionId, mBinding.verifyCodeLayout.getVerifyCode())
            )
        }

        mBinding.verifyCodeLayout.setOnVerifyBtnClick {
            // The countdown restarts only after the send result is emitted, so a request that
            // emits nothing leaves the button state as it was.
            viewModel.sendSms(phoneNumber).observe(this) {
                ToastHelper.showPlainFormattedText("验证码发送成功")
                mBinding.verifyCodeLayout.startCountDown()
                // The emitted send result is treated as the code text. It is used only when the
                // debug flag is on.
                fillDebugCode(it)

            }
        }

        // 启动倒计时
        mBinding.verifyCodeLayout.startCountDown()

    }
    override fun initObserver() {
        viewModel.observeLoading(this)
        // Closing both activities before reporting success means pressing back after login does
        // not return to the binding screens.
        viewModel.bindPhoneResult.collectIn(this) {
            finish()
            ActivityStackUtil.finishActivity(WXBindPhoneActivity ::class.java)
            LoginHelper.loginSuccess(it, WXLoginManager.INSTANCE.getPendingCallback())

        }
    }
    private fun fillDebugCode(s:String){
        // On release builds this does nothing, so the user must type the code.
        if (BaseConstant.Base.isDebug) {
            mBinding.verifyCodeLayout.getVerifyCodeInput().setText(s)
            mBinding.nextLabel.isEnabled = s.isNotEmpty()
        }
    }



}
