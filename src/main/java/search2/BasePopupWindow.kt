package search2

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A menu that drops from the view it is shown at: a list of the entries its adapter holds.
 */
open class BasePopupWindow(context: Context) : PopupWindow(context) {

    private val list = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
    }

    init {
        contentView = list
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(0))
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        list.adapter = adapter
    }

    /** Shows the menu below [anchor], its right edge on the anchor's right edge. */
    fun showAlignedRight(anchor: View) {
        list.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        showAsDropDown(anchor, anchor.width - list.measuredWidth, 0, Gravity.START)
    }
}
