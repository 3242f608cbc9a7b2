/*
 * Click listener that holds a table adapter, a position and a cell view; each click reports to
 * ViewClickInjector, then passes them to bindRowHeader.
 */
package app.table

import android.view.View
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector

class CellClickListener : View.OnClickListener {
    private var listener: TableAdapter? = null
    private var position: Int = 0
    private var cellView: View? = null
    /**
     * Until bound, clicks are only reported, because the null adapter skips bindRowHeader.
     */
    fun bind(listener: TableAdapter?, position: Int, cellView: View?) {
        this.listener = listener
        this.position = position
        this.cellView = cellView
    }

    override fun onClick(v: View) {
        ViewClickInjector.viewOnClick(this, v)
        listener?.bindRowHeader(position,cellView)
    }
}
