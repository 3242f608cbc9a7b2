/*
 * Paging on top of SmartRefreshLayout: a pull-down sets pageIndex back to 1 and a pull-up advances
 * it by one, and either then hands the page number and pageSize to the block set through
 * setOnRequestBlock. A pull-down that comes while the view's lifecycle is below RESUMED is held
 * until the next resume. finishRefresh also starts a list's first load when the host activity is
 * on its first refresh and no page was asked for yet.
 */
package com.welvodor.calvovan.base.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.context.findActivity
import app.res4.StyleableAttrIds
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 分页刷新布局：下拉刷新请求第一页，上拉加载请求下一页，页码和每页条数交给 [setOnRequestBlock] 设置的请求
 */
class PageRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    /**
     * 当前页码，从 1 开始
     */
    var pageIndex = 1

    /**
     * Rows per page, passed to the block with each request; the pageSize attribute replaces this
     * default in init.
     */
    var pageSize = 10

    /**
     * 是否可以加载更多
     */
    var canLoadMore = true

    /**
     * 使用 SmartRefresh 自己的“没有更多”底部，而不是在列表末尾加的视图
     */
    var useSystemLoadMore = false

    private var requestBlock: ((pageNum: Int, pageSize: Int) -> Unit)? = null

    /**
     * 是否已请求过分页数据
     */
    private var requested = false

    /**
     * Attribute defaults: refresh, load more, auto load more and both scroll-after-finish switches
     * on, the system no-more footer off, 10 rows per page.
     */
    init {
        val typeArray = context.obtainStyledAttributes(attrs, StyleableAttrIds.PageRefreshLayout)
        canLoadMore = typeArray.getBoolean(StyleableAttrIds.PageRefreshLayout_canLoadMore, true)
        useSystemLoadMore =
            typeArray.getBoolean(StyleableAttrIds.PageRefreshLayout_useSystemLoadMore, false)
        pageSize = typeArray.getInt(StyleableAttrIds.PageRefreshLayout_pageSize, 10)
        setEnableRefresh(typeArray.getBoolean(StyleableAttrIds.PageRefreshLayout_canRefresh, true))
        setEnableLoadMore(canLoadMore)
        setEnableAutoLoadMore(
            typeArray.getBoolean(StyleableAttrIds.PageRefreshLayout_canAutoLoadMore, true)
        )
        setEnableScrollContentWhenLoaded(
            typeArray.getBoolean(StyleableAttrIds.PageRefreshLayout_canLoadMoreAutoScroll, true)
        )
        setEnableScrollContentWhenRefreshed(
            typeArray.getBoolean(StyleableAttrIds.PageRefreshLayout_canRefreshAutoScroll, true)
        )
        typeArray.recycle()
        setRefreshHeader(ClassicsHeader(context))
        setRefreshFooter(ClassicsFooter(context))
        setOnRefreshListener {
            pageIndex = 1
            request(true)
        }
        // Each pull-up asks for the next page: from page 3 the block gets (4, pageSize), and
        // nothing here steps the index back afterwards.
        setOnLoadMoreListener {
            pageIndex += 1
            request()
        }
    }

    fun setOnRequestBlock(block: (pageNum: Int, pageSize: Int) -> Unit) {
        requestBlock = block
    }

    /**
     * 不带下拉动画，直接请求第一页
     */
    fun refresh() {
        resetPage()
        request()
    }

    private fun request(refreshing: Boolean = false) {
        // A refresh under the header of a hidden page (behind another screen, a tab not shown: an
        // event's startRefresh) asks when the page is shown again, since its observers collect from
        // RESUMED on (collectIn) and a request sent before would go unanswered.
        val lifecycle = findViewTreeLifecycleOwner()?.lifecycle
        if (refreshing && lifecycle != null && !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            if (!waitingForResume) {
                waitingForResume = true
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onResume(owner: LifecycleOwner) {
                        // Removed on its first resume, so later resumes do not ask again.
                        owner.lifecycle.removeObserver(this)
                        waitingForResume = false
                        // Posted and sent with refreshing false, so it goes out at once instead of
                        // waiting again; it asks for pageIndex as it stands then.
                        post { request() }
                    }
                })
            }
            return
        }
        // Stays false while no block is set, so finishRefresh can still start the first load once
        // a block arrives.
        requested = requestBlock != null
        requestBlock?.invoke(pageIndex, pageSize)
    }

    /** Whether a request waits for the page to be shown again. */
    private var waitingForResume = false

    /**
     * 结束刷新。页面首次刷新（[BaseActivity.finishRefresh]，页面建好后）时，尚未请求过数据的列表请求第一页：
     * 这是页面的首次加载（全部机型）
     */
    override fun finishRefresh(): RefreshLayout {
        // The first load needs a BaseActivity host on its first refresh, a block, and no request
        // sent yet; then the page is loaded through refresh() and the base finishRefresh is not
        // run for this call.
        if (!requested && requestBlock != null && (findActivity() as? BaseActivity)?.isFirstRefresh == true) {
            refresh()
            return this
        }
        return super.finishRefresh()
    }

    fun refreshPage() = refresh()

    fun refreshData() = refresh()

    /**
     * 带下拉动画的刷新，刷新回调里请求第一页
     */
    fun startRefresh() {
        autoRefresh()
    }

    /**
     * 页码回到第一页，并恢复加载更多
     */
    fun resetPage() {
        // Back to page 1 with the no-more-data state cleared, so a new first page can be followed
        // by load more.
        pageIndex = 1
        resetNoMoreData()
        setEnableLoadMore(canLoadMore)
    }

    fun resetPaging() = resetPage()

    fun resetLoadState() = resetPage()

    fun reset() = resetPage()

    fun finishLoading() {
        finishRefresh()
        finishLoadMore()
    }

    fun finishLoad() = finishLoading()
}
