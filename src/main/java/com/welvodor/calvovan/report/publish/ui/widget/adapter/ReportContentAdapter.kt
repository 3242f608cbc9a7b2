/*
 * Drives a multi-type list of report content made of rich-text boxes, images, products, dividers
 * and a product chooser. An optional ContentListener is told when image and product items enter or
 * leave through setList, addData and remove. The main work is inserting picked images or products
 * into the text flow. When a rich-text box has focus, it is split at its cursor and the new cards
 * go between the two halves; otherwise the cards go after the last text box. Each inserted card
 * takes the fieldId of the row it is anchored to and is followed by a new text box.
 */
package com.welvodor.calvovan.report.publish.ui.widget.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welvodor.calvovan.base.bridge.data.mapper.ReportCreator
import com.welvodor.calvovan.base.bridge.module.report.BaseReportGroupItem
import com.welvodor.calvovan.base.bridge.module.report.ReportImage
import com.welvodor.calvovan.base.bridge.module.report.ReportProduct
import com.welvodor.calvovan.base.bridge.module.report.ReportRichText
import com.welvodor.calvovan.base.bridge.module.report.ReportTemplateField
import com.welvodor.calvovan.base.utils.LogUtils
import com.shuyu.textutillib.RichEditText
import com.shuyu.textutillib.model.AtUserModel
import com.shuyu.textutillib.model.HashTagTopicModel
import app.context.addDataAfterPosition
import app.context.getItemAt
import app.context.getItemAtOrNull
import app.context.setDataAt
import app.context.toAdapterPosition
import ids.RptpIds
import app.report.provider.DividerItemProvider
import app.report.provider.ReportChooseProductProvider
import app.report.provider.ReportImageProvider
import app.report.provider.ReportProductProvider
import app.report.provider.ReportRichTextProvider

/**
 *  发布文件的内容 适配器
 */
