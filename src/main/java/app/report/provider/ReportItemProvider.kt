/*
 * Base class for the row providers of the report content list. It holds the list logic they share:
 * neighbour lookups by position, a check for a valid item with the same fieldId, and a delete that
 * joins the text entries on either side of the removed row. Subclasses call removeAndMergeItem
 * from their click or key handlers. Positions are converted between adapter and data indices with
 * toAdapterPosition and toDataPosition before the adapter or its data is touched.
 */
package app.report.provider

import app.context.getItemAt
import app.context.getItemAtOrNull
import app.context.setDataAt
import app.context.toAdapterPosition
import app.context.toDataPosition
import app.torvofen.res.RptpIdRes
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.welvodor.calvovan.base.bridge.module.report.BaseReportGroupItem
import com.welvodor.calvovan.base.bridge.module.report.ReportRichText
import com.welvodor.calvovan.report.publish.ui.widget.adapter.ReportContentAdapter
import com.shuyu.textutillib.RichEditText

/**
 * 举报项 Provider
 */
abstract class ReportItemProvider : BaseItemProvider<BaseReportGroupItem>() {

    companion object {

        /**
         * 设置文本输入框光标位置
         *
         * @param adapter 内容列表 Adapter
         * @param position 项位置
         * @param cursorPosition 光标位置
         */
        @JvmStatic
        fun setCursorPosition(adapter: ReportContentAdapter, position: Int, cursorPosition: Int) {
            // Turns the data index into an adapter position, finds that row's text field and moves
            // its caret there; nothing happens if the row has no view or the view is not a
            // RichEditText.
            adapter.getViewByPosition(adapter.toAdapterPosition(position), RptpIdRes.rptp_et_item_text)
                ?.let { it as? RichEditText }
                ?.setSelection(cursorPosition)
        }
    }

    /**
     * 是否存在有效的同字段条目
     *
     * @param curPosition 正在处理的条目位置
     */
    fun hasValidSameFieldItem(curPosition: Int): Boolean {
        // Returns false when the provider has no adapter or no item exists at curPosition.
        val data = getAdapter()?.data ?: return false
        val curItem = getItemByPosition(curPosition) ?: return false
        // The filter also matches curItem itself, so a valid current item alone is enough to make
        // the result true.
        val sameFieldItems = data.filter { curItem.fieldId == it.fieldId }
        return if (sameFieldItems.isEmpty()) {
            false
        } else {
            sameFieldItems.any { it.isValidReportItem() }
        }
    }

    /**
     * 删除条目，并检查是否需要合并相邻文本条目
     *
     * @param position 删除位置
     */
    fun removeAndMergeItem(position: Int) {
        // The call does nothing unless the adapter is a ReportContentAdapter.
        val adapter = getAdapter() as? ReportContentAdapter ?: return
        val curFieldId = adapter.getItemAt(position).fieldId

        // Both neighbours are read before the removal, because removing the row shifts every later
        // index down by one.
        val isPreviousTextItem = this.isPreviousTextItem(position)
        val isNextTextItem = isNextTextItem(position)
        val shouldMerge = isPreviousTextItem && isNextTextItem

        val previousItem = getPreviousItem(position)
        val nextItem = getNextItem(position)

        // 移除当前条目
        adapter.removeAt(adapter.toDataPosition(position))

        // 向前后判断
        if (shouldMerge
            && previousItem is ReportRichText
            && nextItem is ReportRichText
        ) {
            // Both positions are looked up again by uuid after the removal. For example, with text
            // at 2, an image at 3 and text at 4, removing 3 leaves the first text at 2 and moves
            // the second to 3.
            val previousTextPosition = adapter.data.indexOfFirst { it.uuid == previousItem.uuid }
            val nextTextPosition = adapter.data.indexOfFirst { it.uuid == nextItem.uuid }
            // The length of the earlier text becomes the caret position at the join point; merging
            // "ab" and "cd" puts the caret after "ab".
            val preContentLength = previousItem.content.length

            // 获取需要的参数进行条目合并
            adapter.setDataAt(adapter.toAdapterPosition(previousTextPosition), previousItem.copy(
                content = previousItem.content + nextItem.content,
                atUserList = previousItem.atUserList + nextItem.atUserList,
                topicList = previousItem.topicList + nextItem.topicList
            ))
            adapter.removeAt(nextTextPosition)
            // The caret move is posted to the RecyclerView, so it runs after the data changes
            // above have been applied.
            adapter.recyclerView.post { setCursorPosition(adapter, previousTextPosition, preContentLength) }
        }

        // 如果需要同时考虑文本条目的隐藏提示文字，需要此处的刷新操作
        val filtered = adapter.data.filter { it.fieldId == curFieldId && it.isTextItem() }
        // When exactly one text item of the deleted row's field remains, that item is rebound so
        // its hint is worked out again in convert.
        if (filtered.size == 1) {
            adapter.getItemPosition(filtered.single())
                .takeIf { it != -1 }?.let {
                    adapter.notifyItemChanged(adapter.toAdapterPosition(it))
                }
        }
    }

    /**
     * 获取下一条目
     *
     * @param curPosition 当前位置
     */
    fun getNextItem(curPosition: Int): BaseReportGroupItem? {
        // Returns null past the end of the list or when there is no adapter; the isNextTextItem
        // check treats null as "not a text item".
        return getAdapter()?.getItemAtOrNull(curPosition + 1)
    }

    /**
     * 获取上一条目
     *
     * @param curPosition 当前位置
     */
    fun getPreviousItem(curPosition: Int): BaseReportGroupItem? {
        // Returns null before the start of the list or when there is no adapter;
        // isPreviousTextItem treats null as "not a text item".
        return getAdapter()?.getItemAtOrNull(curPosition - 1)
    }

    /**
     * 下一条目是否是文本条目
     *
     * @param curPosition 当前位置
     */
    fun isNextTextItem(curPosition: Int): Boolean {
        return getNextItem(curPosition)?.isTextItem() == true
    }

    /**
     * 上一条目是否是文本条目
     *
     * @param curPosition 当前位置
     */
    fun isPreviousTextItem(curPosition: Int): Boolean {
        return getPreviousItem(curPosition)?.isTextItem() == true
    }

    /**
     * 获取指定项
     *
     * @param curPosition 当前位置
     */
    fun getItemByPosition(curPosition: Int): BaseReportGroupItem? {
        return getAdapter()?.getItemAtOrNull(curPosition)
    }
}
