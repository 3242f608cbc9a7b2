/*
 * Base class for the providers that draw post content items, with shared helpers that work by
 * adapter position. getItem and the neighbour lookups read the item at a position, or the item
 * just before or after it. removeItemAndMerge uses those lookups to delete an item and, when it
 * sat between two text items, join those two texts into one. It then moves the cursor to the join
 * point and refreshes the field's last remaining text item. Adapter positions and data indexes are
 * converted through toDataPosition and toAdapterPosition, so each call must be given the kind of
 * position it expects.
 */
package app.post.content

import app.context.getItemAt
import app.context.getItemAtOrNull
import app.context.setDataAt
import app.context.toAdapterPosition
import app.context.toDataPosition
import app.res3.ViewIds
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.welvodor.calvovan.base.bridge.module.post.BasePostGroupItem
import com.welvodor.calvovan.base.bridge.module.post.PostRichText
import com.welvodor.calvovan.post.base.ui.widget.post.adapter.PostContentAdapter
import com.shuyu.textutillib.RichEditText

abstract class BasePostContentProvider: BaseItemProvider<BasePostGroupItem>() {

    /**
     * 获取当前项的同属一个段落的，是否有可用的项目
     * @param curPosition 当前项的adapter位置
     * @return 是否有可用的同属段落Item
     */
    fun hasValidItemInSameField(curPosition: Int): Boolean {
        val adapter = getAdapter() ?: return false
        val item = getItem(curPosition) ?: return false
        // The filter keeps every item that shares the current item's fieldId, so the result is
        // true as soon as any item in that field is valid.
        val list = adapter.data.filter { item.fieldId == it.fieldId }
        if (list.isEmpty()) {
            return false
        }
        return list.any { it.isValidPostItem() }
    }


    /**
     * 移除项目并合并相邻的文本
     * @param   position    项目的adapter位置
     */
    fun removeItemAndMerge(position: Int) {
        val adapter = getAdapter() as? PostContentAdapter ?: return
        val fieldId = adapter.getItemAt(position).fieldId
        //是否可以进行合并相邻文本操作
        val isCanMerge = isPreviousTextItem(position) && isNextTextItem(position)
        // Both neighbours are read before the removal, because removeAt shifts every later
        // position down by one.
        val previous = getPreviousItem(position)
        val next = getNextItem(position)
        // removeAt takes a data index, so the adapter position is converted first.
        adapter.removeAt(adapter.toDataPosition(position))
        if (isCanMerge && previous is PostRichText && next is PostRichText) {
            // Both items are found again by uuid, because the removal has shifted the indexes;
            // these values are data indexes.
            val filteredListP = adapter.data.indexOfFirst { previous.uuid == it.uuid }
            val filteredListN = adapter.data.indexOfFirst { next.uuid == it.uuid }
            // The old length marks the join point: joining "ab" and "cd" gives "abcd" with the
            // cursor at 2.
            val oldLength = previous.content.length
            // The previous item is replaced in place by a copy holding both contents and the
            // joined @user and #topic lists. Its data index stays the same, so filteredListN still
            // points at the next item.
            adapter.setDataAt(adapter.toAdapterPosition(filteredListP), previous.copy(
                content = previous.content + next.content,
                atUserList = previous.atUserList + next.atUserList,
                topicList = previous.topicList + next.topicList,
            ))
            adapter.removeAt(filteredListN)
            // Posted to the RecyclerView so the selection is set after the rebound view is laid
            // out.
            adapter.recyclerView.post {
                setEditTextSelection(adapter,filteredListP, oldLength)
            }
        }
        //若当前段落的文本项目只剩一个了，更新
        val filteredList = adapter.data.filter { fieldId == it.fieldId && it.isTextItem() }
        if (filteredList.size == 1) {
            // getItemPosition gives a data index, or -1 when the item is not present.
            val position = adapter.getItemPosition(filteredList.last())
            if (position != -1) adapter.notifyItemChanged(adapter.toAdapterPosition(position))
        }
    }

    /**
     * Returns the item one adapter position after curPosition, or null when there is no adapter.
     */
    private fun getNextItem(curPosition: Int): BasePostGroupItem? {
        val adapter = getAdapter() ?: return null
        return adapter.getItemAtOrNull(curPosition + 1)
    }

    /**
     * Returns the item one adapter position before curPosition, or null when there is no adapter.
     */
    private fun getPreviousItem(curPosition: Int): BasePostGroupItem? {
        val adapter = getAdapter() ?: return null
        return adapter.getItemAtOrNull(curPosition - 1)
    }

    protected fun isNextTextItem(curPosition: Int): Boolean {
        val item = getNextItem(curPosition)
        return item != null && item.isTextItem()
    }

    fun isPreviousTextItem(curPosition: Int): Boolean {
        val item = getPreviousItem(curPosition)
        return item != null && item.isTextItem()
    }

    fun getItem(curPosition: Int): BasePostGroupItem? {
        val adapter = getAdapter() ?: return null
        return adapter.getItemAtOrNull(curPosition)
    }

    companion object {
        /**
         * Takes a data position and turns it into an adapter position. Nothing happens when the
         * view at that position is not a bound RichEditText.
         */
        fun setEditTextSelection(adapter: PostContentAdapter, position: Int, selection: Int) {
            val view = adapter.getViewByPosition(adapter.toAdapterPosition(position),
                ViewIds.posb_et_item_text)
            (view as? RichEditText)?.setSelection(selection)
        }
    }
}
