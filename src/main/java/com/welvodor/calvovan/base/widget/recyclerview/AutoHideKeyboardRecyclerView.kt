package com.welvodor.calvovan.base.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.welvodor.calvovan.base.utils.KeyboardUtils

/**
 * A list whose rows hold input fields: when the user starts dragging it, the soft keyboard goes
 * away, so the keyboard never covers the rows being scrolled to.
 */
open class AutoHideKeyboardRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_DRAGGING) {
            KeyboardUtils.hideKeyboard(this)
        }
    }
}
