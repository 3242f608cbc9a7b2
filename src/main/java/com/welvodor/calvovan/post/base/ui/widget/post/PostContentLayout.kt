/*
 * A RecyclerView that edits a post's body through PostContentAdapter and starts out as a blank
 * post without a template. The observer set in init mirrors each card the adapter adds or removes,
 * and each list clear, into PublishPostValidation. The add calls for topics, products and images
 * ask that validation first and insert only when it agrees. The template field chooses template or
 * plain mode, and buildRequest reads the adapter's data to build the publish request.
 */
package com.welvodor.calvovan.post.base.ui.widget.post

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvodor.calvovan.base.bridge.data.mapper.PostCreator
import com.welvodor.calvovan.base.bridge.data.mapper.PostElementEntityConvert
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPostPublishReq
import com.welvodor.calvovan.base.bridge.module.oss.OssImageResult
import com.welvodor.calvovan.base.bridge.module.post.BasePostGroupItem
import com.welvodor.calvovan.base.bridge.module.post.MentionUser
import com.welvodor.calvovan.base.bridge.module.post.PostCircle
import com.welvodor.calvovan.base.bridge.module.post.PostImage
import com.welvodor.calvovan.base.bridge.module.post.PostProduct
import com.welvodor.calvovan.base.bridge.module.post.PostQuote
import com.welvodor.calvovan.base.bridge.module.post.PostRichText
import com.welvodor.calvovan.base.bridge.module.post.PostTemplate
import com.welvodor.calvovan.base.bridge.module.post.PostTemplateField
import com.welvodor.calvovan.base.bridge.module.post.PostTopic
import com.welvodor.calvovan.base.bridge.module.post.PostVideo
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.post.base.ui.widget.AutoHidePanelRecyclerView
import com.welvodor.calvovan.post.base.ui.widget.post.adapter.PostContentAdapter
import com.welvodor.calvovan.post.base.ui.widget.post.validation.PublishPostValidation

/**
 * 发帖内容列表：标题头 + 文本与卡片（图片、商品、引用）。
 *
 * 内容来自选中的模板（每个模板字段一个标题项和一个输入项），未选模板时只有一个正文输入框。
 * 卡片的增删经 [PostContentAdapter.Observer] 记入 [PublishPostValidation]，插入前按它的规则校验。
 */
class PostContentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AutoHidePanelRecyclerView(context, attrs, defStyle) {

    private val contentAdapter = PostContentAdapter()

    private val validation = PublishPostValidation()

