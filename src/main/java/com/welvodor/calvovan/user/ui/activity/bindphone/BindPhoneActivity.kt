/*
 * Shows the user's currently bound phone number in masked form and offers a way to change it. The
 * number arrives as the phoneNumber route extra. initData masks the value that injectParams
 * writes, so injection must run first. Tapping the change text opens the verification-code screen
 * for that same number, with existsNewPhone set to false.
 */
package com.welvodor.calvovan.user.ui.activity.bindphone

import app.viewbinding3.viewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.utils.PhoneMaskUtils
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import app.binding2.BoundPhoneBinding
import com.alibaba.android.arouter.launcher.ARouter
import app.user.res.LayoutIds

@Route(path = "/module_user/personal/setting/bindPhone")
class BindPhoneActivity : BaseActivity() {

    private val binding by viewBinding(BoundPhoneBinding::bind)

    @Autowired
    @JvmField
    var phoneNumber: String = ""

    override fun getLayoutId(): Int = LayoutIds.user_bind_phone_activity

    override fun initData() {
        binding.boundPhoneText.text = PhoneMaskUtils.maskPhoneNumber(phoneNumber)
    }

    override fun initView() {
        // 更换绑定手机号
        binding.changeBindText.setOnClickListener {
            UserJumpUtil.jumpVerifyCodeActivity(phone = phoneNumber, existsNewPhone = false)
        }
    }

    override fun injectParams() {
        ARouter.getInstance().inject(this)
    }
}
