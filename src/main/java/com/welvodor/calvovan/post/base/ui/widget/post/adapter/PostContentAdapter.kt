/*
 * Keeps a post editor's list of rich-text input rows interleaved with image, product, quote, video
 * and link cards, and reports card changes to an optional Observer. Every add, remove and setList
 * override reports product, quote and image items to the Observer first and then calls the base
 * adapter. The insert methods find the rich-text row holding focus, split its text at the cursor
 * into a front row and a back row, and place the new cards between them with a fresh empty input
 * after each card; without focus they fall back to the last text row. Finding the input view
 * relies on that row being bound on screen, which is why the fallback may scroll and wait first.
 */
package com.welvodor.calvovan.post.base.ui.widget.post.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welvodor.calvovan.base.bridge.data.mapper.PostCreator
import com.welvodor.calvovan.base.bridge.module.post.BasePostGroupItem
import com.welvodor.calvovan.base.bridge.module.post.PostImage
import com.welvodor.calvovan.base.bridge.module.post.PostProduct
import com.welvodor.calvovan.base.bridge.module.post.PostQuote
import com.welvodor.calvovan.base.bridge.module.post.PostRichText
import com.welvodor.calvovan.base.bridge.module.post.PostTemplateField
import com.welvodor.calvovan.base.utils.LogUtils
import com.shuyu.textutillib.RichEditText
import com.shuyu.textutillib.model.AtUserModel
import com.shuyu.textutillib.model.HashTagTopicModel
import app.res3.ViewIds
import app.context.addDataAfterPosition
import app.context.getItemAt
import app.context.getItemAtOrNull
import app.context.setDataAt
import app.context.toAdapterPosition
import app.post.content.PostImageProvider
import app.post.content.PostProductProvider
import app.post.content.PostQuoteProvider
import app.post.content.PostRichTextProvider
import postprovider.PostLinkProvider
import postprovider.PostVideoProvider

/**
 * 笔记内容（文本 + 卡片）列表适配器
 */
class PostContentAdapter : BaseProviderMultiAdapter<BasePostGroupItem>() {

    /**
     * When null, the add and remove overrides still change the list but report nothing.
     */
    private var listener: Observer? = null

    /**
     * The base adapter picks the provider that matches the value from getItemType for each row.
     */
    init {
        addItemProvider(PostRichTextProvider())
        addItemProvider(PostImageProvider())
        addItemProvider(PostProductProvider())
        addItemProvider(PostQuoteProvider())
        addItemProvider(PostVideoProvider())
        addItemProvider(PostLinkProvider())
    }

    fun setObserver(observer: Observer) {
        this.listener = observer
    }

    fun clearObserver() {
        this.listener = null
    }

    /**
     * Only product, quote and image items raise callbacks; rich text, video and link items are not
     * reported.
     */
    private fun notifyItemAdded(item: BasePostGroupItem) {
        when (item) {
            is PostProduct -> listener?.onProductAdded(item)
            is PostQuote -> listener?.onQuoteAdded(item)
            is PostImage -> listener?.onImageAdded(item)
        }
    }

    private fun notifyItemRemoved(item: BasePostGroupItem) {
        when (item) {
            is PostProduct -> listener?.onProductRemoved(item)
            is PostQuote -> listener?.onQuoteRemoved(item)
            is PostImage -> listener?.onImageRemoved(item)
        }
    }

    /**
     * onListCleared runs even when list is null, then each new item is reported as added, so the
     * observer can rebuild its state from nothing before the base data is replaced.
     */
    override fun setList(list: Collection<BasePostGroupItem>?) {
        listener?.onListCleared()
        list?.forEach {
            notifyItemAdded(it)
        }
        super.setList(list)
    }

    override fun addData(data: BasePostGroupItem) {
        notifyItemAdded(data)
        super.addData(data)
    }

    override fun addData(position: Int, data: BasePostGroupItem) {
        notifyItemAdded(data)
        super.addData(position, data)
    }

    override fun addData(newData: Collection<BasePostGroupItem>) {
        newData.forEach {
            notifyItemAdded(it)
        }
        super.addData(newData)
    }

    override fun addData(position: Int, newData: Collection<BasePostGroupItem>) {
        newData.forEach {
            notifyItemAdded(it)
        }
        super.addData(position, newData)
    }

