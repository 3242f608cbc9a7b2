package com.welvodor.calvovan.base.widget.expand

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A vertical section that folds to its first child and unfolds to all of them.
 */
class ExpandLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private var expanded = true

    init {
        orientation = VERTICAL
    }

    /**
     * Asked on a tap of the section's 更多/收起 (the report's order info): folds an unfolded section or
     * unfolds a folded one, and says whether it is now unfolded, as [toggle].
     */
    fun isExpanded(): Boolean = toggle()

    fun setExpandable(expand: Boolean) {
        expanded = expand
        for (i in 1 until childCount) {
            getChildAt(i).visibility = if (expand) View.VISIBLE else View.GONE
        }
    }

    /** Folds an unfolded section or unfolds a folded one; returns whether it is now unfolded. */
    fun toggle(): Boolean {
        setExpandable(!expanded)
        return expanded
    }
}
