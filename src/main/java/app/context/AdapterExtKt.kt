/*
 * Extensions for BaseQuickAdapter and RecyclerView that attach an adapter with an empty view built
 * later, convert between adapter positions (which count header layouts) and data indices, and look
 * up views in the header or footer layout. Every position helper goes through toDataPosition or
 * toAdapterPosition. These shift by headerLayoutCount, so callers can pass the position a
 * RecyclerView reports.
 */
package app.context

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 给 [RecyclerView] 设置 Adapter 并自动配置空视图
 *
 * @param[adapter] 需要设置的 Adapter 实例
 * @param[emptyViewId] 空视图布局的资源 ID
 */
fun <T : BaseQuickAdapter<*, *>> RecyclerView.setAdapterWithEmptyView(
    adapter: T,
    @LayoutRes emptyViewId: Int,
    emptyText: String? = null
) {
    // 将 Adapter 设置到 RecyclerView 中
    this.adapter = adapter
    // The empty view is built in a posted runnable, so it does not exist yet when this function
    // returns, though the adapter is already set.
    this.post {
        inflateEmptyView(
            emptyViewId,
            this,
            emptyText,
            adapter
        )
    }
}

private fun inflateEmptyView(
    @LayoutRes emptyViewId: Int,
    recyclerView: RecyclerView,
    emptyText: String?,
    adapter: BaseQuickAdapter<*, *>
) {
    // A layout ID of 0 means no empty view is attached.
    if (emptyViewId == 0) {
        return
    }
    // 创建 LayoutInflater 实例
    val inflater = LayoutInflater.from(recyclerView.context)

    // 渲染空视图布局
    val emptyView = inflater.inflate(emptyViewId, recyclerView, false)

    // Only direct TextView children get emptyText. Nested TextViews, or an empty view that is
    // itself a TextView, keep the layout's text.
    if (emptyView is ViewGroup && !emptyText.isNullOrEmpty()) {
        for (i in 0 until emptyView.childCount) {
            val childView = emptyView.getChildAt(i)
            if (childView is TextView) {
                childView.text = emptyText
            }
        }
    }
    // 设置空视图
    adapter.setEmptyView(emptyView)
}

/**
 * 转为数据位置
 */
fun <T> BaseQuickAdapter<T, *>.toDataPosition(position: Int) =
    position - headerLayoutCount


/**
 * 转为适配器位置
 */
fun <T> BaseQuickAdapter<T, *>.toAdapterPosition(position: Int) =
    position + headerLayoutCount

/**
 * 根据实际位置获取Item
 */
fun <T> BaseQuickAdapter<T, *>.getItemAt(currentPosition: Int): T =
    getItem(toDataPosition(currentPosition))


/**
 * With one header, adapter position 3 maps to data index 2, and that item is replaced.
 */
fun <T> BaseQuickAdapter<T, *>.setDataAt(currentPosition: Int, data: T) =
    setData(toDataPosition(currentPosition), data)

/**
 * Positions outside 0 until itemCount return null without a lookup. Inside that range the header
 * count is subtracted before getItemOrNull.
 */
fun <T> BaseQuickAdapter<T, *>.getItemAtOrNull(currentPosition: Int): T? =
    if (currentPosition < 0 || currentPosition >= itemCount) null else getItemOrNull(
        toDataPosition(
            currentPosition
        )
    )

/**
 * 根据位置添加数据在指定位置之后
 */
fun <T> BaseQuickAdapter<T, *>.addDataAfterPosition(currentPosition: Int, newData: List<T>) =
    addData(toDataPosition(currentPosition) + 1, newData)


/**
 * 查找 Header 布局中的视图，如果找不到则抛出异常
 */
fun <T : View> BaseQuickAdapter<*, *>.findHeaderViewById(@IdRes viewId: Int): T {
    // Throws IllegalStateException both when there is no header layout and when the ID is not in
    // it.
    return headerLayout?.findViewById<T>(viewId)
        ?: throw IllegalStateException("No view found with id $viewId from headerLayout")
}

/**
 * 查找 Header 布局中的视图，如果找不到则返回 null
 */
fun <T : View> BaseQuickAdapter<*, *>.findHeaderViewByIdOrNull(@IdRes viewId: Int): T? {
    // Returns null in either of those cases instead of throwing.
    return headerLayout?.findViewById<T>(viewId)
}

/**
 * 查找 Footer 布局中的视图，如果找不到则抛出异常
 */
fun <T : View> BaseQuickAdapter<*, *>.findFooterViewById(@IdRes viewId: Int): T {
    // Same lookup in the footer layout, throwing for a missing layout or view.
    return footerLayout?.findViewById<T>(viewId)
        ?: throw IllegalStateException("No view found with id $viewId from footerLayout")
}
