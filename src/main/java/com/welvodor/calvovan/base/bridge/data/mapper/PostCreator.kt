/*
 * Builds post-editor items and the text-widget models they exchange. The single-object factories
 * copy fields from upload results, products, circles, favorites and library models into post
 * types. createAtUser and createHashTagTopic go the other way, wrapping names as "@name" and
 * "#name#". A new post starts from createNewTemplatePost, which emits a title row and an input
 * item for each template field, or from createNewNonTemplatePost, which emits one text item. Both
 * text paths run through createNewPostRichText into createPostRichText, where an empty hint falls
 * back to the default.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteContent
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
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.bridge.post.net.response.QueryCircleByTypeRes
import com.shuyu.textutillib.model.AtUserModel
import com.shuyu.textutillib.model.HashTagTopicModel

/**
 * 帖子类型创建器
 */
object PostCreator {

    /**
     * Serves both as the default hint for a non-template post and as the fallback when a template
     * field's rowHint is empty.
     */
    private const val DEFAULT_NON_TEMPLATE_INPUT_HINT = "请输入正文"

    /**
     * 创建新的[PostImage]
     */
    fun createPostImage(image: OssImageResult): PostImage {
        // fieldId stays empty while the upload result's own id goes into id.
        return PostImage(
            fieldId = "",
            id = image.id,
            url = image.url,
            fileSize = image.fileSize,
            width = image.width,
            height = image.height,
            name = image.name
        )
    }

    /**
     * 创建新的[PostProduct]
     */
    fun createPostProduct(fieldId: String, product: Product): PostProduct {
        // The product's value becomes name and iconUrl becomes thumbnailImage. fieldId comes from
        // the caller and ties the product to a template field.
        return PostProduct(
            fieldId = fieldId,
            id = product.id,
            name = product.value,
            desc = product.desc,
            thumbnailImage = product.iconUrl,
            isNew = product.isNew,
            tags = product.tags
        )
    }

    /**
     * 创建新的[PostCircle]
     */
    fun createPostCircle(circle: QueryCircleByTypeRes): PostCircle {
        return PostCircle(
            id = circle.id ?: "",
            name = circle.name ?: "",
            icon = circle.icon ?: ""
        )
    }

    /**
     * 创建新的[PostTopic]
     */
    fun createPostTopic(topicModel: HashTagTopicModel): PostTopic {
        return PostTopic(
            id = topicModel.topicId,
            name = topicModel.topicName,
            readAmount = topicModel.readAmount,
            tag = topicModel.tag,
            isInvalid = topicModel.isInvalid
        )
    }

    /**
     * 创建新的[PostQuote]
     */
    fun createPostQuote(fieldId: String, favoriteContent: FavoriteContent): PostQuote {
        // The quote's circle carries only the favorite's circle name, and its id and icon stay
        // empty.
        return PostQuote(
            fieldId = fieldId,
            id = favoriteContent.resourceId,
            title = favoriteContent.name,
            desc = favoriteContent.desc,
            circleSource = PostCircle(id = "", name = favoriteContent.circleName, icon = ""),
            thumbnailImage = favoriteContent.postCover
        )
    }

    /**
     * 创建新的[PostRichText]
     */
    fun createPostRichText(
        templateField: PostTemplateField,
        realContent: String,
        atUserList: List<AtUserModel> = emptyList(),
        topicList: List<HashTagTopicModel> = emptyList()
    ): PostRichText {
        // Only an empty hint falls back to the default, so a hint made of spaces is kept as it is.
        return PostRichText(
            fieldId = templateField.id,
            inputHint = templateField.rowHint.takeIf { it.isNotEmpty() }
                ?: DEFAULT_NON_TEMPLATE_INPUT_HINT,
            content = realContent,
            atUserList = atUserList,
            topicList = topicList
        )
    }

    /**
     * 创建新的[MentionUser]
     */
    fun createPostUser(userModel: AtUserModel): MentionUser {
        // Only userId, userName and tag are carried over. The three other text arguments are empty
        // strings and the boolean is false.
        return MentionUser(
            userModel.userId,
            "",
            userModel.userName,
            "",
            "",
            false,
            userModel.tag
        )
    }

    /**
     * 创建新的[AtUserModel]
     */
    fun createAtUser(user: MentionUser): AtUserModel {
        // The tag joins "hczhTag" with the current time in milliseconds, so it changes from call
        // to call as the clock moves.
        return AtUserModel(
            "@" + user.nickName,
            user.userId,
            "hczhTag" + System.currentTimeMillis()
        )
    }

    /**
     * 创建新的[HashTagTopicModel]
     */
    fun createHashTagTopic(postTopic: PostTopic): HashTagTopicModel {
        // Uses the same time-based tag as createAtUser. For example, a topic named "abc" is shown
        // as "#abc#".
        return HashTagTopicModel(
            "#" + postTopic.name + "#",
            postTopic.id,
            postTopic.readAmount,
            "hczhTag" + System.currentTimeMillis(),
            postTopic.isInvalid
        )
    }

    /**
     * 从帖子模板生成发布帖子
     */
    fun createNewTemplatePost(template: PostTemplate): List<BasePostGroupItem> {
        val postInitialDataFromTemplate: MutableList<BasePostGroupItem> = mutableListOf()


        // Each template field yields exactly two items in order, first its title row and then its
        // input item, so a template with 3 fields gives a list of 6.
        template.fields.forEach { templateField ->
            postInitialDataFromTemplate.add(
                PostTemplateField(
                    id = templateField.id,
                    type = templateField.type,
                    rowTitle = templateField.title,
                    rowHint = templateField.description,
                    isRequired = templateField.isRequired
                )
            )
            // A product-only field gets a bare item of itemType 5 with no content, to be filled
            // from the product library. Every other type gets an empty rich text whose hint is the
            // field's description.
            postInitialDataFromTemplate.add(
                //从产品库选择内容
                if (PostElementEntityConvert.fieldIsOnlyProductType(templateField.type)) {
                    BasePostGroupItem(
                        fieldId = templateField.id,
                        itemType = 5
                    )
                } else {
                    //编辑文字内容
                    createNewPostRichText(templateField.id, templateField.description)
                }
            )
        }
        return postInitialDataFromTemplate
    }


    /**
     * 不从帖子模板生成发布帖子，只包含一个文本编辑项
     */
    fun createNewNonTemplatePost(inputHint: String = DEFAULT_NON_TEMPLATE_INPUT_HINT): List<BasePostGroupItem> {
        // fieldId is empty because no template field backs this single item.
        return listOf(
            createNewPostRichText(fieldId = "", inputHint = inputHint)
        )
    }

    /**
     * 按字段 id 和输入提示创建新的文本编辑项 [PostRichText]
     */
    fun createNewPostRichText(fieldId: String, inputHint: String): PostRichText {
        // Wraps the id and hint in a temporary PostTemplateField so that both overloads share the
        // hint fallback in createPostRichText.
        return createNewPostRichText(
            PostTemplateField(
                id = fieldId,
                rowHint = inputHint
            )
        )
    }

    /**
     * 按模板字段创建新的文本编辑项 [PostRichText]，正文为空
     */
    fun createNewPostRichText(
        templateField: PostTemplateField
    ): PostRichText {
        return createPostRichText(templateField = templateField, realContent = "")
    }
}
