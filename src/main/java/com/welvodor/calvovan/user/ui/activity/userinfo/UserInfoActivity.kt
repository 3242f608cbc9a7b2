/*
 * Shows the logged-in user's avatar, nickname, company, industry and job, and opens an edit screen
 * for each row. Display starts from the info cached in LoginHelper. The view model's fresh
 * userInfo then updates that cache and redraws the rows. A tap on a row routes to that row's edit
 * page, passing the row's current text under the key the page's injector reads. On return through
 * onNewIntent, the rows are redrawn from LoginHelper.
 */
package com.welvodor.calvovan.user.ui.activity.userinfo

import android.content.Intent
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.bridge.constant.ARouterConstant
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.user.viewmodel.UserViewModel
import app.binding2.UserInfoItemsBinding
import app.context.setOnSafeClickListener
import app.viewbinding3.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.hilt.activity2.HiltUserInfoActivity
import app.res.style.ColorIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.user.res.LayoutIds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 个人信息：头像、昵称、企业、行业、职位，点击一项进入对应的修改页；修改成功后修改页跳回这里
 */
@AndroidEntryPoint
@Route(path = "/module_user/personal/info")
@ExperimentalCoroutinesApi
@FlowPreview
class UserInfoActivity : HiltUserInfoActivity() {

    private val mBinding: UserInfoItemsBinding by viewBinding(UserInfoItemsBinding::bind)
    private val viewModel by viewModels<UserViewModel>()

    override fun getBarConfig(): BarConfig {
        return ActivityStatusBar(getColor(ColorIds.common_white), this)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.user_info_activity
    }

    override fun initListener() {
        mBinding.nickNameItem.setOnSafeClickListener {
            // ModifyNameActivity's injector reads nickName; each key here must match its page's
            // injector, or the page starts from its default value.
            openModify(ARouterConstant.User.MODIFY_NAME, "nickName", mBinding.nickNameItem.getContentText())
        }
        mBinding.companyNameItem.setOnSafeClickListener {
            openModify(ARouterConstant.User.MODIFY_COMPANY, "company", mBinding.companyNameItem.getContentText())
        }
        mBinding.industryNameItem.setOnSafeClickListener {
            openModify(ARouterConstant.User.MODIFY_INDUSTRY, "industry", mBinding.industryNameItem.getContentText())
        }
        mBinding.jobNameItem.setOnSafeClickListener {
            openModify(ARouterConstant.User.MODIFY_JOB, "job", mBinding.jobNameItem.getContentText())
        }
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        viewModel.userInfo.collectIn(this) {
            // Updating the cache first keeps what onNewIntent later reads in step with the
            // server's copy.
            LoginHelper.updateUserInfo(it)
            showUserInfo(it)
        }
    }

    override fun initData() {
        // 先显示登录时保存的信息，再向服务器取最新的
        showUserInfo(LoginHelper.getUserInfo())
        // The server's answer arrives through the userInfo collector in initObserver.
        viewModel.requestUserInfo()
    }

    /**
     * 修改页保存后跳回这里（singleTask）：修改页已把新值存进 LoginHelper
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the cache is read here; no server request is made.
        showUserInfo(LoginHelper.getUserInfo())
    }

    private fun showUserInfo(userInfo: UserInfo?) {
        // A null user leaves every row as it is.
        userInfo ?: return
        mBinding.userAvatar.bindUserInfo(userInfo)
        mBinding.nickNameItem.setContentText(userInfo.nickName)
        mBinding.companyNameItem.setContentText(userInfo.company)
        mBinding.industryNameItem.setContentText(userInfo.industry)
        mBinding.jobNameItem.setContentText(userInfo.job)
    }

    private fun openModify(path: String, key: String, value: String) {
        // For example, tapping the company row showing "ABC" builds the MODIFY_COMPANY route with
        // the extra company = "ABC".
        ARouter.getInstance().build(path).withString(key, value).navigation()
    }
}
