/*
 * Lets the user edit their job title on a one-field editing screen reached through the route
 * below, with the base activity calling these overrides. The job passed in by the route fills the
 * field first. The edited text goes to UserViewModel. Each value that comes back on jobName shows
 * a success toast, updates LoginHelper, jumps to the user info screen and reports
 * CollectInfoReq.JOB.
 */
package com.welvodor.calvovan.user.ui.activity.userinfo

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.hilt.activity2.HiltModifyJobActivity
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
@Route(path = "/module_user/personal/modifyJob")
@FlowPreview
@ExperimentalCoroutinesApi
class ModifyJobActivity : HiltModifyJobActivity(
    "个人信息", "请输入您的职位名称"
) {

    /**
     * ARouter fills this public field from the route extras when injection runs. It stays null
     * when no job is sent.
     */
    @JvmField
    @Autowired
    var job: String? = null

    private val viewModel: UserViewModel by viewModels()

    override fun initObserver() {
        viewModel.observeLoading(this)
        // LoginHelper is updated with the emitted job name, not the raw text the user typed.
        viewModel.jobName.collectIn(this) {
            ToastHelper.showFormattedText("修改成功")
            LoginHelper.updateJobName(it)
            UserJumpUtil.jumpUserInfoActivity()
            StatisticsJavaUtil.collectInfo(CollectInfoReq.toReqList(CollectInfoReq.JOB))
        }
    }

    override fun showInitialValue() {
        setModifyText(job)
    }

    override fun saveModifyText(modifyText: String) {
        // The outcome arrives later through jobName.
        viewModel.modifyJobName(modifyText)
    }


}
