/*
 * A bottom sheet dialog fragment that opens already expanded to the full screen height. onCreate
 * sets the dialog style and makes it cancelable. onStart, once the dialog exists, finds the
 * sheet's container, stretches it to getScreenHeight, sets the same peek height and expands it. It
 * keeps the container and the behavior in the public fields for subclasses.
 */
package app.sheet

import android.os.Bundle
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.res.style.StyleIds

/**
 * 全屏高度弹窗sheet
 */
open class FullHeightBottomSheetFragment : BottomSheetDialogFragment() {
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    var bottomSheetLayout: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置弹窗样式
        setStyle(STYLE_NORMAL, StyleIds.BottomSheetDialog)
        setCancelable(true)
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(true)

        val bottomSheet =
            dialog.delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        this.bottomSheetLayout = bottomSheet

        // If the material container id is not found, neither field is set and the sheet keeps its
        // default height.
        bottomSheet?.let {
            // 设置高度为屏幕高度
            val layoutParams = it.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.height = getScreenHeight()
            it.layoutParams = layoutParams

            // 设置 BottomSheetBehavior
            bottomSheetBehavior = BottomSheetBehavior.from(it)
            bottomSheetBehavior?.setPeekHeight(getScreenHeight())
            bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    open fun getScreenHeight(): Int {
        return resources.displayMetrics.heightPixels
    }

}
