/*
 * A check box whose checked state changes only when code sets it. toggle is empty, so a tap still
 * reaches click listeners but no longer flips the box.
 */
package com.welvodor.calvovan.base.widget.check

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * 屏蔽 CheckBox 点击事件
 */
class ShieldCheckBox : AppCompatCheckBox {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun toggle() {

    }
}
