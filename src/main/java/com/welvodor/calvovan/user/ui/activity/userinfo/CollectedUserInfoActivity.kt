/*
 * Shows the signed-in user's collected profile fields on a screen with a white status bar.
 * loadData asks NewerTaskViewModel for the profile of LoginHelper.getUserId(). initObservers
 * collects userListResultFlow and fills the avatar and every text row from each emitted value. The
 * base class decides when loadData and initObservers run, so the view model comes into being on
 * whichever of them touches it first.
 */
package com.welvodor.calvovan.user.ui.activity.userinfo

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.dialog.task.NewerTaskViewModel
import app.binding2.UserInfoItemsBinding
import dagger.hilt.android.AndroidEntryPoint
import app.hilt.activity2.HiltCollectedUserInfoActivity
import app.res.style.ColorIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.user.res.LayoutIds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@Route(path = "/module_user/personal/info/collected")
@ExperimentalCoroutinesApi
@FlowPreview
class CollectedUserInfoActivity : HiltCollectedUserInfoActivity() {
    override fun createBarConfig(): BarConfig {
        return ActivityStatusBar(getColor(ColorIds.common_white), this)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.user_collected_info_activity
    }

    /**
     * viewModels scopes the view model to this activity, so loadData and initObservers share one
     * instance and its flow.
     */
    val viewModel by viewModels<NewerTaskViewModel>()

    override fun loadData() {
        viewModel.getCollectUserInfo(LoginHelper.getUserId())
    }

    /**
     * The binding attaches by calling bind on the activity's content view, which getLayoutId
     * supplies.
     */
    private val mBinding: UserInfoItemsBinding by viewBinding(UserInfoItemsBinding::bind)

    override fun initObservers() {
        viewModel.observeLoading(this)
        // Each emission rewrites all rows together, and the safe calls turn a null result into
        // null row texts and an empty avatar string instead of throwing.
        viewModel.userListResultFlow.collectIn(this) {
            mBinding.userAvatar.bindAvatar(it?.userId, it?.avatar.orEmpty())
            mBinding.nickNameItem.setContentText(it?.nickName)
            mBinding.sexItem.setContentText(sexToText(it?.sex))
            mBinding.emailItem.setContentText(it?.email)
            mBinding.companyNameItem.setContentText(it?.company)
            mBinding.industryNameItem.setContentText(it?.industry)
            mBinding.jobNameItem.setContentText(it?.position)
            mBinding.weixinItem.setContentText(it?.wechat)
        }
    }

    /**
     * Maps the raw sex code to a label: null gives an empty string, "0" and "1" get their own two
     * labels, and any other value, such as "2", gets the third, fallback label.
     */
    private fun sexToText(sex: String?): String {
        if (sex == null) {
            return ""
        }
        if (sex == "0") {
            return "男"
        } else if (sex == "1") {
            return "女"
        }
        return "未知"
    }
}