    /** 当前模板；null 为普通（无模板）帖子 */
    private var template: PostTemplate? = null

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = contentAdapter
        // The observer is attached before the first setList, so any callbacks the adapter fires
        // for the initial content already reach the validation.
        contentAdapter.setObserver(object : PostContentAdapter.Observer {
            override fun onListCleared() = validation.clearDraft()
            override fun onProductAdded(product: PostProduct) = validation.addProduct(product)
            override fun onProductRemoved(product: PostProduct) = validation.removeProduct(product)
            override fun onQuoteAdded(quote: PostQuote) = validation.addQuote(quote)
            override fun onQuoteRemoved(quote: PostQuote) = validation.removeQuote(quote)
            override fun onImageAdded(image: PostImage) = validation.addImage(image)
            override fun onImageRemoved(image: PostImage) = validation.removeImage(image)
        })
        contentAdapter.setList(PostCreator.createNewNonTemplatePost())
    }

    fun addHeaderView(view: View) {
        contentAdapter.addHeaderView(view)
    }

    fun isTemplateMode(): Boolean = template != null

    /**
     * 无模板时，正文里既无文字也无卡片
     */
    fun isContentMode(): Boolean = !isTemplateMode() && contentAdapter.data.none { it.isValidPostItem() }

    /**
     * 模板的必填字段是否有空的：first 为 true 时 second 是第一个空字段的标题
     */
    fun validateTemplate(): Pair<Boolean, String> {
        // A required field counts as empty when no item carrying its id is a valid post item. For
        // example, a required field titled "Price" that has only a blank input gives Pair(true,
        // "Price"). When no required field is empty, the result is Pair(false, "").
        val empty = contentAdapter.data.filterIsInstance<PostTemplateField>().firstOrNull { field ->
            field.isRequired && contentAdapter.data.none { it.fieldId == field.id && it.isValidPostItem() }
        }
        return Pair(empty != null, empty?.rowTitle.orEmpty())
    }

    /**
     * 换成模板 [template] 的空白内容，null 时换成普通帖子
     */
    fun setNewTemplateContent(template: PostTemplate?) {
        // The template is stored before the list is replaced, so isTemplateMode and buildRequest
        // agree with the new content.
        this.template = template
        contentAdapter.setList(
            if (template == null) PostCreator.createNewNonTemplatePost()
            else PostCreator.createNewTemplatePost(template)
        )
    }

    /**
     * 回填草稿：模板 [template]（可为 null）与保存的内容
     */
    fun setTemplateContent(template: PostTemplate?, content: List<BasePostGroupItem>) {
        this.template = template
        // The saved items are shown as they are, and nothing is built fresh by PostCreator.
        contentAdapter.setList(content)
    }

    fun bindTopicAndQuote(topic: PostTopic?, quote: PostQuote?) {
        // The topic goes in before the quote. Each one takes its own add path, so the topic is
        // still checked by the validation.
        topic?.let { addTopic(it) }
        quote?.let { addQuote(it) }
    }

    fun addMention(user: MentionUser) {
        // Mentions are inserted without asking the validation.
        contentAdapter.insertAtUserToFocusEdit(PostCreator.createAtUser(user))
    }

    fun addTopic(topic: PostTopic) {
        // The validation sees the topics already in the text. A false answer leaves the content
        // untouched.
        if (validation.addTopic(topic, contentTopics())) {
            contentAdapter.insertTopicToFocusEdit(PostCreator.createHashTagTopic(topic))
        }
    }

    fun addQuote(quote: PostQuote) {
        // Quotes are inserted without a validation check beforehand.
        contentAdapter.truncateInsertPostInFocusEdit(listOf(quote))
    }

    fun addProducts(list: List<Product>) {
        val products = list.map { PostCreator.createPostProduct("", it) }
        // The products are checked as one batch: if the validation refuses, none of them is
        // inserted.
        if (validation.addProducts(products)) {
            contentAdapter.truncateInsertProductInFocusEdit(products)
        }
    }

    fun addImages(list: List<OssImageResult>) {
        val images = list.map { PostCreator.createPostImage(it) }
        // Images are checked as one batch too, so a refused batch inserts no image at all.
        if (validation.addImages(images)) {
            contentAdapter.truncateInsertImageInFocusEdit(images)
        }
    }

    /**
     * 是否已填写了文字或加入了卡片
     */
    fun hasContentChanged(): Boolean = contentAdapter.data.any { it.isValidPostItem() }

    /**
     * 清空为当前模板（或普通帖子）的空白内容
     */
    fun clearContent() = setNewTemplateContent(template)

    /**
     * 发布/草稿请求：[id] 为草稿的 id（新帖为 null）
     */
    fun buildRequest(
        id: String?,
        title: String,
        video: PostVideo?,
        circle: PostCircle?,
        wattCoin: Int?
    ): JaPostPublishReq {
        // Mentions are gathered from every rich-text item, and topics come from contentTopics.
        val texts = contentAdapter.data.filterIsInstance<PostRichText>()
        val topics = contentTopics()
        // In plain mode the template is null, so templateType and templateId are sent as null.
        return JaPostPublishReq(
            id = id,
            title = title,
            topic = topics.firstOrNull()?.let {
                // Only the first topic in the text becomes the request's topic, with its name
                // passed through realTopicName. All topics still go into datas.
                JaPostPublishReq.Topic(it.id, PostElementEntityConvert.realTopicName(it.name))
            },
            video = PostElementEntityConvert.convertVideoToRemote(video),
            circle = PostElementEntityConvert.convertCircleToRemote(circle),
            templateType = template?.type,
            templateId = template?.id,
            content = PostElementEntityConvert.convertTemplateFieldToRemote(contentAdapter.data),
            datas = PostElementEntityConvert.convertSpecialContentTextToRemote(
                texts.flatMap { it.atUserList }.map { PostCreator.createPostUser(it) },
                topics
            ),
            wattCoin = wattCoin
        )
    }

    /**
     * Collects topics in order across the rich-text items. For example, items with topics [a] and
     * [b, c] give [a, b, c].
     */
    private fun contentTopics(): List<PostTopic> = contentAdapter.data.filterIsInstance<PostRichText>()
        .flatMap { it.topicList }.map { PostCreator.createPostTopic(it) }
}
