/*
 * A Switch whose state changes only through code. The empty toggle means taps still fire click
 * listeners but leave the switch unchanged.
 */
package com.welvodor.calvovan.base.widget.check

import android.content.Context
import android.util.AttributeSet
import android.widget.Switch

class ShieldSwitch : Switch {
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
