/*
 * Collects the phone number to bind to the account whose wxOpenId and wxUnionId extras started
 * this screen. A text watcher enables the next button only while ValidatorUtils.isMobileValid
 * accepts the typed number. Tapping the button asks WXLoginViewModel.sendSms for a code. When the
 * returned LiveData emits, a toast is shown and the number and both ids are passed on to the
 * verify-code screen.
 */
package com.welvodor.calvovan.external.third.login.ui.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import app.login.BindPhoneInjectActivity
import app.res.base.ExternalActivityLayouts
import app.toast.ToastHelper
import app.viewbinding3.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.utils.ThirdPartyLoginJUmpUtil
import com.welvodor.calvovan.base.utils.ValidatorUtils
import basebinding.BindPhoneBinding
import com.welvodor.calvovan.external.third.login.viewmodel.WXLoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
@Route(path = "/module_third_party_login/bindPhone")
@AndroidEntryPoint
class WXBindPhoneActivity : BindPhoneInjectActivity() {
    override fun getLayoutId(): Int {
        return ExternalActivityLayouts.external_activity_wx_bind_phone
    }
    private val mBinding by viewBinding(BindPhoneBinding::bind)
    private val viewModel by viewModels<WXLoginViewModel>()

    // 获取通过 Intent 传递的 openId
    private val openId by lazy { intent.getStringExtra("wxOpenId") ?: "" }
    /**
     * A missing extra becomes an empty string rather than null, and it is forwarded as is to the
     * next screen.
     */
    private val unionId by lazy { intent.getStringExtra("wxUnionId") ?: "" }

    override fun initListener() {
        mBinding.newPhoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            // The check runs after every edit, so deleting a digit from a valid number disables
            // the button again.
            override fun afterTextChanged(editable: Editable?) {
                val phoneNumber = editable.toString()
                val isEnabled = ValidatorUtils.isMobileValid(phoneNumber)
                mBinding.nextButton.isEnabled = isEnabled
            }

        })

        mBinding.nextButton.setOnClickListener {
            // The number is read from the field once at the tap, so the next screen gets the same
            // number the code was sent to. The observer is tied to this
            // activity's lifecycle.
            val phoneNumber = mBinding.newPhoneInput.text.toString()
            // The next screen opens only inside this observer, that is, once the send result is
            // emitted. The emitted value itself is not used here.
            viewModel.sendSms(phoneNumber).observe(this) {
                ToastHelper.showPlainFormattedText("验证码发送成功")
                ThirdPartyLoginJUmpUtil.jumpWXVerifyCodeActivity(
                    phoneNumber, openId, unionId
                )
            }
        }
    }

}