    override fun remove(data: BasePostGroupItem) {
        notifyItemRemoved(data)
        super.remove(data)
    }

    /**
     * The item is read before the base removal, because afterwards the same position refers to the
     * next item.
     */
    override fun remove(position: Int) {
        val removedItem = getItem(position)
        notifyItemRemoved(removedItem)
        super.remove(position)
    }

    override fun removeAt(position: Int) {
        val removedItem = getItem(position)
        notifyItemRemoved(removedItem)
        super.removeAt(position)
    }

    override fun getItemType(data: List<BasePostGroupItem>, position: Int): Int {
        return data[position].itemType
    }

    /**
     * 截断当前焦点输入框（或在最后一个输入框之后）添加内容卡片
     * @param insertItems 根据插入位置生成要插入的子项列表
     */
    fun truncateInsertInFocusEdit(
        insertItems: (position: Int) -> List<BasePostGroupItem>
    ) {
        // This is an adapter position, and it is non-null only when the focused view sits in a
        // text row.
        val focusedPosition = getFocusedPosition()
        if (focusedPosition != null) {
            // If no RichEditText is bound at that position, nothing is inserted.
            getRichEditTextOf(focusedPosition)?.let { inputEdit ->
                splitRichTextAt(focusedPosition, inputEdit, insertItems(focusedPosition))
            }
        } else {
            // No split happens here; the cards go after the last text row, each followed by a new
            // empty input. For example, with the last text row at 3 and two images, [img, text,
            // img, text] fills positions 4 to 7.
            val position = getLastTextItemPosition()
            val inputHint =
                (getItemAt(position) as? PostRichText)?.inputHint ?: ""
            val items = createRichTextItems(inputHint, insertItems(position))
            notifyItemChanged(position)
            addDataAfterPosition(position, items)
            // In that example this scrolls to 3 + 1 + 3 = 7, the last new input.
            recyclerView.smoothScrollToPosition(position + 1 + items.lastIndex)
        }
    }

    /**
     * 截断文本，并将插入项列表添加至之后
     * @param position 要截断分离的位置
     * @param insertItems 要插入的子项列表
     */
    private fun splitRichTextAt(
        position: Int,
        inputEdit: RichEditText,
        insertItems: List<BasePostGroupItem>
    ) {
        val richTextItem = getItemAt(position)
        if (richTextItem !is PostRichText) {
            LogUtils.i("截断添加卡片的位置：$position 的 item 不是 PostRichText 类型")
            return
        }
        // selectionEnd is the cut point, so selected text stays in the front part; with "abcdef"
        // and the cursor at 2, the front is "ab" and the back is "cdef".
        val frontText = inputEdit.text?.subSequence(0, inputEdit.selectionEnd)?.toString().orEmpty()
        val backText = inputEdit.text?.subSequence(
            inputEdit.selectionEnd,
            inputEdit.text?.length ?: 0
        )?.toString().orEmpty()
        LogUtils.i(
            """
            截断前的@用户列表：${inputEdit.userList}
            截断后的#话题#列表：${inputEdit.topicList}
            截断前的文本：${inputEdit.text}
            截断后的文本：$frontText + $backText
        """.trimIndent()
        )
        // Both halves are filtered from the same full lists, which are taken before the row is
        // replaced, so each half keeps the mentions and topics that getRealUserList and
        // getRealTopicList find in its own text.
        val atUsers = inputEdit.userList.toMutableList()
        val topics = inputEdit.topicList.toMutableList()
        val frontAtUserList = inputEdit.getRealUserList(atUsers, frontText)
        val frontTopicList = inputEdit.getRealTopicList(topics, frontText)
        // Replaces the focused row with a copy, so its fieldId and inputHint stay the same while
        // content shrinks to the front text.
        setDataAt(
            position,
            richTextItem.copy(
                content = frontText,                                 // 光标前的文本
                atUserList = frontAtUserList,                          // 光标前的用户名列表
                topicList = frontTopicList                           // 光标前的话题列表
            )
        )

        val backAtUserList = inputEdit.getRealUserList(atUsers, backText)
        val backTopicList = inputEdit.getRealTopicList(topics, backText)
        addDataAfterPosition(
            position,
            buildRichTextList(
                insertedItem = richTextItem,
                insertItems = insertItems,
                atUserList = backAtUserList,
                topicList = backTopicList,
                afterCursorText = backText
            )
        )
    }

