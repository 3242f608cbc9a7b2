/*
 * Lets the user type a new phone number and asks the view model whether that number already
 * exists. A text watcher enables the next button only while the input passes the mobile-number
 * check, so a click can only submit a number that passed it. initView connects the input and the
 * button. initObserver shows the view model's loading state and reacts to phoneExistsFlow by
 * opening the verification-code screen for the typed number, with existsNewPhone set to true.
 */
package com.welvodor.calvovan.user.ui.activity.bindphone

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import app.viewbinding3.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.utils.ValidatorUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.user.viewmodel.ChangePhoneViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.BindPhoneBinding
import edittext.textString
import app.bindphone.hilt.HiltBindNewPhoneBase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.user.res.LayoutIds

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
@Route(path = "/module_user/personal/setting/bindPhone/bindNewPhone")
class BindNewPhoneActivity : HiltBindNewPhoneBase() {

    private val binding by viewBinding(BindPhoneBinding::bind)
    private val viewModel by viewModels<ChangePhoneViewModel>()

    /**
     * 添加布局文件
     */
    override fun getLayoutId(): Int = LayoutIds.user_bind_new_phone_activity

    /**
     * 初始化当前Activity布局
     */
    override fun initView() {
        // 给手机号输入框添加输入监听
        binding.newPhoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(ss: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(ss: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(ss: Editable?) {
                // This runs after every edit, so deleting one digit from a valid number disables
                // the button again.
                binding.nextButton.isEnabled = ValidatorUtils.isMobileValid(ss.toString())
            }
        })
        // 下一步按钮
        binding.nextButton.setOnClickListener {
            // The number is read from the field when the button is tapped, not kept from the
            // watcher.
            viewModel.checkNewPhoneExists(binding.newPhoneInput.textString())
        }
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        // The emitted value is never read, so every emission leads to the jump.
        viewModel.phoneExistsFlow.collectIn(this) {
            // The phone is read from the input again when the flow emits, so the jump uses
            // whatever the field holds at that moment.
            UserJumpUtil.jumpVerifyCodeActivity(
                phone = binding.newPhoneInput.textString(),
                existsNewPhone = true
            )
        }
    }

}
