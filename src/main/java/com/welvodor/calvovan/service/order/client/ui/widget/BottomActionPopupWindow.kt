/*
 * A popup that lists string actions in a RecyclerView and places them just above or below an
 * anchor view, with a triangle background pointing at the anchor. showAdaptively reads
 * popupHeight, checks whether the popup would run past the screen bottom, and then picks either
 * the bottom-triangle background with showAboveAt or the top-triangle background with showBelow.
 * The list is set before popupHeight is read, so the measurement reflects the new items. Tapping
 * an item passes its string to the caller's block and then dismisses the popup.
 */
package com.welvodor.calvovan.service.order.client.ui.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.DividerDecoration
import app.recyclerview.setLinearLayout
import app.res4.DrawableIds
import app.res5.LayoutIds
import app.res5.StatementDrawableIds
import app.res5.ViewIds
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.DrawableUtils
import app.display.DisplayUtils
import orderadapter.PopupActionAdapter
import kotlin.math.max

internal class BottomActionPopupWindow(context: Context) : PopupWindow(context) {
    private val topTriangleDrawable by lazy {
        DrawableUtils.getDrawable(
            StatementDrawableIds.srvoc_ic_bg_top_triangle
        )
    }
    private val bottomTriangleDrawable by lazy {
        DrawableUtils.getDrawable(
            StatementDrawableIds.srvoc_ic_bg_bottom_triangle

        )
    }
    /**
     * The !! throws if the drawable failed to load. Through max(), each height is the smallest
     * height used when placing the popup above or below.
     */
    private val topDrawableHeight: Int by lazy { topTriangleDrawable!!.intrinsicHeight }
    private val bottomDrawableHeight: Int by lazy { bottomTriangleDrawable!!.intrinsicHeight }
    private val adapter by lazy { PopupActionAdapter() }
    /**
     * The 7dp is counted in the vertical padding and also pulls each placement 7dp toward the
     * anchor, so the triangle overlaps it.
     */
    private val triangleDrawablePadding by lazy { DensityUtils.dp2px(7f) }
    private val drawablePaddingVertical by lazy {
        triangleDrawablePadding + DensityUtils.dp2px(16f)
    }
    private val drawablePaddingHorizontal by lazy { DensityUtils.dp2px(8f) }

    init {
        val contentView = LayoutInflater
            .from(context)
            .inflate(LayoutIds.srvoc_popup_bottom_action, null)

        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        elevation = DensityUtils.dp2px(4f).toFloat()
        // Focusable plus outside-touchable lets a tap outside the popup dismiss it.
        isFocusable = true
        isOutsideTouchable = true
        update()
        setContentView(contentView)

        contentView.findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            setLinearLayout(this@BottomActionPopupWindow.adapter)
            addItemDecoration(DividerDecoration(context).apply {
                setDividerDrawable(DrawableIds.base_inset_rv_1dp_divider)
                setShowLastDivider(false)
            })
        }
    }

    fun showBelow(view: View) {
        val viewLocation = intArrayOf(0, 0)
        view.getLocationOnScreen(viewLocation)
        // Shifts the popup 8dp left of the anchor's left edge; e.g. an anchor at x=100 at 3x
        // density gives 100 - 24 = 76.
        val xOffset = viewLocation[0] - drawablePaddingHorizontal
        //偏移处需要考虑小三角的padding
        val yOffset = viewLocation[1] + view.height - triangleDrawablePadding
        // Passes the same arguments to the autotrack injector, and the following showAtLocation
        // call does the actual display.
        WindowShowInjector.popupWindowShowAtLocation(
            this,
            view,
            Gravity.NO_GRAVITY,
            xOffset,
            yOffset
        )
        showAtLocation(view, Gravity.NO_GRAVITY, xOffset, yOffset)
    }

    private fun showAboveAt(view: View, popupHeight: Int) {
        val viewLocation = intArrayOf(0, 0)
        view.getLocationOnScreen(viewLocation)
        val xOffset = viewLocation[0] - drawablePaddingHorizontal
        //偏移处需要考虑小三角和竖直padding
        val yOffset = viewLocation[1] - popupHeight + triangleDrawablePadding
        WindowShowInjector.popupWindowShowAtLocation(this, view, Gravity.NO_GRAVITY, xOffset, yOffset)
        showAtLocation(view, Gravity.NO_GRAVITY, xOffset, yOffset)
    }

    fun showAbove(
        anchor: View,
        list: List<String>,
        onActionClickBlock: (String) -> Unit
    ) {
        adapter.setList(list)
        // Each call replaces the listener, so only the latest block receives clicks.
        adapter.setOnItemClickListener { _, _, position ->
            onActionClickBlock(adapter.getItem(position))
            dismiss()
        }
        setBackgroundDrawable(bottomTriangleDrawable)
        showAboveAt(anchor, max(popupHeight, bottomDrawableHeight))
    }

    fun showAdaptively(
        anchor: View,
        list: List<String>,
        onActionClickBlock: (String) -> Unit
    ) {
        adapter.setList(list)
        adapter.setOnItemClickListener { _, _, position ->
            onActionClickBlock(adapter.getItem(position))
            dismiss()
        }
        val viewLocation = intArrayOf(0, 0)
        anchor.getLocationOnScreen(viewLocation)
        // Screen y where the popup's bottom would land if shown below the anchor; e.g. anchor top
        // 1800, height 200, popup 269, padding 21 gives 2248.
        val canShowThreshold =
            viewLocation[1] + anchor.height + max(
                popupHeight,
                topDrawableHeight
            ) - triangleDrawablePadding
        val screenHeight = DisplayUtils.getScreenHeight(anchor.context) + ImmersionBar.getStatusBarHeight(anchor.context)
        // If 2248 exceeds the display height plus the status bar height, the popup goes above the
        // anchor instead.
        if (canShowThreshold > screenHeight) {
            setBackgroundDrawable(bottomTriangleDrawable)
            showAboveAt(anchor, max(popupHeight, bottomDrawableHeight))
        } else {
            setBackgroundDrawable(topTriangleDrawable)
            showBelow(anchor)
        }
    }

    /**
     * Content height plus 23dp of vertical padding (7dp triangle + 16dp). The view is measured
     * unconstrained each time, so the height follows the current list; e.g. 200px measured at 3x
     * density gives 200 + 69 = 269.
     */
    val popupHeight: Int
        get() = contentView.run {
            val contentHeight = run {
                measure(
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    ),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                contentView.measuredHeight
            }
            contentHeight + drawablePaddingVertical
        }
}
