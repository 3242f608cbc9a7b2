/*
 * Lets the user edit their company name on a one-field editing screen reached through the route
 * below, with the base activity calling these overrides. The route's value is shown first. Saving
 * passes the edited text to UserViewModel. Only a value that comes back on companyName triggers
 * the toast, the LoginHelper update, the jump to the user info screen and the statistics report.
 */
package com.welvodor.calvovan.user.ui.activity.userinfo

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.hilt.activity2.HiltModifyCompanyActivity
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
@Route(path = "/module_user/personal/modifyCompany")
@FlowPreview
@ExperimentalCoroutinesApi
class ModifyCompanyActivity : HiltModifyCompanyActivity(
    "个人信息", "请输入您的所属企业"
) {

    /**
     * ARouter fills this public field from the route extras when injection runs for this activity.
     * It stays null if the caller sent no company.
     */
    @JvmField
    @Autowired
    var company: String? = null

    private val viewModel: UserViewModel by viewModels()

    override fun initObserver() {
        viewModel.observeLoading(this)
        // The block receives the value emitted by the view model, not the typed text, so
        // LoginHelper stores whatever companyName reports.
        viewModel.companyName.collectIn(this) {
            ToastHelper.showFormattedText("修改成功")
            LoginHelper.updateCompanyName(it)
            UserJumpUtil.jumpUserInfoActivity()
            StatisticsJavaUtil.collectInfo(CollectInfoReq.toReqList(CollectInfoReq.COMPANY))
        }
    }

    override fun showInitialValue() {
        // Passes the route value straight through, even when it is null.
        setModifyText(company)
    }

    override fun saveModifyText(modifyText: String) {
        viewModel.modifyCompanyName(modifyText)
    }


}
