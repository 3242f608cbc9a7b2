/*
 * A dropdown popup that lists PkParams in a three-column grid and reports the one tapped. Init
 * wires the adapter's item click to check only the tapped item, refresh the list, dismiss the
 * popup and call onSelected. Callers then use setParams, set a listener and call showAnchored,
 * which places the window at the right screen edge just below the anchor.
 */
package app.params

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res4.DrawableIds
import app.res.params.LayoutIds
import app.res4.ViewIds
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.welvodor.calvovan.base.bridge.module.pk.PkParams
import com.welvodor.calvovan.base.utils.ScreenUtils

/**
 * 筛选弹窗
 */
class ParamsPopupWindow(context: Context, windowWidth: Int, windowHeight: Int) : PopupWindow(context) {
    lateinit var adapter: ParamsAdapter
    var onSelected: ((PkParams) -> Unit)? = null

    init {
        val contentView = LayoutInflater.from(context).inflate(LayoutIds.base_params_popup, null)
        width = windowWidth
        height = windowHeight

        setBackgroundDrawable(
            ContextCompat.getDrawable(
                context,
                DrawableIds.base_params_popup_bg
            )
        )
        isFocusable = true //设置PopupWindow可获得焦点
        isOutsideTouchable = true //设置PopupWindow外部可触摸
        // Replaces the drawable set just above, so the popup's background ends up transparent.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        update()
        setContentView(contentView)

        contentView.findViewById<RecyclerView>(ViewIds.user_rv_params).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = ParamsAdapter().also { adapter ->
                adapter.setOnItemClickListener { _, _, position ->
                    adapter.data.toMutableList().also { list ->
                        list.mapIndexed { index, params ->
                            params.isChecked = position == index
                        }
                        adapter.setList(list)
                        dismiss()
                        // Reads the item after setList. The new list holds the same PkParams
                        // objects, so the listener receives it with isChecked already true.
                        onSelected?.invoke(adapter.data[position])
                    }
                }
                this@ParamsPopupWindow.adapter = adapter
            }

        }

        //点击阴影部分退出弹框
        contentView.findViewById<View>(ViewIds.v_bg).setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            dismiss()
        }
    }


    fun setParams(paramsList: List<PkParams>): ParamsPopupWindow {
        adapter.setList(paramsList)
        return this
    }

    fun setOnParamsSelectedListener(block: (PkParams) -> Unit) {
        onSelected = block
    }

    fun showAnchored(anchor: View) {
        // Before the first layout the content width is 0, so the content is measured unconstrained
        // to get the width used to place the window.
        if (contentView.width == 0) {
            val width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            contentView.measure(width, height)
            showAtOffset(anchor, contentView.measuredWidth)
        } else {
            showAtOffset(anchor, contentView.width)
        }
    }

    fun showAtOffset(anchor: View, windowWidth: Int) {
        // anchor在屏幕的位置
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val anchorLocY = location[1]

        // Right-aligns the window: a 1080px screen and a 400px content width give x = 680.
        val posX = ScreenUtils.getScreenWidth() - windowWidth
        // Puts the window's top edge at the anchor's bottom edge on screen.
        val posY = anchorLocY + anchor.height

        WindowShowInjector.popupWindowShowAtLocation(this, anchor, Gravity.NO_GRAVITY, posX, posY)
        showAtLocation(anchor, Gravity.NO_GRAVITY, posX, posY)
    }

}