    /**
     * Builds the cards that follow the cut, and the back text goes into the final slot instead of
     * an empty input.
     */
    private fun buildRichTextList(
        insertedItem: PostRichText,
        insertItems: List<BasePostGroupItem>,
        atUserList: List<AtUserModel>,
        topicList: List<HashTagTopicModel>,
        afterCursorText: String
    ): MutableList<BasePostGroupItem> {
        // This yields [card, empty, card, empty, ...] with the original row's hint.
        val items = createRichTextItems(insertedItem.inputHint, insertItems)
        val textItem = PostCreator.createPostRichText(
            PostTemplateField(
                id = insertedItem.fieldId,
                rowHint = insertedItem.inputHint
            ),
            afterCursorText,
            atUserList,
            topicList
        )
        // With no cards, the result is just the back-text row; with one product it is [product,
        // text(backText)].
        if (items.isEmpty()) {
            items.add(textItem)
        } else {
            items[items.lastIndex] = textItem
        }
        return items
    }

    /**
     * 在每个插入项之后追加一个新的富文本输入框
     */
    private fun createRichTextItems(
        inputHint: String,
        insertItems: List<BasePostGroupItem>
    ): MutableList<BasePostGroupItem> {
        // Each card gets its own empty input after it, carrying the card's fieldId and the shared
        // hint.
        val items = mutableListOf<BasePostGroupItem>()
        insertItems.forEach {
            items.add(it)
            items.add(PostCreator.createNewPostRichText(it.fieldId, inputHint))
        }
        return items
    }

    /**
     * 在当前焦点位置插入图片
     * @param pictures：要插入的图片列表
     */
    fun truncateInsertImageInFocusEdit(pictures: List<PostImage>) {
        // Each picture is copied with the fieldId of the row at the insertion position, so the
        // cards share that row's fieldId.
        this@PostContentAdapter.truncateInsertInFocusEdit { position ->
            pictures.map { it.copy(fieldId = getFieldIdOf(position)) }
        }
    }

    /**
     * 在指定位置之后插入商品（不产生截断效果）
     * @param position 插入的位置
     * @param productList：要插入的商品卡片列表
     */
    fun insertProductAfterPosition(position: Int, productList: List<PostProduct>) {
        // Unlike the truncate variants, this splits nothing and adds no trailing inputs; the
        // products go right after position.
        val items = productList.map { it.copy(fieldId = getFieldIdOf(position)) }
        addDataAfterPosition(position, items)
    }

    /**
     * 在当前焦点位置插入商品
     * @param productList：要插入的商品卡片列表
     */
    fun truncateInsertProductInFocusEdit(productList: List<PostProduct>) {
        // Same flow as the image insert, with the copies carrying the target row's fieldId.
        this@PostContentAdapter.truncateInsertInFocusEdit { position ->
            productList.map { it.copy(fieldId = getFieldIdOf(position)) }
        }
    }

    /**
     * 在当前焦点位置添加转发的笔记
     * @param postList 要添加的笔记列表
     */
    fun truncateInsertPostInFocusEdit(postList: List<PostQuote>) {
        // Same flow as the image insert, for quoted posts.
        this@PostContentAdapter.truncateInsertInFocusEdit { position ->
            postList.map { it.copy(fieldId = getFieldIdOf(position)) }
        }
    }

    /**
     * 在当前焦点位置，或最后一个输入框中插入带有“@用户”样式标签
     * @param atUserModel 要附加的“@用户”数据
     */
    fun insertAtUserToFocusEdit(atUserModel: AtUserModel) {
        // If the row's RichEditText is not bound, the mention is dropped without error.
        this@PostContentAdapter.runAtFocusedPosition { position ->
            //插入“@”用户到输入框中
            getRichEditTextOf(position)?.resolveAtResult(atUserModel)
        }
    }

