package com.welvodor.calvovan.base.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.welvodor.calvovan.base.utils.KeyboardUtils

/**
 * A list that puts the soft keyboard away as soon as it is touched, so a search box above it
 * gives way to the results.
 */
open class AutoHideKeyboardRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hideSoftInput(this)
        }
        return super.onTouchEvent(e)
    }
}
