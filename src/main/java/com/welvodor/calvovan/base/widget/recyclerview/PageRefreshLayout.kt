package com.welvodor.calvovan.base.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.welvodor.calvovan.R

/**
 * A SmartRefreshLayout that pages its list: a pull to refresh asks the request block for page 1,
 * a load-more for the next page, each with [pageSize]. The ListViewModel observers end the
 * refresh or load and show "no more" as its status says.
 */
class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SmartRefreshLayout(context, attrs) {

    /** The page asked for last, from 1. */
    var pageIndex = 1

    var pageSize = 20

    /** Whether the list loads more pages when scrolled to its end. */
    var canLoadMore = true

    /** The layout's own load-more footer shows "no more" (else a footer view of the list does). */
    var useSystemLoadMore = false

    private var requestBlock: ((page: Int, pageSize: Int) -> Unit)? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PageRefreshLayout)
        pageSize = typedArray.getInt(R.styleable.PageRefreshLayout_pageSize, pageSize)
        canLoadMore = typedArray.getBoolean(R.styleable.PageRefreshLayout_canLoadMore, canLoadMore)
        useSystemLoadMore = typedArray.getBoolean(R.styleable.PageRefreshLayout_useSystemLoadMore, useSystemLoadMore)
        setEnableRefresh(typedArray.getBoolean(R.styleable.PageRefreshLayout_canRefresh, true))
        setEnableAutoLoadMore(typedArray.getBoolean(R.styleable.PageRefreshLayout_canAutoLoadMore, true))
        setEnableScrollContentWhenLoaded(typedArray.getBoolean(R.styleable.PageRefreshLayout_canLoadMoreAutoScroll, true))
        setEnableScrollContentWhenRefreshed(typedArray.getBoolean(R.styleable.PageRefreshLayout_canRefreshAutoScroll, true))
        typedArray.recycle()
        setEnableLoadMore(canLoadMore)
        setOnRefreshListener { refresh() }
        setOnLoadMoreListener {
            pageIndex++
            requestBlock?.invoke(pageIndex, pageSize)
        }
    }

    /** The request of a page; it is asked for page 1 on every refresh. */
    fun setOnRequestBlock(block: (page: Int, pageSize: Int) -> Unit) {
        requestBlock = block
    }

    /** Asks for the first page again. */
    fun refresh() {
        pageIndex = 1
        requestBlock?.invoke(pageIndex, pageSize)
    }

    fun refreshPage() = refresh()

    /** Refreshes with the pull animation (which then asks for page 1). */
    fun startRefresh() {
        autoRefresh()
    }

    /** Ends a refresh or a load-more that is showing. */
    fun finishLoading() {
        finishRefresh()
        finishLoadMore()
    }

    fun finishLoad() = finishLoading()
}
