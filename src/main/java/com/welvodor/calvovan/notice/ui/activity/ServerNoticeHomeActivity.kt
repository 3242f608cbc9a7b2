/*
 * Shows a paged list of server notices under a collapsing app bar, with a refresh layout driving
 * page loads. The refresh layout asks for each page through the view model. Pages come back
 * through the view model's pages flow into the adapter, replacing its list on the first page and
 * appending after that. Scrolling the app bar switches between a header image and the toolbar, and
 * the toolbar is pushed below the status bar.
 */
package com.welvodor.calvovan.notice.ui.activity

import android.view.ViewGroup
import androidx.activity.viewModels
import app.context.setVisibleOrGone
import app.notice.ServerNoticeHomeActivityBase
import app.recyclerview.DividerDecoration
import app.recyclerview.setLinearLayout
import app.res.style.ColorIds
import app.res.style.DrawableIds
import app.statusbar.BarConfig
import app.statusbar.ViewStatusBar
import app.viewbinding3.viewBindingActivity
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaServerNoticeListReq
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeListStatus
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.notice.viewmodel.NoticeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import notice.NoticeHomeAdapter
import notice.resource.NoticeDrawableIds
import notice.resource.NoticeLayoutIds
import notice.resource.NoticeViewIds
import notice2.NoticeListBinding
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/module_notice/notice/home")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class ServerNoticeHomeActivity : ServerNoticeHomeActivityBase() {

    private val mBinding by viewBindingActivity(NoticeListBinding::bind)
    private val viewModel by viewModels<NoticeViewModel>()
    /**
     * Created lazily and shared between initView, which attaches it to the list, and initData,
     * which fills it.
     */
    private val mAdapter by lazy { NoticeHomeAdapter() }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The offset is 0 when the app bar is fully expanded and grows more negative as it
        // collapses. For example, at density 3, 118 dp is 354 px, so an offset of -354 or lower
        // shows the toolbar and clears the header image.
        if (verticalOffset + DensityUtils.dpToPx(118f) <= 0) {
            //当处于顶部时
            mBinding.noticeIvTop.setImageResource(0)
            mBinding.toolbar.setVisibleOrGone(true)
        } else {
            //当不处于顶部时
            mBinding.noticeIvTop.setImageResource(NoticeDrawableIds.notice_ic_top_header)
            mBinding.toolbar.setVisibleOrGone(false)
        }
    }

    override fun initListener() {
        // 添加 AppBarLayout 的监听器
        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(appBarLayout, verticalOffset)
        })

        // The refresh layout supplies page and limit, and this block only requests that page; the
        // activity renders results from viewModel.pages in initData.
        mBinding.refreshLayout.setOnRequestBlock { page, limit ->
            val req = JaServerNoticeListReq(pageNum = page, pageSize = limit)
            viewModel.getServerNoticeList(req)
        }
    }

    override fun initData() {
        viewModel.observeLoading(this)
        viewModel.observeListStatus(mBinding.refreshLayout, this)
        // isFirstPage decides between replacing the adapter contents and appending, so a refresh
        // drops the items from earlier pages.
        viewModel.pages.collectIn(this) { pageInfo ->
            if (pageInfo.isFirstPage) {
                mAdapter.setList(pageInfo.list)
            } else {
                mAdapter.addData(pageInfo.list)
            }
        }
    }

    override fun initView() {
        mBinding.recyclerView.setLinearLayout(mAdapter) { recyclerView ->
            val divider = DividerDecoration(this)
            divider.setDivider(DrawableIds.base_rv_inset16_1dp_divider)
            divider.setShowLastDivider(false)
            recyclerView.addItemDecoration(divider)
        }
        // Adds the status bar height as a top margin so the toolbar sits below the status bar.
        mBinding.toolbar.run {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = ImmersionBar.getStatusBarHeight(this@ServerNoticeHomeActivity)
            // Reassigning layoutParams makes the view apply the changed margin.
            layoutParams = params
        }
    }

    override fun createBarConfig(): BarConfig {
        return ViewStatusBar(
            viewId = NoticeViewIds.appBarLayout,
            statusDarkFont = true,
            navigationBarColor = getColor(ColorIds.common_white),
            activity = this
        )
    }

    override fun getLayoutId(): Int{
        return NoticeLayoutIds.notice_activity_home
    }
    override fun finishRefresh() {
        mBinding.refreshLayout.refresh()
    }
}
