/*
 * Single callback that receives a possibly null view on attachment.
 */
package app.ui.listeners

import android.view.View

interface ViewAttachListener {
    fun onViewAttached(view: View?)
}
