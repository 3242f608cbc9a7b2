/*
 * Shows a paged list of one user's fans. The refresh layout asks the view model for a page by
 * number and size, and fansPageFlow delivers the results into the adapter. The user whose fans are
 * shown comes from the intent's userId extra. Comparing it with the logged-in id picks the toolbar
 * title.
 */
package com.welvodor.calvovan.user.ui.activity.userinfo

import app.ui.adapter.FansAdapter
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import app.binding2.FansBinding
import com.welvodor.calvovan.user.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.hilt.activity2.HiltMyFansActivity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.recyclerview.setLinearLayout
import app.res.style.ColorIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.user.res.LayoutIds
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding

@AndroidEntryPoint
@Route(path = "/module_user/personal/myFans")
@ExperimentalCoroutinesApi
@FlowPreview
class MyFansActivity : HiltMyFansActivity() {

    /**
     * Bound to the single content view of the layout named by getLayoutId.
     */
    private val mBinding by viewBinding { FansBinding.bind(it.getSingleContentView()) }
    private val viewModel by viewModels<UserViewModel>()

    /**
     * One lazily created adapter is shared by the RecyclerView set up in initView and the page
     * collector, so both work on the same list.
     */
    private val mAdapter by lazy { FansAdapter() }

    override fun getBarConfig(): BarConfig = ActivityStatusBar(
        this.getColor(ColorIds.common_bg_gray),
        this
    )

    override fun getLayoutId(): Int = LayoutIds.user_fans_activity

    override fun initListener() {
        // The layout passes the page number and size for each load, and the request always uses
        // the userId read from the intent.
        mBinding.srlFans.setOnRequestBlock { pageNum, pageSize ->
            viewModel.requestFansList(userId, pageNum, pageSize)
        }
    }

    override fun initView() {
        mBinding.rvFans.setLinearLayout(mAdapter)
    }

    override fun initData() {
        mBinding.toolbar.setTitleContent(if (isSelfProfile()) "我的粉丝" else "他的粉丝")
        mBinding.srlFans.startRefresh()
    }

    override fun initObserver() {
        viewModel.observePageListStatus(mBinding.srlFans, this)
        viewModel.observeLoading(this)
        // A first page replaces the adapter contents, so a refresh drops stale rows. Later pages
        // append, so loading more keeps the earlier items.
        viewModel.fansPageFlow.collectIn(this) { pageInfo ->
            if (pageInfo.isFirstPage) {
                mAdapter.setList(pageInfo.list)
            } else {
                mAdapter.addData(pageInfo.list)
            }
        }
    }

    /**
     * This is read from the intent on every access. A missing extra falls back to an empty string
     * instead of null.
     */
    private val userId: String
        get() = intent.getStringExtra("userId") ?: ""

    /**
     * 是否是自己看自己的个人中心
     */
    private fun isSelfProfile() = LoginHelper.getUserId() == userId
}
