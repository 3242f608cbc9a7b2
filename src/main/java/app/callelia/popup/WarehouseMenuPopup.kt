/*
 * A popup offering delete and an optional download action, shown below an anchor view with its
 * right edge lined up to the anchor's right edge. show stores the callbacks, hides the download
 * row and its divider when no download callback is given, and measures the content if it has no
 * width yet before calling showAlignedEnd. Each click is reported to the GrowingIO autotrack
 * injector before the stored callback runs, and dismissing the popup clears both callbacks.
 */
package app.callelia.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.welvodor.calvovan.base.utils.DensityUtils
import app.user.res.DrawableIds
import app.user.res.LayoutIds
import app.user.res.ViewIds
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone

/**
 * 仓库条目操作弹窗（删除/下载）。
 *
 * @param context 上下文环境。
 */
class WarehouseMenuPopup(context: Context) : PopupWindow(context) {

    /** 点击删除时回调 */
    var onDeleteBlock: (() -> Unit)? = null

    /** 点击下载时回调 */
    var onDownloadBlock: (() -> Unit)? = null

    init {
        // 加载布局视图
        val view = LayoutInflater.from(context).inflate(LayoutIds.user_warehouse_popup, null)
        // 设置宽高与属性
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 背景
        val bg = ContextCompat.getDrawable(context, DrawableIds.user_warehouse_popup_bg)
        setBackgroundDrawable(bg)
        // 阴影
        elevation = DensityUtils.dpToPx(4f).toFloat()
        // 可获得焦点与点击外部消失
        isFocusable = true
        // Together with isFocusable, a touch outside the popup dismisses it.
        isOutsideTouchable = true
        update()
        setContentView(view)

        // 删除
        view.findViewById<TextView>(ViewIds.user_tv_delete).setOnSafeClickListener {
            onDeleteClick(it)
        }

        // 下载
        view.findViewById<TextView>(ViewIds.user_tv_download).setOnSafeClickListener {
            onDownloadClick(it)
        }

        // Because dismissal nulls both callbacks, each later show must pass them again.
        setOnDismissListener {
            clearCallbacks()
        }
    }

    private fun clearCallbacks() {
        onDeleteBlock = null
        onDownloadBlock = null
    }

    /**
     * 显示弹窗
     * @param anchor 依附视图
     * @param onDeleteBlock 点击删除时回调
     * @param onDownloadBlock 点击下载时回调（可空）
     */
    fun show(
        anchor: View,
        onDeleteBlock: () -> Unit,
        onDownloadBlock: (() -> Unit)? = null
    ) {
        this.onDeleteBlock = onDeleteBlock
        this.onDownloadBlock = onDownloadBlock

        // 设置下载选项及分隔线是否可见
        val vDivider = contentView.findViewById<View>(ViewIds.v_divider)
        // Visibility is reset on every show, so an instance reused with a download callback shows
        // the row again after a call that hid it.
        vDivider.setVisibleOrGone(this.onDownloadBlock != null)
        val tvDownload = contentView.findViewById<View>(ViewIds.user_tv_download)
        tvDownload.setVisibleOrGone(this.onDownloadBlock != null)

        // 内容视图尚未布局时先测量其宽度
        if (contentView.width == 0) {
            contentView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            showAlignedEnd(anchor, contentView.measuredWidth)
        } else {
            showAlignedEnd(anchor, contentView.width)
        }
    }

    /**
     * 在指定视图下方，右边界与 anchor 右边界对齐显示 PopupWindow
     */
    fun showAlignedEnd(anchor: View, popupWidth: Int) {
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        // For an anchor at x=800 with width 100 and a popup 300 wide, targetX = 800 + 100 - 300 =
        // 600. For y=200 and height 50, targetY = 250, just below the anchor.
        val targetX = x + anchor.width - popupWidth
        val targetY = y + anchor.height
        // This passes the same show arguments to the GrowingIO injector, and showAtLocation below
        // actually shows the window.
        WindowShowInjector.popupWindowShowAtLocation(this, anchor, Gravity.NO_GRAVITY, targetX, targetY)
        // NO_GRAVITY with screen coordinates from getLocationOnScreen places the window at an
        // absolute position.
        showAtLocation(anchor, Gravity.NO_GRAVITY, targetX, targetY)
    }

    /** 点击删除 */
    private fun onDeleteClick(v: View) {
        // The listener argument is null, and only the view is passed to the autotrack click hook.
        ViewClickInjector.viewOnClick(null, v)
        onDeleteBlock?.invoke()
    }

    /** 点击下载 */
    private fun onDownloadClick(v: View) {
        ViewClickInjector.viewOnClick(null, v)
        onDownloadBlock?.invoke()
    }
}
