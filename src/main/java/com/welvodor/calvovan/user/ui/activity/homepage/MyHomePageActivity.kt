/*
 * Shows the signed-in user's own home page on top of CommonHomePageActivity. It supplies the base
 * class with views from this layout's binding, adds fan, star and profile-edit clicks, and reports
 * a statistics event for the current tab. Each overridden view is read from mBinding through lazy,
 * so it is looked up on first read and cached after that. Sharing goes through one ShareDialog,
 * which is created the first time a share happens.
 */
package com.welvodor.calvovan.user.ui.activity.homepage

import android.view.View

import app.context.setOnSafeClickListener

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.welvodor.calvovan.base.bridge.common.net.request.CollectInfoReq
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.utils.ShareH5ParamsGenerate
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.external.share.ShareDialog
import com.welvodor.calvovan.external.statistics.StatisticsJavaUtil
import com.welvodor.calvovan.user.R
import com.welvodor.calvovan.user.databinding.UserMyHomePageActivityBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import app.viewbinding3.viewBinding

/**
 * 个人主页
 */
@Route(path = "/module_user/homePage/mine")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class MyHomePageActivity : CommonHomePageActivity() {

    private val mBinding by viewBinding(UserMyHomePageActivityBinding::bind)

    override val mContainerView by lazy { mBinding.root }
    override val mTabLayout by lazy { mBinding.userTabPost }
    override val mViewPager by lazy { mBinding.userVpPost }
    override val mAppBarLayout: AppBarLayout by lazy { mBinding.userAppBar }
    override val mHeaderView by lazy { mBinding.layoutHeader.root }
    override val mStatusView by lazy { mBinding.statusView }
    override val mStatusLayout by lazy { mBinding.llStatus }

    /**
     * This must be the layout that UserMyHomePageActivityBinding was generated from, because bind
     * expects the view ids of that layout.
     */
    override fun getLayoutId(): Int = R.layout.user_my_home_page_activity

    override fun initListener() {
        // Calling super first keeps the listeners the base class sets up, and these three are
        // added after them.
        super.initListener()
        userTvFans.setOnSafeClickListener { onFansClick(it) }
        userTvStar.setOnSafeClickListener { onStarsClick(it) }
        mBinding.layoutHeader.editOrStarText.setOnSafeClickListener { onEditClick(it) }
    }

    override fun onReportTabEvent() {
        super.onReportTabEvent()
        // Tab index 0 reports POST and any other index reports LIKE. For example, index 1 reports
        // LIKE.
        val type = if (getCurrentTabIndex() == 0) {
            CollectInfoReq.POST
        } else {
            CollectInfoReq.LIKE
        }
        StatisticsJavaUtil.collectInfo(CollectInfoReq.toReqList(type))
    }

    override fun shareH5(shareH5Entity: ShareH5ParamsGenerate.ShareH5Entity) {
        // The share-id request is handed to the dialog before share is called, so the share can
        // use that request.
        shareDialog.fetchShareId(shareH5Entity.req)
        shareDialog.share(
            shareH5Entity.shareTitle,
            shareH5Entity.shareDesc,
            shareH5Entity.shareH5Url,
            null,
            shareH5Entity.shareBitmap,
        )
    }

    /**
     * The dialog is built on the first share and reused for every later share on this activity.
     */
    private val shareDialog by lazy {
        ShareDialog(this)
    }

    fun onFansClick(view: View) {
        // The fan and star pages open for LoginHelper's user id, so they always show the signed-in
        // account.
        UserJumpUtil.jumpMyFansActivity(LoginHelper.getUserId())
    }

    fun onStarsClick(view: View) {
        UserJumpUtil.jumpMyStarsActivity(LoginHelper.getUserId())
    }

    fun onEditClick(view: View) {
        UserJumpUtil.jumpUserInfoActivity()
    }
}
