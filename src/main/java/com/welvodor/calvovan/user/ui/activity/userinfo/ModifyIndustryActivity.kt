/*
 * Lets the user edit their industry on a one-field editing screen reached through the route below,
 * with the base activity calling these overrides. The industry passed in by the route is shown as
 * the starting text. The edited text goes to UserViewModel. Each value that comes back on
 * industryName shows a success toast, updates LoginHelper, jumps to the user info screen and
 * reports CollectInfoReq.INDUSTRY.
 */
package com.welvodor.calvovan.user.ui.activity.userinfo

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.hilt.activity2.HiltModifyIndustryActivity
import app.toast.ToastHelper
import com.welvodor.calvovan.base.bridge.common.net.request.CollectInfoReq
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.external.statistics.StatisticsJavaUtil
import com.welvodor.calvovan.user.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@Route(path = "/module_user/personal/modifyIndustry")
@FlowPreview
@ExperimentalCoroutinesApi
class ModifyIndustryActivity : HiltModifyIndustryActivity(
    "个人信息", "请输入您的所在行业"
) {

    /**
     * ARouter fills this public field from the route extras when injection runs. It is null if no
     * industry was passed.
     */
    @JvmField
    @Autowired
    var industry: String? = null


    private val viewModel: UserViewModel by viewModels()

    override fun initObserver() {
        viewModel.observeLoading(this)
        // Success depends on this emission, so the local industry is set from what the view model
        // sends back.
        viewModel.industryName.collectIn(this) {
            ToastHelper.showFormattedText("修改成功")
            LoginHelper.updateIndustryName(it)
            UserJumpUtil.jumpUserInfoActivity()
            StatisticsJavaUtil.collectInfo(CollectInfoReq.toReqList(CollectInfoReq.INDUSTRY))
        }
    }

    override fun showInitialValue() {
        // The starting text comes only from the route value.
        setModifyText(industry)
    }

    override fun saveModifyText(modifyText: String) {
        viewModel.modifyIndustryName(modifyText)
    }


}
