/*
 * Sizes a grid RecyclerView to its content by measuring items itself in onMeasure. For each
 * position, measureItem writes a child's margin-inclusive width and height into the shared
 * childSizes array, and onMeasure sums one item per row or column. A dimension whose spec mode is
 * EXACTLY keeps the spec size, and any other mode uses the summed content size.
 */
package com.welvodor.calvovan.base.selector.widget.square

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FullyGridLayoutManager :
    GridLayoutManager {
    constructor(context: Context?, spanCount: Int, orientation: Int, reverseLayout: Boolean) : super(
        context,
        spanCount,
        orientation,
        reverseLayout
    ) {
    }

    /**
     * Reused for every item: index 0 holds the width and index 1 the height. It keeps the last
     * written values whenever measureItem measures nothing.
     */
    private val childSizes = IntArray(2)
    private val recyclerState = RecyclerView.State();

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        val widthMode = View.MeasureSpec.getMode(widthSpec)
        val heightMode = View.MeasureSpec.getMode(heightSpec)
        val widthSize = View.MeasureSpec.getSize(widthSpec)
        val heightSize = View.MeasureSpec.getSize(heightSpec)
        var childWidthSpec: Int
        var childHeightSpec: Int

        var width = 0
        var height = 0
        val itemCount = itemCount
        val spanCount = spanCount
        for (positionId in 0 until itemCount) {
            // The parent size is passed in UNSPECIFIED mode, so children are not forced to fit
            // within it.
            childWidthSpec = View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.UNSPECIFIED)
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.UNSPECIFIED)
            measureItem(recycler, positionId, childWidthSpec, childHeightSpec, childSizes)

            if (orientation == RecyclerView.HORIZONTAL) {
                //水平滑动
                if (positionId % spanCount == 0) {
                    // For horizontal scrolling, only the first item of each column adds width, and
                    // the height is taken from position 0 alone.
                    width += childSizes[0]
                }
                if (positionId == 0) {
                    height = childSizes[1]
                }
            } else {
                // Only the first item of each row adds height. For example, 5 items with spanCount
                // 2 count positions 0, 2 and 4, giving three rows. The width comes from position 0
                // alone.
                if (positionId % spanCount == 0) {
                    height += childSizes[1]
                }
                if (positionId == 0) {
                    width = childSizes[0]
                }
            }
        }

        //确定最终的宽高
        setMeasuredDimension(
            if (widthMode == View.MeasureSpec.EXACTLY) widthSize else width,
            if (heightMode == View.MeasureSpec.EXACTLY) heightSize else height
        )
    }

    /**
     * 执行getViewForPosition方法，显示View,获取大小i
     * 再调用recycleView缓存View
     */
    private fun measureItem(
        recycler: RecyclerView.Recycler, position: Int,
        widthUsed: Int, heightUsed: Int, sizes: IntArray
    ) {
        // Measuring only happens when position is below recyclerState.itemCount. Otherwise, or
        // when an exception is caught, sizes is left unchanged.
        if (position < recyclerState.itemCount) {
            try {
                val view: View = recycler.getViewForPosition(0)
                val lp = view.layoutParams as RecyclerView.LayoutParams
                // Removes the padding from the passed spec and combines the result with the
                // child's layout width, following ViewGroup's child-measuring rules.
                val childWidthSpec: Int = ViewGroup.getChildMeasureSpec(
                    widthUsed,
                    paddingLeft + paddingRight,
                    lp.width
                )
                val childHeightSpec: Int = ViewGroup.getChildMeasureSpec(
                    heightUsed,
                    paddingTop + paddingBottom,
                    lp.height
                )
                view.measure(childWidthSpec, childHeightSpec)
                //获取宽高
                sizes[0] = view.measuredWidth + lp.leftMargin + lp.rightMargin
                sizes[1] = view.measuredHeight + lp.bottomMargin + lp.topMargin
                //recycle view
                recycler.recycleView(view)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
