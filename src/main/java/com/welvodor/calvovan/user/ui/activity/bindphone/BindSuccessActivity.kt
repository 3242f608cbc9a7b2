/*
 * Confirms a finished binding by showing the newly bound number, masked, inside a localized
 * message. Tapping the finish text returns to the settings screen. The number arrives as the
 * boundPhone route extra, which injectParams writes. initData then places it into the
 * user_bind_success_phone string.
 */
package com.welvodor.calvovan.user.ui.activity.bindphone

import app.viewbinding3.viewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.utils.PhoneMaskUtils
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import app.binding2.SuccessTipBinding
import com.alibaba.android.arouter.launcher.ARouter
import app.user.res.LayoutIds
import app.user.res.StringIds

@Route(path = "/module_user/personal/setting/bindPhone/bindSuccess")
class BindSuccessActivity : BaseActivity() {

    private val binding by viewBinding(SuccessTipBinding::bind)

    @Autowired
    @JvmField
    var boundPhone = ""

    override fun getLayoutId(): Int = LayoutIds.user_binding_success_activity

    override fun initView() {
        binding.finishText.setOnClickListener {
            UserJumpUtil.jumpSettingActivity()
        }
    }

    override fun injectParams() {
        ARouter.getInstance().inject(this)
    }

    override fun initData() {
        // The masked number fills the placeholder in the localized resource string.
        binding.successTipText.text =
            String.format(
                getString(StringIds.user_bind_success_phone),
                PhoneMaskUtils.maskPhoneNumber(boundPhone)
            )
    }

}
