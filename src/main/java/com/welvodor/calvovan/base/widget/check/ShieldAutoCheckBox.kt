/*
 * A check box that the user cannot change by tapping. toggle does nothing, and touches still run
 * the base handling but are reported as not consumed.
 */
package com.welvodor.calvovan.base.widget.check

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatCheckBox

class ShieldAutoCheckBox : AppCompatCheckBox {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun toggle() {

    }
    
    /**
     * Returning false on ACTION_DOWN tells Android this view did not take the gesture, so the rest
     * of that gesture goes to ancestors instead of here.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)
        return false
    }
}
