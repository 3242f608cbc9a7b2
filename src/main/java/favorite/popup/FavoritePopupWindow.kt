/*
 * A wrap-content popup with a delete entry and an optional download entry, shown below an anchor
 * view. show stores the callbacks and hides the download row and its divider when no download
 * callback is given. It measures the content if it has not been laid out yet, then positions the
 * window in screen coordinates. Dismissing clears both callbacks, so each show must pass them
 * again.
 */
package favorite.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welvodor.calvovan.base.utils.DensityUtils
import app.res6.FavoriteDrawableRes
import app.res6.FavoriteIdRes
import app.res6.FavoriteLayoutRes
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone

class FavoritePopupWindow(context: Context) : PopupWindow(context) {

    /**
     * Set by show and cleared on dismiss; a tap while it is null does nothing.
     */
    private var deleteAction: (() -> Unit)? = null

    private var downloadAction: (() -> Unit)? = null

    init {
        val inflate = LayoutInflater.from(context).inflate(FavoriteLayoutRes.favorite_popup, null)

        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        setBackgroundDrawable(ContextCompat.getDrawable(context, FavoriteDrawableRes.favorite_popup_bg))

        elevation = DensityUtils.dp(4f).toFloat()

        // Focusable together with outside-touchable lets a tap outside the popup or the back key
        // dismiss it.
        isFocusable = true

        isOutsideTouchable = true

        update()

        contentView = inflate

        inflate.findViewById<TextView>(FavoriteIdRes.favorite_tv_delete).setOnSafeClickListener {
            deleteAction?.invoke()
        }

        inflate.findViewById<TextView>(FavoriteIdRes.favorite_tv_download).setOnSafeClickListener {
            downloadAction?.invoke()
        }

        setOnDismissListener {
            deleteAction = null
            downloadAction = null
        }
    }

    fun show(anchor: View, onDeleteBlock: () -> Unit, onDownload: (() -> Unit)? = null) {
        deleteAction = onDeleteBlock
        downloadAction = onDownload

        contentView.findViewById<View>(FavoriteIdRes.v_divider).setVisibleOrGone(downloadAction != null)
        contentView.findViewById<View>(FavoriteIdRes.favorite_tv_download).setVisibleOrGone(downloadAction != null)

        // Before the first display the content has width 0, so it is measured unconstrained to get
        // the width it wants.
        if (contentView.width == 0) {
            val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            contentView.measure(w, h)
            showAligned(anchor, contentView.measuredWidth)
        } else {
            showAligned(anchor, contentView.width)
        }
    }

    // 弹窗右边缘与锚点右边缘对齐，显示在锚点下方
    private fun showAligned(anchor: View, popupWidth: Int) {

        val location = IntArray(2)
        anchor.getLocationOnScreen(location)

        val x = location[0]
        val y = location[1]

        // Example: an anchor at x=500 with width 100 and a popup width of 200 gives xoff 400, so
        // the popup spans 400 to 600 and ends at the anchor's right edge.
        val xoff = x + anchor.width - popupWidth
        val yoff = y + anchor.height

        showAtLocation(anchor, Gravity.NO_GRAVITY, xoff, yoff)

    }
}
