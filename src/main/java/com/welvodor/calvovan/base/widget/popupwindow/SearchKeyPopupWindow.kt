/*
 * Shows a list of search keys in a focusable, wrap-content popup with a white rounded background,
 * and reports the tapped key to the caller. The constructor inflates a recycler layout, pads it,
 * adds dividers between items, fills the adapter and wires clicks. A tap closes the popup, then
 * passes the item at that position to the optional callback. showBelow places the popup on screen
 * just under an anchor view.
 */
package com.welvodor.calvovan.base.widget.popupwindow

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import baseres.DrawableIds
import app.res4.LayoutRes2
import app.res4.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.welvodor.calvovan.base.bridge.module.SearchKey
import com.welvodor.calvovan.base.utils.DensityUtils
import app.recyclerview.DividerDecoration
import app.recyclerview.setLinearLayout
import search2.SearchKeyAdapter

/**
 * 自定义搜索词列表PopupWindow
 *
 * @constructor
 *
 * @param context 上下文
 * @param searchKeyList 搜索词列表
 * @param onSearchKeyClickBlock 点击搜索词回调
 */
class SearchKeyPopupWindow(
    context: Context,
    searchKeyList: List<SearchKey>,
    onSearchKeyClickBlock: ((SearchKey) -> Unit)?
) : PopupWindow(context) {

    /**
     * Created lazily on first use, inside init, and public, so the shown list can be changed later
     * through it.
     */
    val adapter: SearchKeyAdapter by lazy { SearchKeyAdapter() }

    init {
        val rvView = LayoutInflater.from(context).inflate(LayoutRes2.base_layout_recycler, null)

        width = LinearLayout.LayoutParams.WRAP_CONTENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT

        // 设置背景
        setBackgroundDrawable(ContextCompat.getDrawable(context, DrawableIds.base_white_8dp_bg))

        elevation = DensityUtils.dpInt(4f).toFloat()

        // Focusable together with outside-touchable lets a tap outside the popup dismiss it.
        isFocusable = true
        isOutsideTouchable = true

        update()

        setContentView(rvView)

        val rv = rvView.findViewById<RecyclerView>(ViewIds.base_rv)

        rv.updatePadding(left = DensityUtils.dpInt(16f), right = DensityUtils.dpInt(16f))

        // Dividers are drawn between items only; setShowLastDivider(false) leaves no line under
        // the last key.
        rv.setLinearLayout(adapter) {
            val divider = DividerDecoration(context)
            divider.setDividerRes(DrawableIds.base_inset_rv_1dp_divider)
            divider.setShowLastDivider(false)
            it.addItemDecoration(divider)
        }

        adapter.setList(searchKeyList)

        // The item is read from this popup's own adapter rather than the lambda's adapter
        // argument, and the popup is dismissed before the callback runs.
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClicked(onSearchKeyClickBlock, adapter, view, position)
        }
    }

    /**
     * 点击事件处理
     *
     * @param onSearchKeyClickBlock (SearchKey) -> kotlin.Unit
     * @param adapter BaseQuickAdapter<out Any?, out BaseViewHolder>
     * @param view 点击的View
     * @param position 位置
     */
    private fun onItemClicked(
        onSearchKeyClickBlock: ((SearchKey) -> Unit)?,
        adapter: BaseQuickAdapter<out Any?, out BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // 关闭弹窗
        dismiss()

        // 回调
        onSearchKeyClickBlock?.invoke(this.adapter.getItem(position))
    }

    /**
     * Aligns the popup's left edge with the anchor's left edge, and its top 5dp below the anchor's
     * bottom, in screen coordinates. For example, an anchor top at y=200px with height 48px gives
     * y=200+48+15=263 if dpInt(5f) yields 15px.
     */
    fun showBelow(anchor: View) {
        val anchorLocation = IntArray(2)
        anchor.getLocationOnScreen(anchorLocation)
        val anchorX = anchorLocation[0]
        val anchorY =
            anchorLocation[1] + anchor.height + DensityUtils.dpInt(5f) // 5dp 作为间距
        // The GrowingIO autotrack injector receives the same arguments just before the actual
        // showAtLocation call.
        WindowShowInjector.popupWindowShowAtLocation(
            this,
            anchor,
            Gravity.NO_GRAVITY,
            anchorX,
            anchorY
        )
        showAtLocation(anchor, Gravity.NO_GRAVITY, anchorX, anchorY)
    }

}
