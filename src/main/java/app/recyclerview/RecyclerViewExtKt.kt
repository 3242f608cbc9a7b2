/*
 * Extension helpers that wire quick adapters to a RecyclerView. They inflate header or footer
 * views, set up a linear or grid layout manager with an empty view, and replace one row with a
 * partial-refresh payload. The two layout setters do their steps in order: layout manager, empty
 * view, extraInit, then adapter. So extraInit sees the layout manager already set but the adapter
 * not yet attached.
 */
package app.recyclerview

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IntRange
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.widget.recyclerview.RecyclerEmptyView

inline fun BaseQuickAdapter<*, *>.addFooter(
    @LayoutRes layoutResId: Int,
    rv: RecyclerView,
    noinline initView: ((View) -> Unit)? = null
) {
    // Passing rv as parent with attachToRoot false gives the view layout params from its root
    // attributes without adding it to rv; the adapter adds it.
    val footerView = LayoutInflater.from(rv.context).inflate(layoutResId, rv, false)
    initView?.invoke(footerView)
    addFooterView(footerView)
}

inline fun BaseQuickAdapter<*, *>.addHeader(
    @LayoutRes layoutResId: Int,
    rv: RecyclerView,
    noinline initView: ((View) -> Unit)? = null
) {
    // initView runs before addHeaderView, so the view is configured before the adapter shows it.
    val headerView = LayoutInflater.from(rv.context).inflate(layoutResId, rv, false)
    initView?.invoke(headerView)
    addHeaderView(headerView)
}

/**
 * 为RecyclerView初始化一个GridLayoutManager
 * @param adapter           适配器
 * @param spanCount         列数，默认一列
 * @param emptyViewType     空布局类型
 * @param isVertical        是否纵向
 * @param extraInit         初始化View方法
 */
inline fun <T : BaseQuickAdapter<*, *>> RecyclerView.setGridLayout(
    adapter: T, spanCount: Int = 1, emptyViewType: Int = 0,
    isVertical: Boolean = true, noinline extraInit: ((RecyclerView) -> Unit)? = null
) {
    // With the default spanCount of 1 a vertical grid lays out as a single column; the horizontal
    // branch keeps reverseLayout false.
    layoutManager =
        if (isVertical) GridLayoutManager(context, spanCount)
        else GridLayoutManager(context, spanCount, RecyclerView.HORIZONTAL, false)
    //空布局
    val emptyView = RecyclerEmptyView(context)
    emptyView.setEmptyViewType(emptyViewType)
    adapter.setEmptyView(emptyView)
    //是否有自定义view初始化
    extraInit?.invoke(this)
    //填充适配器
    this.adapter = adapter
}

/**
 * 为RecyclerView初始化一个LinearLayoutManager
 * @param adapter           适配器
 * @param emptyViewType     空布局类型
 * @param isVertical        是否纵向
 * @param extraInit         初始化View方法
 */
inline fun <T : BaseQuickAdapter<*, *>> RecyclerView.setLinearLayout(
    adapter: T, emptyViewType: Int = 0,
    isVertical: Boolean = true, noinline extraInit: ((RecyclerView) -> Unit)? = null
) {
    layoutManager = if (isVertical) LinearLayoutManager(context)
    else LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    //空布局
    val emptyView = RecyclerEmptyView(context)
    emptyView.setEmptyViewType(emptyViewType)
    adapter.setEmptyView(emptyView)
    //是否有自定义view初始化
    extraInit?.invoke(this)
    //填充适配器
    this.adapter = adapter
}

inline fun <T> BaseQuickAdapter<T, *>.setItemData(
    @IntRange(from = 0) position: Int,
    data: T,
    payload: Any
) {
    // Positions at or past the data size are ignored rather than thrown on.
    if (position >= this.data.size) {
        return
    }
    this.data[position] = data
    // The data index is shifted by the header count to get the adapter position; with one header,
    // data position 2 notifies adapter position 3.
    notifyItemChanged(position + headerLayoutCount, payload)
}

/**
 * getItemPosition works on data indexes, so header views do not shift this result.
 */
fun <T> BaseQuickAdapter<T, *>.isFirstItem(data: T) = getItemPosition(data) == 0

fun <T> BaseQuickAdapter<T, *>.isLastItem(data: T) = getItemPosition(data) == this.data.lastIndex
