/*
 * Lets the user edit their nickname: the routed nickName argument fills the input in initData,
 * saveModifyText passes the entered text to UserViewModel.modifyNickName, and each value from
 * nickNameFlow triggers the success handling. That handling shows a toast, stores the new name
 * through LoginHelper, opens the user info screen and reports the nickname as a collected field.
 */
package com.welvodor.calvovan.user.ui.activity.userinfo

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.common.net.request.CollectInfoReq
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.external.statistics.StatisticsJavaUtil
import com.welvodor.calvovan.user.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.hilt.activity2.HiltModifyNameActivity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import textfilter.ByteLengthFilter
import app.toast.ToastHelper

@Route(path = "/module_user/personal/modifyName")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class ModifyNameActivity : HiltModifyNameActivity("设置昵称", "请输入您的昵称") {

    @Autowired
    @JvmField
    var nickName: String? = null

    private val viewModel by viewModels<UserViewModel>()

    override fun initView() {
        super.initView()
        // 限制输入长度
        ByteLengthFilter.limitBytes(mEtModify, 20)
    }

    override fun initData() {
        setModifyText(nickName)
    }

    override fun saveModifyText(modifyText: String) {
        viewModel.modifyNickName(modifyText)
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        // Runs only when the view model emits, and stores the emitted value rather than the typed
        // text, so LoginHelper keeps whatever the view model delivers.
        viewModel.nickNameFlow.collectIn(this) {
            ToastHelper.showSuccessToast("修改成功")
            LoginHelper.updateNickName(it)
            UserJumpUtil.jumpUserInfoActivity()
            // 个人信息采集上报
            StatisticsJavaUtil.collectInfo(CollectInfoReq.toReqList(CollectInfoReq.NICK_NAME))
        }
    }
}
