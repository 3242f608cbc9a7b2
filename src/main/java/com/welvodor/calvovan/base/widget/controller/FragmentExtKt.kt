/*
 * Extension functions that link a ListViewModel's status values to a refresh layout. Each function
 * collects status against a host (an activity, a fragment or any LifecycleOwner) and maps each
 * emitted code to calls that finish the layout's refresh and load-more states. In every variant,
 * status 12 also turns load-more off. Only observerPageListStatus turns it back on, for 13 and 14,
 * and it also adjusts the page counter for 15. The two observerListStatus overloads differ only in
 * the host type passed to collectIn.
 */
package com.welvodor.calvovan.base.widget.controller

import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import androidx.lifecycle.LifecycleOwner
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import app.base.binding.BaseFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Both RefreshLayout overloads handle statuses the same way: 13, 14 and 15 share one branch, unlike
 * observerPageListStatus, and any other status is ignored.
 */
fun ListViewModel.observerListStatus(
    mSmartRefreshLayout: RefreshLayout,
    activity: BaseActivity
) {
    status.collectIn(activity) {
        when (it) {
            12 -> {
                mSmartRefreshLayout.finishLoadMore()
                mSmartRefreshLayout.finishRefresh()
                // After 12, load-more stays disabled on this RefreshLayout, because no branch in
                // these overloads enables it again.
                mSmartRefreshLayout.setEnableLoadMore(false)
            }
            13,
            14,
            15 -> {
                mSmartRefreshLayout.finishRefresh()
                mSmartRefreshLayout.finishLoadMore()
            }
            else -> {}
        }
    }
}

/**
 * This is the same status mapping as the activity overload, but it is collected against the
 * fragment instead.
 */
fun ListViewModel.observerListStatus(
    mSmartRefreshLayout: RefreshLayout,
    fragment: BaseFragment
) {
    status.collectIn(fragment) {
        when (it) {
            12 -> {
                mSmartRefreshLayout.finishLoadMore()
                mSmartRefreshLayout.finishRefresh()
                mSmartRefreshLayout.setEnableLoadMore(false)
            }
            13,
            14,
            15 -> {
                mSmartRefreshLayout.finishRefresh()
                mSmartRefreshLayout.finishLoadMore()
            }
            else -> {}
        }
    }
}

/**
 * Unlike the RefreshLayout overloads, statuses 13 and 14 also call setEnableLoadMore(true), and status 15 rewinds pageIndex.
 */
fun ListViewModel.observerPageListStatus(refreshLayout: PageRefreshLayout, lifecycleOwner: LifecycleOwner) {
    status.collectIn(lifecycleOwner) {
        when (it) {
            12 -> {
                refreshLayout.finishLoadMore()
                refreshLayout.finishRefresh()
                refreshLayout.setEnableLoadMore(false)
            }
            13 -> {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                refreshLayout.setEnableLoadMore(true)
            }
            14 -> {
                refreshLayout.finishLoadMore()
                refreshLayout.finishRefresh()
                refreshLayout.setEnableLoadMore(true)
            }
            15 -> {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                // Only a pageIndex other than 1 is decremented, so 3 becomes 2 while 1 stays 1.
                if (refreshLayout.pageIndex != 1) {
                    //成功返回的是1，按理加载失败时也应该是1，实际却不是，导致页面索引不准，这里加一个容错，加载错误时使其下标减1
                    refreshLayout.pageIndex -= 1
                }
            }
            else -> {
                //empty
            }
        }
    }
}