    /**
     * 在当前焦点位置，或最后一个输入框中插入 #话题# 样式
     * @param topicModel 要附加的“#话题#”数据
     */
    fun insertTopicToFocusEdit(topicModel: HashTagTopicModel) {
        // If the row's RichEditText is not bound, the topic is dropped without error.
        this@PostContentAdapter.runAtFocusedPosition { position ->
            //插入“#话题#”到输入框中
            getRichEditTextOf(position)?.resolveTopicResult(topicModel)
        }
    }

    /**
     * 在当前焦点输入框位置，或者最后一行输入框中执行操作
     * @param block 要执行的操作，入参是列表角标
     */
    private fun runAtFocusedPosition(block: (Int) -> Unit) {
        getFocusedPosition()?.let { position ->
            block.invoke(position)
        } ?: run {
            // Without focus, the last text row is the target, and it may be off screen.
            val position = getLastTextItemPosition()
            // getLastVisiblePosition returns 0 for layout managers other than linear or grid, so
            // any target past 0 counts as off screen there.
            if (position > getLastVisiblePosition()) {
                recyclerView.smoothScrollToPosition(position)
                // The wait is 110 ms per row past the last visible one; with a target of 12 and 8
                // visible, the block runs after 440 ms, once the row is likely bound.
                val scrollDistance = (position - getLastVisiblePosition()) * 110
                recyclerView.postDelayed({
                    block.invoke(position)
                }, scrollDistance.toLong())
            } else {
                block.invoke(position)
            }
        }
    }

    /**
     * 获取最后一项格式为输入框的位置
     * 若没有，返回列表起始偏移量
     */
    private fun getLastTextItemPosition(): Int {
        // indexOfLast searches data indexes, so the result is converted to an adapter position
        // before use.
        val lastTextItemIndex =
            this@PostContentAdapter.data.indexOfLast { it.isTextItem() }
        return if (lastTextItemIndex != -1) {
            val position = toAdapterPosition(lastTextItemIndex)
            LogUtils.i("当前没有获取焦点的输入框，最后一个输入框位置：$position")
            position
        } else {
            // With no text rows, the header count is returned, which is where data rows begin.
            headerLayoutCount
        }
    }

    private fun getRichEditTextOf(position: Int): RichEditText? {
        return if (isTextItemAt(position)) {
            // The lookup returns null if the row has no bound view or if the view is not a
            // RichEditText.
            getViewByPosition(position, ViewIds.posb_et_item_text) as? RichEditText
        } else {
            null
        }
    }

    private fun getFieldIdOf(position: Int): String {
        return getItemAt(position).fieldId
    }

    /**
     * Out-of-range positions read as not a text row instead of throwing.
     */
    private fun isTextItemAt(position: Int) = getItemAtOrNull(position)?.isTextItem() == true

    private fun getLastVisiblePosition(): Int {
        // Only linear and grid managers can report a last visible position; any other type falls
        // back to 0.
        val layoutManager = recyclerView.layoutManager
        return if (layoutManager is GridLayoutManager) {
            layoutManager.findLastVisibleItemPosition()
        } else if (layoutManager is LinearLayoutManager) {
            layoutManager.findLastVisibleItemPosition()
        } else {
            0
        }
    }

    /**
     * findFocus finds the focused descendant, and its view holder gives the row; a focused
     * non-text row such as a card yields null, which sends callers to the last-text-row fallback.
     */
    private fun getFocusedPosition(): Int? {
        recyclerView.findFocus()?.let { focusedView ->
            return recyclerView.findContainingViewHolder(focusedView)
                ?.apply {
                    LogUtils.i("当前获取焦点的输入框的位置：$adapterPosition")
                    if (!isTextItemAt(adapterPosition)) {
                        return null
                    }
                }
                ?.adapterPosition
        }
        return null
    }

    /**
     * 卡片内容变更监听器
     */
    interface Observer {

        /**
         * In setList this fires before the new items are reported, so implementations can reset
         * their state here.
         */
        fun onListCleared()

        fun onProductAdded(product: PostProduct)

        fun onProductRemoved(product: PostProduct)

        fun onQuoteAdded(quote: PostQuote)

        fun onQuoteRemoved(quote: PostQuote)

        fun onImageAdded(image: PostImage)

        fun onImageRemoved(image: PostImage)

    }

    companion object
}
