/*
 * Closes the panel of an optional PanelSwitchHelper on every touch except a cancel, then passes
 * the event to normal RecyclerView handling.
 */
package com.welvodor.calvovan.post.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.effective.android.panel.PanelSwitchHelper

open class AutoHidePanelRecyclerView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context!!, attrs, defStyle) {

    var panelSwitchHelper: PanelSwitchHelper? = null

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Any touch except a cancel hides the open panel
        if (e.action != MotionEvent.ACTION_CANCEL) {
            panelSwitchHelper?.hidePanel()
        }
        return super.onTouchEvent(e)
    }
}
