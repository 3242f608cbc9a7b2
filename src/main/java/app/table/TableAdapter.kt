package app.table

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 *  实现该接口，自定义Table适配器
 */
interface TableAdapter {
    /** 创建列头视图
     * @param columnPosition 列头编号
     * @return 一个新的列头视图
     */
    fun createColumnHeaderView(columnPosition: Int, parent: ViewGroup?): View

    /** 创建行头视图
     * @param contentRow 内容行编号
     * @param view 上一次该位置绑定过的视图对象，可能为空*/
    fun createRowHeaderView(contentRow: Int, view: View?): View

    /** 创建内容视图
     * @param contentRow    内容行编号
     * @param contentColumn 内容列编号
     * @param view          上一次该位置绑定过的视图对象，可能为空
     * @return 一个新的内容视图，可能为空
     */
    fun createContentView(
        contentRow: Int, contentColumn: Int, view: View?, parent: ViewGroup?
    ): View?


    /** 返回表格 内容列   个数 */
    fun getContentColumnCount(): Int

    /**返回表格 内容行   个数 */
    fun getContentRowCount(): Int

    /** 绑定行头视图
     * @param contentRow       内容行编号
     * @param rowHeaderCellView 行头视图
     */
    fun bindRowHeader(contentRow: Int, rowHeaderCellView: View?)

    /**
     * 查找可见视图从那个位置开始
     */
    fun findFirstVisibleView(view: RecyclerView): View?


    /**
     * 是否有固定列
     */
    fun hasFixedColumn(): Boolean


}
