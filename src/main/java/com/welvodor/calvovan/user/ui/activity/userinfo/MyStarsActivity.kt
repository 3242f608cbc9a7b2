/*
 * Shows, page by page, the people a user follows; the userId extra names that user. The refresh
 * layout asks for pages through the block set in initListener, which calls the view model. The
 * view model's starPageFlow brings each page back to the adapter: a first page replaces the list,
 * and later pages append to it. The toolbar title depends on whether that user is the logged-in
 * one.
 */
package com.welvodor.calvovan.user.ui.activity.userinfo

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import app.binding2.StarListBinding
import com.welvodor.calvovan.user.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.hilt.activity2.HiltMyStarsActivity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.recyclerview.setLinearLayout
import app.res.style.ColorIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.user.res.LayoutIds
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding
import user.adapter.StarAdapter

/**
 * 关注列表：userId 的用户关注的人，分页加载
 */
@AndroidEntryPoint
@Route(path = "/module_user/personal/myStars")
@ExperimentalCoroutinesApi
@FlowPreview
class MyStarsActivity : HiltMyStarsActivity() {

    private val mBinding by viewBinding { StarListBinding.bind(it.getSingleContentView()) }
    private val viewModel by viewModels<UserViewModel>()

    private val mAdapter by lazy { StarAdapter() }

    override fun getBarConfig(): BarConfig = ActivityStatusBar(
        this.getColor(ColorIds.common_bg_gray),
        this
    )

    override fun getLayoutId(): Int = LayoutIds.user_stars_activity

    override fun initListener() {
        // pageNum and pageSize come from the refresh layout; userId is read again from the intent
        // on every request.
        mBinding.refreshLayout.setOnRequestBlock { pageNum, pageSize ->
            viewModel.requestStarList(userId, pageNum, pageSize)
        }
    }

    override fun initView() {
        mBinding.list.setLinearLayout(mAdapter)
    }

    override fun initData() {
        mBinding.toolbar.setTitleContent(if (isSelfProfile()) "我的关注" else "他的关注")
        mBinding.refreshLayout.startRefresh()
    }

    override fun initObserver() {
        viewModel.observePageListStatus(mBinding.refreshLayout, this)
        viewModel.observeLoading(this)
        // A refresh yields a first page again, so the old rows are replaced rather than repeated.
        viewModel.starPageFlow.collectIn(this) { pageInfo ->
            if (pageInfo.isFirstPage) {
                mAdapter.setList(pageInfo.list)
            } else {
                mAdapter.addData(pageInfo.list)
            }
        }
    }

    /**
     * A missing extra gives an empty string, which is passed to the view model as it is.
     */
    private val userId: String
        get() = intent.getStringExtra("userId") ?: ""

    /**
     * 是否是自己看自己的关注
     */
    private fun isSelfProfile() = LoginHelper.getUserId() == userId
}
