/*
 * Sizes a RecyclerView to a multiple of one item's height by creating, binding and measuring a
 * throwaway view holder from its own adapter. adjustHeightByMeasuredItem measures the item at the
 * RecyclerView's current width and always sets the new height. adjustHeightToItem measures the
 * item unconstrained and only ever shrinks the list, waiting for a layout pass through
 * RecyclerViewHeightListener when needed. Both return early when there is no adapter or no items.
 */
package com.welvodor.calvovan.base.utils

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

object RecyclerViewUtils {

    /**
     * 调整 RecyclerView 的高度.
     * RecyclerView 的高度为 child item 的高度的整数倍.
     * @param itemPosition 测量哪个 position 的 itemView.
     * @param multiplier 合适的整数倍数值.
     * @param extraHeight 可以额外添加的高度.
     */
    fun adjustHeightByMeasuredItem(
        rv: RecyclerView,
        itemPosition: Int,
        multiplier: Int,
        extraHeight: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val adapter = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?
        if (adapter == null) return

        val itemCount = adapter.itemCount
        // An empty adapter has no item to measure; itemPosition itself is not range-checked.
        if (itemCount <= 0) return

        // 创建一个 child view 进行测量.
        val holder = adapter.createViewHolder(rv, adapter.getItemViewType(itemPosition))
        adapter.onBindViewHolder(holder, itemPosition)

        // 以 RecyclerView 的宽度精确测量 item 的宽度
        val rvWidth = rv.getWidth()
        // This uses the current width, which is 0 before the first layout, so in that case the
        // item is measured at zero width.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(rvWidth, View.MeasureSpec.EXACTLY)
        // 高度是包裹内容，所以高度为 UNSPECIFIED
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        holder.itemView.measure(widthSpec, heightSpec)
        holder.itemView.layout(0, 0, holder.itemView.measuredWidth, holder.itemView.measuredHeight)
        holder.itemView.isDrawingCacheEnabled = true

        holder.itemView.buildDrawingCache()
        val height = holder.itemView.measuredHeight

        val layoutParams = rv.getLayoutParams()
        // 宽度设置为 MATCH_PARENT
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        val params = holder.itemView.getLayoutParams()
        // multiplier 是合适的整数倍数值.
        layoutParams.height = height * multiplier + getVerticalMargins(params) * multiplier + extraHeight * multiplier
        rv.setLayoutParams(layoutParams)
    }

    class RecyclerViewHeightListener(
        private val rv: RecyclerView,
        private val height: Int,
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int,
        ) {
            // The listener removes itself first, so it acts only once, on the first layout change
            // after it is registered.
            v.removeOnLayoutChangeListener(this)
            // Only shrinks: a RecyclerView already at or below the target keeps its height.
            if (rv.height > height) {
                val layoutParams = rv.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = height
                rv.layoutParams = layoutParams
            }
        }
    }

    /**
     * @param multiplier 目标高度为 item 高度（含上下外边距及 [extraHeight]）乘以此倍数.
     * @param itemPosition 高度取 ItemView 的高度，可以指定测量哪个 position 的 ItemView.
     * @param extraHeight 额外添加到 item 高度上的值，可以为0.
     */
    fun adjustHeightToItem(
        rv: RecyclerView,
        multiplier: Float,
        itemPosition: Int = 0,
        extraHeight: Int = 0,
    ) {
        @Suppress("UNCHECKED_CAST")
        val adapter = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?
        if (adapter == null) return

        val itemCount = adapter.itemCount
        if (itemCount <= 0) return

        // 创建一个 child view 进行测量.
        val holder = adapter.createViewHolder(rv, adapter.getItemViewType(itemPosition))
        adapter.onBindViewHolder(holder, itemPosition)
        // Measure specs of 0 mean UNSPECIFIED in both directions, so the item reports its natural
        // size rather than one fitted to the RecyclerView width.
        holder.itemView.measure(0, 0)
        val height = holder.itemView.measuredHeight

        // For example, an item of 100 px with margins 8+8, extra 0 and multiplier 2.5 gives 116 *
        // 2.5 = 290.
        val targetHeight = ((height + getVerticalMargins(holder.itemView.layoutParams) + extraHeight) * multiplier).roundToInt()

        // Before layout, or with a layout pending, rv.height is not reliable, so the comparison is
        // deferred to the listener.
        if (ViewCompat.isLaidOut(rv) && !rv.isLayoutRequested) {
            if (rv.height > targetHeight) {
                val layoutParams = rv.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = targetHeight
                rv.layoutParams = layoutParams
            }
        } else {
            // 如果没有布局，监听布局，on 布局完毕调整 Recycler 高度.
            rv.addOnLayoutChangeListener(RecyclerViewHeightListener(rv, targetHeight))
        }
    }

    private fun getVerticalMargins(lp: ViewGroup.LayoutParams): Int {
        return if (lp is ViewGroup.MarginLayoutParams) lp.topMargin + lp.bottomMargin else 0
    }
}