class ReportContentAdapter : BaseProviderMultiAdapter<@JvmSuppressWildcards BaseReportGroupItem>(
) {
    /**
     * Null until setListener is called; while it is unset, every dispatch does nothing.
     */
    private var listener: ContentListener? = null

    /**
     * Only ReportImage and ReportProduct items are reported; text, divider and other items pass
     * through with no callback.
     */
    interface ContentListener {
        fun onClear()
        fun onImageAdded(reportImage: ReportImage)
        fun onImageRemoved(reportImage: ReportImage)
        fun onProductAdded(reportProduct: ReportProduct)
        fun onProductRemoved(reportProduct: ReportProduct)
    }

    /**
     * Each provider renders one item type, and getItemType returns the item's own itemType to pick
     * among them.
     */
    init {
        addItemProvider(ReportRichTextProvider())
        addItemProvider(ReportImageProvider())
        addItemProvider(ReportProductProvider())
        addItemProvider(DividerItemProvider())
        addItemProvider(ReportChooseProductProvider())
    }

    override fun setList(list: Collection<BaseReportGroupItem>?) {
        // onClear comes first so the listener can reset before each item of the new list is
        // reported as added. A null list reports only the clear.
        listener?.onClear()
        list?.forEach { dispatchAdded(it) }
        super.setList(list)
    }

    override fun addData(data: BaseReportGroupItem) {
        dispatchAdded(data)
        super.addData(data)
    }

    override fun addData(position: Int, data: BaseReportGroupItem) {
        dispatchAdded(data)
        super.addData(position, data)
    }

    override fun addData(newData: Collection<BaseReportGroupItem>) {
        newData.forEach { dispatchAdded(it) }
        super.addData(newData)
    }

    override fun addData(position: Int, newData: Collection<BaseReportGroupItem>) {
        newData.forEach { dispatchAdded(it) }
        super.addData(position, newData)
    }

    override fun remove(data: BaseReportGroupItem) {
        dispatchRemoved(data)
        super.remove(data)
    }

    override fun remove(position: Int) {
        // The item is read before the base removal so the listener receives the object that is
        // about to leave.
        dispatchRemoved(getItem(position))
        super.remove(position)
    }

    override fun removeAt(position: Int) {
        dispatchRemoved(getItem(position))
        super.removeAt(position)
    }

    private fun dispatchAdded(item: BaseReportGroupItem) {
        when (item) {
            is ReportImage -> listener?.onImageAdded(item)
            is ReportProduct -> listener?.onProductAdded(item)
        }
    }

    private fun dispatchRemoved(item: BaseReportGroupItem) {
        when (item) {
            is ReportImage -> listener?.onImageRemoved(item)
            is ReportProduct -> listener?.onProductRemoved(item)
        }
    }

    override fun getItemType(
        data: List<BaseReportGroupItem>,
        position: Int
    ): Int {
        return data[position].itemType
    }

    fun getFieldId(position: Int): String {
        return getItemAt(position).fieldId
    }

    fun setListener(listener: ContentListener) {
        this.listener = listener
    }

    fun clearListener() {
        this.listener = null
    }

    /**
     * 截断插入图片到当前最新的输入框
     */
    fun truncateInsertImages(pictures: List<ReportImage>) {
        // Each picture gets the fieldId of the row the insertion is anchored to, whether that is
        // the focused box or the last text box.
        truncateInsertInFocusEdit { insertPosition ->
            pictures.map { it.copy(fieldId = getFieldId(insertPosition)) }
        }
    }

    /**
     * 截断插入服务到当前最新的输入框
     */
    fun truncateInsertProducts(products: List<ReportProduct>) {
        truncateInsertInFocusEdit { insertPosition ->
            products.map { it.copy(fieldId = getFieldId(insertPosition)) }
        }
    }

    private fun findFocusedPosition(): Int? {
        val focusedView = recyclerView.findFocus() ?: return null
        val vh = recyclerView.findContainingViewHolder(focusedView) ?: return null
        val adapterPosition = vh.adapterPosition
        LogUtils.i("当前获取焦点的输入框的位置：$adapterPosition")
        // Any row that is not a text item, such as a focused view elsewhere, returns null, which
        // sends the caller to the last-text-box branch.
        val isTextViewPosition = isTextItemAt(adapterPosition)
        return if (isTextViewPosition) adapterPosition else null
    }

    private fun isTextItemAt(position: Int): Boolean {
        return getItemAtOrNull(position)?.isTextItem() == true
    }

    private fun findLastTextPosition(): Int {
        // Walks backwards from the end; after previous() returns a text item, nextIndex() is that
        // item's data index. For example, with text items at indices 1 and 3 in a list of five,
        // index 4 is skipped and 3 is returned.
        val lastInput = data.listIterator(data.size).run {
            while (hasPrevious()) {
                if (previous().isTextItem()) {
                    return@run nextIndex()
                }
            }
            -1
        }
        if (lastInput != -1) {
            // The data index is converted with toAdapterPosition so it matches the adapter
            // positions used by the focus lookup.
            return toAdapterPosition(lastInput).apply {
                LogUtils.i("当前没有获取焦点的输入框，最后一个输入框位置：$this")
            }
        }
        // With no text item the header count is returned; for an empty list the caller finds no
        // item there and inserts nothing.
        return headerLayoutCount
    }

    private inline fun truncateInsertInFocusEdit(createCards: (insertPosition: Int) -> List<BaseReportGroupItem>) {
        val insertPosition: Int? = findFocusedPosition()
        if (insertPosition != null) {
            val edit = findEditTextAt(insertPosition)
            // If the focused row's edit view can't be found, nothing is inserted and createCards
            // is never called.
            if (edit != null) {
                val currentCards = createCards(insertPosition)
                splitRichTextAt(insertPosition, edit, currentCards)
            }
        } else {//找到最后一个输入框的位置
            val lastTextPosition = findLastTextPosition()
            // A non-ReportRichText item gives an empty hint to the new boxes.
            // With an empty list there is no field to insert into, so nothing is added.
            val lastItem = getItemAtOrNull(lastTextPosition) ?: return
            val textItem = lastItem as? ReportRichText
            val cards = createRichTextItems(
                inputHint = textItem?.inputHint.orEmpty(),
                insertItems = createCards(lastTextPosition)
            )
            notifyItemChanged(lastTextPosition)
            //插入到最后一个输入框之后
            addDataAfterPosition(lastTextPosition, cards)
            //插入后滚动到插入的最后一个位置
            val lastPosition = lastTextPosition + 1 + cards.lastIndex
            recyclerView.smoothScrollToPosition(lastPosition)
        }
    }

    private fun createRichTextItems(
        inputHint: String,
        insertItems: List<BaseReportGroupItem>
    ): MutableList<BaseReportGroupItem> {
        // Pairs each item with a fresh text box that shares its fieldId and the given hint, so [A,
        // B] becomes [A, text, B, text]. An empty input gives an empty list.
        val cards = mutableListOf<BaseReportGroupItem>()
        // 每个插入项后面跟一个新的输入框
        insertItems.forEach { item ->
            cards.add(item)
            cards.add(ReportCreator.createNewReportRichText(item.fieldId, inputHint))
        }

        return cards
    }


    /**
     * 在指定位置截断输入框并插入项目
     * @param position 请求插入的位置
     * @param richText 需要截断的RichText
     * @param insertItems 插入项目
     */
    private fun splitRichTextAt(
        position: Int,
        richText: RichEditText,
        insertItems: List<BaseReportGroupItem>
    ) {
        val target = getItemAt(position)
        // The split needs ReportRichText for copy and inputHint; any other row type is logged and
        // left unchanged.
        if (target !is ReportRichText) {
            LogUtils.i("截断添加卡片的位置：$position 的 item 不是 ReportRichText 类型")
            return
        }

        richText.run {
            // Text is split at selectionEnd: for "hello world" with the cursor at 5, the front is
            // "hello" and the back is " world". If a range is selected, the selected text stays in
            // the front part.
            val preContextText = text?.subSequence(0, selectionEnd)?.toString() ?: ""//截断前的文本
            val afterContextText = text?.let { it.subSequence(selectionEnd, it.length).toString() } ?: ""//截断后的文本
            LogUtils.i("""
            截断前的@用户列表：$userList
            截断后的#话题#列表：$topicList
            截断前的文本：$text
            截断后的文本：$preContextText + $afterContextText
            """.trimIndent())

            // Takes new lists of the widget's mention and topic entries before any row changes;
            // the entries themselves are shared.
            val preUserList = listOf(*userList.toTypedArray())//截断前的@用户列表
            val preTopicList = listOf(*topicList.toTypedArray())//截断前的#话题#列表
            onCursorInsertInsertInView(
                target,
                position,
                insertItems = insertItems,
                preUserList = preUserList,//截断前的@用户列表
                preTopicList = preTopicList,//截断前的#话题#列表
                preContextText = preContextText,//截断前的文本
                afterContextText = afterContextText//截断后的文本
            )
        }
    }

    /**
     * This is an extension on RichEditText so it can call getRealUserList and getRealTopicList.
     * Both halves start from the same full lists, each matched against its own text.
     */
    private fun RichEditText.onCursorInsertInsertInView(
        target: ReportRichText,
        position: Int,
        insertItems: List<BaseReportGroupItem>,
        preUserList: List<AtUserModel>,//截断前的@用户列表
        preTopicList: List<HashTagTopicModel>,//截断前的#话题#列表
        preContextText: String,//截断前文本
        afterContextText: String//截断后文本
    ) {
        // 更新前段文本及用户列表
        val preTextCard = target.copy(
            content = preContextText,
            atUserList = getRealUserList(preUserList, preContextText),
            topicList = getRealTopicList(preTopicList, preContextText)
        )
        // The original box becomes its front half, then afterList follows it, giving front, the
        // inserted cards with their boxes, and then the back half.
        setDataAt(position, preTextCard)

        // 构建后段文本及部分插入项目
        val afterList = buildRichTextItems(
            insertedItem = target,
            insertItems = insertItems,
            atUserList = getRealUserList(preUserList, afterContextText),
            topicList = getRealTopicList(preTopicList, afterContextText),
            afterCursorText = afterContextText
        )
        addDataAfterPosition(position, afterList)
    }

    /**
     * 插入后半段的输入框
     */
    private fun buildRichTextItems(
        insertedItem: ReportRichText,
        insertItems: List<BaseReportGroupItem>,
        atUserList: List<AtUserModel>,//截断后的@用户列表
        topicList: List<HashTagTopicModel>,//截断后的#话题#列表
        afterCursorText: String// 从截断位置到原 content 末尾的文本（需要放到新文本框）
    ): List<BaseReportGroupItem> {
        val cards = createRichTextItems(
            inputHint = insertedItem.inputHint,
            insertItems = insertItems
        )
        //对应后半段的输入框
        val afterContentCard = ReportCreator.createReportRichText(
            templateField = ReportTemplateField(
                id = insertedItem.fieldId,
                rowHint = insertedItem.inputHint
            ),
            realContent = afterCursorText,
            atUserList = atUserList,
            topicList = topicList
        )
        // The back half replaces the last auto-created box, so [A, B] yields [A, empty box, B,
        // back half]; with no items the result is only the back half.
        if (cards.isEmpty()) {
            cards.add(afterContentCard)
        } else {
            // 替换最后一个输入框
            cards[cards.lastIndex] = afterContentCard
        }
        return cards
    }

    private fun findEditTextAt(position: Int): RichEditText? {
        // Only text rows are looked up. getViewByPosition returns null when the row's view isn't
        // bound, and then no split happens.
        return isTextItemAt(position)
            .takeIf { true == it }?.let {
                getViewByPosition(
                    position = position,
                    viewId = RptpIds.rptp_et_item_text
                ) as? RichEditText
            }
    }

    /**
     * 在指定位置后插入服务卡片（自动更新 fieldId）
     * @param position 插入位置
     * @param products 服务卡片列表
     */
    fun replaceProductsAt(
        position: Int,
        products: List<ReportProduct>
    ) {
        // Nothing is removed here: the products take the fieldId of the row at position and are
        // added right after it.
        val updatedProducts = products.map { product ->
            product.copy(fieldId = getFieldId(position))
        }
        addDataAfterPosition(position, updatedProducts)
    }
}
