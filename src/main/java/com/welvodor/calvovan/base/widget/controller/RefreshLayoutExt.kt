/*
 * Extension functions that turn a ListViewModel's status values into calls on a refresh layout,
 * finishing refresh and load-more and, for PageRefreshLayout, adding or removing a "no more"
 * footer in the list's BaseQuickAdapter. observePageListStatus hands the load-more side to
 * finishLoadState and updateLoadMoreFooter. Those two find the list through
 * findContentRecyclerView and getQuickAdapter. The footer is marked with the id base_tv_no_more,
 * which lets addNoMoreFooter skip duplicates and removeNoMoreFooter find it.
 */
package com.welvodor.calvovan.base.widget.controller

import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.utils.LayoutInflateUtil
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import res.LayoutIds
import app.res4.ViewIds
import app.base.binding.BaseFragment

/**
 * 观察[ListViewModel]的状态，并据此结束刷新或加载
 */
fun ListViewModel.observeListStatus(
    mSmartRefreshLayout: RefreshLayout, lifecycleOwner: LifecycleOwner
){
    // Every handled status finishes the refresh. Only 12 marks load-more as having no more data,
    // 16 also disables load-more, and any other value is ignored.
    status.collectIn(lifecycleOwner) {
        when (it) {
            12 -> {
                mSmartRefreshLayout.finishRefresh()
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            13 -> {
                mSmartRefreshLayout.finishRefresh()
                mSmartRefreshLayout.finishLoadMore()
            }
            14, 15 -> {
                mSmartRefreshLayout.finishRefresh()
                mSmartRefreshLayout.finishLoadMore()
            }
            16 -> {
                mSmartRefreshLayout.finishRefresh()
                mSmartRefreshLayout.finishLoadMore()
                mSmartRefreshLayout.setEnableLoadMore(false)
            }
            else -> {}
        }
    }
}

/**
 * Same status mapping as observeListStatus, but status is collected with a BaseFragment instead of
 * a LifecycleOwner.
 */
fun ListViewModel.observeFragmentListStatus(
    mSmartRefreshLayout: RefreshLayout, fragment: BaseFragment
){
    status.collectIn(fragment) {
        when (it) {
            12 -> {
                mSmartRefreshLayout.finishRefresh()
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            13 -> {
                mSmartRefreshLayout.finishRefresh()
                mSmartRefreshLayout.finishLoadMore()
            }
            14, 15 -> {
                mSmartRefreshLayout.finishRefresh()
                mSmartRefreshLayout.finishLoadMore()
            }
            16 -> {
                mSmartRefreshLayout.finishRefresh()
                mSmartRefreshLayout.finishLoadMore()
                mSmartRefreshLayout.setEnableLoadMore(false)
            }
            else -> {}
        }
    }
}

/**
 * 观察[ListViewModel]的状态，并据此更新[PageRefreshLayout]及列表的“没有更多”底部视图
 */
fun ListViewModel.observePageListStatus(
    refreshLayout: PageRefreshLayout, lifecycleOwner: LifecycleOwner
) {
    status.collectIn(lifecycleOwner) {
        when (it) {
            10 -> {
                // Status 10 clears any earlier no-more state and re-enables load-more, but only
                // when the layout's canLoadMore is set.
                if (refreshLayout.canLoadMore) {
                    refreshLayout.resetNoMoreData()
                    refreshLayout.setEnableLoadMore(true)
                }
            }
            12 -> {
                refreshLayout.finishRefresh()
                finishLoadState(refreshLayout)
            }

            13 -> {
                refreshLayout.finishRefresh()
                updateLoadMoreFooter(refreshLayout)
            }

            14 -> {
                refreshLayout.finishRefresh()
                updateLoadMoreFooter(refreshLayout)
            }

            15 -> {
                refreshLayout.finishRefresh()
                updateLoadMoreFooter(refreshLayout)
                // The no-more state is cleared only when no load-more is currently running.
                if (!refreshLayout.isLoading) {
                    refreshLayout.resetNoMoreData()
                }
            }

            16 -> {
                refreshLayout.finishRefresh()
                // Passing isEmpty as true makes finishLoadState disable load-more or remove the
                // footer instead of adding one.
                finishLoadState(refreshLayout, true)
            }
            else -> {}
        }
    }
}

/**
 * When canLoadMore is set, an empty result finishes and disables load-more, useSystemLoadMore uses
 * the layout's own no-more state, and otherwise the adapter gets the custom footer. When
 * canLoadMore is not set, empty removes the footer and non-empty adds it. Example: canLoadMore
 * true, useSystemLoadMore false, isEmpty false gives finishLoadMore, load-more disabled, footer
 * added.
 */
fun finishLoadState(refreshLayout: PageRefreshLayout, isEmpty: Boolean = false) {
    if (refreshLayout.canLoadMore) {
        if (isEmpty) {
            refreshLayout.finishLoadMore()
            refreshLayout.setEnableLoadMore(false)
        } else {
            if (refreshLayout.useSystemLoadMore) {
                refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                refreshLayout.finishLoadMore()
                refreshLayout.setEnableLoadMore(false)
                refreshLayout.findContentRecyclerView()?.getQuickAdapter()?.addNoMoreFooter()
            }
        }
    } else {
        if (isEmpty) {
            refreshLayout.findContentRecyclerView()?.getQuickAdapter()?.removeNoMoreFooter()
        } else {
            refreshLayout.findContentRecyclerView()?.getQuickAdapter()?.addNoMoreFooter()
        }
    }
}

fun updateLoadMoreFooter(refreshLayout: PageRefreshLayout) {
    // The custom footer is removed unless the system no-more state is in use. With load-more off
    // it is always removed.
    if (refreshLayout.canLoadMore) {
        if (refreshLayout.useSystemLoadMore.not()) {
            refreshLayout.findContentRecyclerView()?.getQuickAdapter()?.removeNoMoreFooter()
        }
        refreshLayout.finishLoadMore()
    } else {
        refreshLayout.findContentRecyclerView()?.getQuickAdapter()?.removeNoMoreFooter()
    }
}

// 只检查第一个子 View
fun SmartRefreshLayout.findContentGroup(): ViewGroup? {
    // The result is non-null only if the first child is a ViewGroup that is neither a
    // ClassicsHeader nor a ClassicsFooter.
    children.firstOrNull()?.let {
        // 限定承载列表范围
        if (it is ClassicsHeader || it is ClassicsFooter) {
        } else if (it is ViewGroup) {
            return it
        }
    }
    return null
}

fun SmartRefreshLayout.findContentRecyclerView(): RecyclerView? {
    findContentGroup()?.let {
        return findRecyclerView(it)
    }
    return null
}

fun BaseQuickAdapter<*, *>.hasNoMoreFooter(): Boolean {
    // Only the view id is compared, so any footer child carrying base_tv_no_more counts.
    footerLayout?.children?.forEach {
        if (it.id == ViewIds.base_tv_no_more) {
            return true
        }
    }
    return false
}

fun RecyclerView.getQuickAdapter(): BaseQuickAdapter<*, *>? {
    val adapter = adapter
    // Any other adapter type gives null, so the footer helpers do nothing for it.
    if (adapter is BaseQuickAdapter<*, *>) {
        return adapter
    }
    return null
}

fun BaseQuickAdapter<*, *>.addNoMoreFooter() {
    if (hasNoMoreFooter()) {
        return
    }
    // The hasNoMoreFooter check above keeps at most one such footer in the adapter.
    val noMoreView = LayoutInflateUtil.inflate(LayoutIds.base_no_more_view)
    noMoreView.id = ViewIds.base_tv_no_more
    if (footerLayout == null) {
        addFooterView(noMoreView)
    } else {
        // Inserting at childCount - 1 puts the view before the last existing footer child, so that
        // child stays last.
        addFooterView(noMoreView, footerLayout!!.childCount - 1)
    }
}

fun BaseQuickAdapter<*, *>.removeNoMoreFooter() {
    // Every child with the id is removed, not just the first one.
    footerLayout?.children?.forEach {
        if (it.id == ViewIds.base_tv_no_more) {
            removeFooterView(it)
        }
    }
}

// 从最后一个子 View 开始查找
fun findRecyclerView(viewGroup: ViewGroup): RecyclerView? {
    if (viewGroup is RecyclerView) {
        return viewGroup
    }
    // Children are scanned from last to first. The first nested ViewGroup ends the search with its
    // own result, even when that is null. Example: for children [RecyclerView, FrameLayout], the
    // FrameLayout is searched first, and if it holds no list the result is null without the
    // RecyclerView ever being reached.
    viewGroup.children.toList().reversed().forEach {
        if (it is RecyclerView) {
            return it
        }
        if (it is ViewGroup) {
            return findRecyclerView(it)
        }
    }
    return null
}
