/*
 * Builds report editor items and converts between the report and post models and the text
 * library's mention and topic models. A template report becomes a flat list in which each field
 * entry is followed by its input item, either a product placeholder or a rich-text block. All
 * rich-text builders end in createReportRichText, which fills in a default hint when the field has
 * none. The remaining methods copy fields one way or the other between paired models.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.module.oss.OssImageResult
import com.welvodor.calvovan.base.bridge.module.post.MentionUser
import com.welvodor.calvovan.base.bridge.module.post.PostTopic
import com.welvodor.calvovan.base.bridge.module.report.BaseReportGroupItem
import com.welvodor.calvovan.base.bridge.module.report.ReportImage
import com.welvodor.calvovan.base.bridge.module.report.ReportProduct
import com.welvodor.calvovan.base.bridge.module.report.ReportRichText
import com.welvodor.calvovan.base.bridge.module.report.ReportTemplate
import com.welvodor.calvovan.base.bridge.module.report.ReportTemplateField
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.shuyu.textutillib.model.AtUserModel
import com.shuyu.textutillib.model.HashTagTopicModel

object ReportCreator {

    /**
     * Used whenever a field's row hint is empty, and as the default hint for non-template reports.
     */
    private const val DEFAULT_NON_TEMPLATE_INPUT_HINT = "请输入正文"

    /**
     * Output holds two items per template field, in field order: the field header, then its input
     * item. For example, three fields give six items, and an empty field list gives an empty list.
     */
    fun createNewTemplateReport(template: ReportTemplate): MutableList<BaseReportGroupItem> {
        return arrayListOf<BaseReportGroupItem>().apply {
            template.fields.forEach {
                add(
                    ReportTemplateField(
                        it.id,
                        it.type,
                        it.title,
                        it.description,
                        it.isRequired
                    )
                )
                // Product-only fields get a product placeholder item (type 5) instead of a rich text
                if (ReportElementEntityConvert.fieldIsOnlyProductType(it.type)) {
                    add(BaseReportGroupItem(it.id, 5))
                } else {
                    // The field description becomes the row hint, and an empty description falls
                    // back to the default hint.
                    add(createNewReportRichText(it.id, it.description))
                }
            }
        }
    }

    fun createNewReportRichText(fieldId: String, inputHint: String): ReportRichText {
        // Wraps the id and hint in a bare ReportTemplateField, so the hint fallback in
        // createReportRichText still applies.
        return createNewReportRichText(ReportTemplateField(id = fieldId, rowHint = inputHint))
    }

    fun createNewReportRichText(templateField: ReportTemplateField): ReportRichText {
        // Starts with empty content and, through the default parameters, with no mentions or
        // topics.
        return createReportRichText(templateField, "")
    }

    fun createReportRichText(
        templateField: ReportTemplateField,
        realContent: String,
        atUserList: List<AtUserModel> = emptyList(),
        topicList: List<HashTagTopicModel> = emptyList()
    ): ReportRichText {
        // Only id and rowHint are read from the field; its title, type and required flag don't
        // reach the rich text.
        return ReportRichText(
            fieldId = templateField.id,
            content = realContent,
            inputHint = templateField.rowHint.ifEmpty { DEFAULT_NON_TEMPLATE_INPUT_HINT },
            atUserList = atUserList,
            topicList = topicList,
        )
    }

    fun createNewNonTemplateReport(
        inputHint: String = DEFAULT_NON_TEMPLATE_INPUT_HINT
    ): List<BaseReportGroupItem> {
        // A single rich-text item with an empty field id. An empty hint passed in here still falls
        // back to the default.
        return listOf(createNewReportRichText(fieldId = "", inputHint = inputHint))
    }

    fun createReportTopic(topicModel: HashTagTopicModel): PostTopic {
        return PostTopic(
            id = topicModel.topicId,
            name = topicModel.topicName,
            readAmount = topicModel.readAmount,
            tag = topicModel.tag,
            isInvalid = topicModel.isInvalid,
        )
    }

    /**
     * Only user id, nick name and tag come from the model. accountName, avatarUrl and keywords
     * stay empty, and the user is never marked isV.
     */
    fun createReportUser(userModel: AtUserModel): MentionUser {
        return MentionUser(
            userId = userModel.userId,
            accountName = "",
            nickName = userModel.userName,
            avatarUrl = "",
            keywords = "",
            isV = false,
            tag = userModel.tag
        )
    }


    fun createHashTagTopic(postTopic: PostTopic): HashTagTopicModel {
        // Wraps the name in # on both sides, so the name "travel" gives "#travel#". The text
        // argument after the read amount is built from the current time in milliseconds, so two
        // calls in the same millisecond produce equal values.
        return HashTagTopicModel(
            "#${postTopic.name}#",
            postTopic.id,
            postTopic.readAmount,
            "hczhTag${System.currentTimeMillis()}",
            postTopic.isInvalid,
        )
    }

    fun createAtUser(user: MentionUser): AtUserModel {
        // Prefixes the nick name with @. The last argument is built from the current time in
        // milliseconds, the same way as in createHashTagTopic.
        return AtUserModel(
            "@${user.nickName}",
            user.userId,
            "hczhTag${System.currentTimeMillis()}"
        )
    }


    fun createReportImage(image: OssImageResult): ReportImage {
        // The field id is left empty, so the image is not yet tied to any report field.
        return ReportImage(
            fieldId = "",
            id = image.id,
            url = image.url,
            fileSize = image.fileSize,
            width = image.width,
            height = image.height,
            name = image.name,
        )
    }

    fun createReportProduct(fieldId: String, serial: ServerSerial): ReportProduct {
        // Inside with, the id, name, description and iconUrl values come from serial. Products
        // built this way are always marked isNew = false.
        return with(serial) {
            ReportProduct(
                fieldId = fieldId,
                id = id,
                name = name,
                desc = description,
                thumbnailImage = iconUrl,
                isNew = false
            )
        }
    }

}
