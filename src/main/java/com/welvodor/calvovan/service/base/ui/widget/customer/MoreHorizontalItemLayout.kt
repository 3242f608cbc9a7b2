/*
 * A horizontal strip of image items with a total count. Init attaches the horizontal list and its
 * adapter, then setMoreItemList feeds it string items and writes the count. Every touch is
 * intercepted, so taps go to this layout rather than the list.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer

import app.adapter.MoreHorizontalImageAdapter
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import app.binding4.MoreHorizontalBinding
import app.recyclerview.setLinearLayout

class MoreHorizontalItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Uses the Activity's own inflater when the context is an Activity, otherwise one obtained
     * from the context.
     */
    private val binding =
        if (context is Activity) {
            MoreHorizontalBinding.inflate(context.layoutInflater, this)
        } else {
            MoreHorizontalBinding.inflate(LayoutInflater.from(context), this)
        }

    init {
        initRecyclerView()
        afterInflate()
    }

    fun initRecyclerView() {
        binding.itemList.run {
            this.setLinearLayout(MoreHorizontalImageAdapter(), isVertical = false)
        }
    }

    fun setMoreItemList(list: List<String>) {
        (binding.itemList.adapter as? MoreHorizontalImageAdapter)?.apply {
            setList(list)
        }
        // A list of 3 entries gives "共3件".
        binding.totalView.text = "共${list.size}件"
    }

    fun afterInflate() {}

    // Intercept every touch so the child list never receives it
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }
}
