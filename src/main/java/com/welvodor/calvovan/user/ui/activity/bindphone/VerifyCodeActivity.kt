/*
 * Sends an SMS verification code and submits it either to switch to a new phone number or to check
 * the number already bound. The ARouter-injected isNewPhone and phoneNumber choose the tip text,
 * the SMS target and which ChangePhoneViewModel call Next makes. initListener ties the code input
 * to the Next button and asks for a code as soon as the page opens. initObserver collects the two
 * result flows and moves on to the bind-success page or the new-phone input page.
 */
package com.welvodor.calvovan.user.ui.activity.bindphone

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import app.bindphone.hilt.HiltVerifyCodeBase
import app.res.style.StringIds
import app.toast.showToast
import app.user.res.LayoutIds
import app.viewbinding3.viewBindingActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.utils.PhoneMaskUtils
import com.welvodor.calvovan.base.utils.ValidatorUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import app.binding2.VerifyTipBinding
import com.welvodor.calvovan.user.viewmodel.ChangePhoneViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 验证码
 *
 */
@FlowPreview
@ExperimentalCoroutinesApi
@Route(path = "/module_user/personal/setting/bindPhone/verifyCode")
@AndroidEntryPoint
class VerifyCodeActivity : HiltVerifyCodeBase() {
    /**
     * Defaults to false when the route gives no value, which selects the bound-phone flow.
     */
    @Autowired
    @JvmField
    var isNewPhone: Boolean = false

    /**
     * Stays empty if the route omits it.
     */
    @Autowired
    @JvmField
    var phoneNumber: String = ""

    private val mBinding: VerifyTipBinding by viewBindingActivity(VerifyTipBinding::bind)

    private val viewModel: ChangePhoneViewModel by viewModels()

    override fun getLayoutId(): Int = LayoutIds.user_verify_code_activity

    override fun injectRoute() {
        ARouter.getInstance().inject(this)
    }

    override fun initData() {
        mBinding.tip.text =
            if (isNewPhone) {
                getString(StringIds.user_verify_tip_new_phone).format()
            } else {
                // The bound-phone tip shows the number masked by PhoneMaskUtils.
                getString(StringIds.user_verify_tip_bound_phone)
                    .format(PhoneMaskUtils.maskPhoneNumber(phoneNumber))
            }
    }

    override fun initListener() {
        mBinding.verifyCode.getVerifyCodeInput().addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                    // 不需要实现
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // 不需要实现
                }

                override fun afterTextChanged(s: Editable?) {
                    // This runs after every edit, so Next always follows the current input.
                    mBinding.next.isEnabled = ValidatorUtils.isCodeNotEmpty(s.toString())
                }
            })
        mBinding.next.setOnClickListener { onVerifyClick(it) }
        // 注不要在此处启动倒计时, 只是监听发送验证码的点击
        mBinding.verifyCode.setOnVerifyBtnClick {
            // The countdown starts only once sendSms emits a code, not on the click itself.
            viewModel.sendSms(isNewPhone, phoneNumber).observe(this) { code ->
                "验证码发送成功".showToast()
                mBinding.verifyCode.startCountDown()
                // debug模式下回显验证码
                fillDebugCode(code)
            }
        }

        // 进入页面直接点击获取验证码
        mBinding.verifyCode.getCountDown().performClick()
    }

    private fun onVerifyClick(view: View) {
        if (isNewPhone) {
            // Both branches read the code from the widget at click time.
            viewModel.changePhone(phoneNumber, mBinding.verifyCode.getVerifyCode())
        } else {
            viewModel.validateOldPhone(phoneNumber, mBinding.verifyCode.getVerifyCode())
        }
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        viewModel.changePhoneResultFlow.collectIn(this) {
            UserJumpUtil.jumpBindSuccessActivity(phoneNumber)
        }
        viewModel.oldPhoneValidationFlow.collectIn(this) {
            // 验证旧手机号成功, 跳转到新手机号输入页面
            UserJumpUtil.jumpBindNewPhoneActivity()
        }
    }

    /**
     * The code is filled in only in debug builds. Next is set directly from whether the code is
     * empty.
     */
    private fun fillDebugCode(code: String) {
        if (BaseConstant.Base.isDebug) {
            mBinding.verifyCode.getVerifyCodeInput().setText(code)
            mBinding.next.isEnabled = code.isNotEmpty()
        }
    }
}
