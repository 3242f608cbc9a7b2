/*
 * Keeps horizontally scrolling table rows in step. Rows registered with addRow send their scroll
 * changes here. onScrolled reports the first row's scroll extent to an optional listener, then
 * smooth-scrolls every row except the anchor to the same offset. The last offset passed on is
 * saved, so a row reported later through reportRows can be moved to it.
 */
package app.table

import android.widget.HorizontalScrollView
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.table.TableRowScrollView

/**
 * TableRowScrollView滚动同步
 */
class ScrollSynchronizer : TableRowScrollView.ScrollChangedListener {
    private val rows = mutableListOf<TableRowScrollView>()
    private var anchorRow: TableRowScrollView? = null
    private var savedScrollX = 0
    var scrollListener: ScrollListener? = null



    interface ScrollListener {
        fun onScrolled(x: Int, y: Int, oldX: Int, oldY: Int)
    }

    override fun getAnchorRow(): TableRowScrollView? {
        return anchorRow
    }

    override fun setAnchorRow(anchorView: TableRowScrollView?) {
        anchorRow = anchorView
    }

    override fun onScrolled(x: Int, y: Int, oldX: Int, oldY: Int) {

        // The listener receives x, oldX, the first row's maximum scroll distance and that row's
        // current scrollX.
        if (scrollListener != null) with(getFirstRow()){
            // measuredWidth 为视图的宽度，
            // getChildAt(0).measuredWidth 是子视图（TableRow）的宽度，二者之差为最大可滚动距离
            scrollListener!!.onScrolled(x, oldX, getChildAt(0).measuredWidth - measuredWidth, scrollX)
        }

        rows.filter { it !== anchorRow }.forEach {
            it.smoothScrollTo(x, y)
            savedScrollX = x
        }
    }

    fun addRow(hScrollView: TableRowScrollView) {
        hScrollView.setScrollChangedListener(this)
        rows.add(hScrollView)
    }

    fun scrollAllTo(x: Int, y: Int) {
        rows.forEach {
            it.scrollTo(x, y)
        }
    }

    /**
     * A saved offset is applied only when it is nonzero and rows exist, and it is posted to run
     * later on the row's UI thread.
     */
    fun reportRows(hScrollView: TableRowScrollView) {
        if (rows.isNotEmpty() && savedScrollX != 0) {
            hScrollView.post {
                hScrollView.scrollTo(savedScrollX, 0)
            }
        }
        LogUtils.d("参数对比表格行列表${rows.map { it.scrollX }.joinToString(separator = "::")}")
    }

    fun restoreScroll() {
        anchorRow?.post {
            scrollAllTo(anchorRow!!.scrollX, 0)
        }
    }

    /**
     * Throws IndexOutOfBoundsException when no row has been added.
     */
    fun getFirstRow(): TableRowScrollView {
        return rows[0]
    }

    fun clearRows() {
        rows.clear()
    }
}
