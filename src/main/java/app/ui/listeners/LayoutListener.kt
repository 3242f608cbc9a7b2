/*
 * Receives start, attach, layout-change and stop events from a PopupHost; the layout event carries
 * a changed flag and the four edge coordinates.
 */
package app.ui.listeners

import popup.PopupHost

/**
 * Lắng nghe sự kiện layout
 */
interface LayoutListener {
    fun onStart()

    fun onLayoutChanged(
        host: PopupHost?,
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    )

    fun onAttached(parent: PopupHost?)

    fun onStop()
}
