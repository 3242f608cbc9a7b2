/*
 * Converts report data between the network DTOs and the editor's flat list of BaseReportGroupItem
 * rows. It also turns templated text that holds placeholder keys into display text, together with
 * the lists of @users and #topics found in it. Incoming fields go through
 * convertRemoteToTemplateField or convertRemoteToDetailTemplateField, which emit header rows and
 * then one item per content wrapper built by convertRemoteToReportContent. Text wrappers pass
 * through sortAtAndTopicList, which resolves placeholders against the specialTexts map. Outgoing
 * rows are grouped by fieldId in convertTemplateFieldToRemote and mapped back to image, product or
 * content wrappers; the object keeps no state between calls.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoSpecialContentText
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReportPublishReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReportContentWrapperRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReportDetailRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReportSummaryRes
import com.welvodor.calvovan.base.bridge.module.post.RichTextContent
import com.welvodor.calvovan.base.bridge.module.report.BaseReportGroupItem
import com.welvodor.calvovan.base.bridge.module.report.ReportImage
import com.welvodor.calvovan.base.bridge.module.report.ReportProduct
import com.welvodor.calvovan.base.bridge.module.report.ReportRichText
import com.welvodor.calvovan.base.bridge.module.report.ReportTemplateField
import com.welvodor.calvovan.base.utils.BooleanUtils
import com.shuyu.textutillib.model.AtUserModel
import com.shuyu.textutillib.model.HashTagTopicModel

object ReportElementEntityConvert {

    /**
     * The mutual flag wins over focus, and null counts as false: (false, true) gives 3, (true,
     * null) gives 2 and (null, null) gives 1.
     */
    fun convertStarStatus(focus: Boolean?, mutual: Boolean?): Int {
        return when {
            mutual == true -> 3
            focus == true -> 2
            else -> 1
        }
    }

    /**
     * This single-flag variant can only yield 2 or 1, and a null focus gives 1, the same as false.
     */
    fun convertStarStatus(focus: Boolean?): Int {
        return when {
            else -> if (focus == true) 2 else 1
        }
    }

    fun realUserName(userName: String): String {
        return userName
            .replace("@", "")
            .replace("\t", "")
    }

    /**
     * All "#" characters are removed wherever they occur, so "#news#" becomes "news".
     */
    fun realTopicName(topicName: String): String {
        return topicName
            .replace("#", "")
            .replace("#", "")
    }

    /**
     * A null name or id becomes an empty string, and the map key is stored as the model's tag so
     * the placeholder it came from stays known.
     */
    private fun convertSpecialText2AtUserModel(
        tag: String,
        specialText: DtoSpecialContentText
    ): AtUserModel =
        AtUserModel(specialText.name ?: "", specialText.id ?: "", tag)

    /**
     * The model is built with a constant 0 and the DTO's isInvalid flag passed through; a null
     * name or id becomes an empty string.
     */
    private fun convertSpecialText2TopicModel(
        tag: String,
        specialText: DtoSpecialContentText
    ): HashTagTopicModel =
        HashTagTopicModel(specialText.name ?: "", specialText.id ?: "", 0, tag, specialText.isInvalid)

    private fun findAtUserInList(
        mapKey: String,
        specialTexts: Map<String, DtoSpecialContentText>?
    ): AtUserModel? {
        // The returns inside let leave the whole function, so the final return null runs only when
        // the map or the entry is missing; an entry whose type is not "user" also yields null.
        specialTexts?.get(mapKey)?.let {
            if (it.type != "user") return null
            return convertSpecialText2AtUserModel(mapKey, it)
        }
        return null
    }

    private fun findTopicInList(
        mapKey: String,
        specialTexts: Map<String, DtoSpecialContentText>?
    ): HashTagTopicModel? {
        // This mirrors findAtUserInList but accepts only entries whose type is "topic".
        specialTexts?.get(mapKey)?.let {
            if (it.type != "topic") return null
            return convertSpecialText2TopicModel(mapKey, it)
        }
        return null
    }

    /**
     * 解析主题， @人列表，并把特殊文本转为普通文本
     */
    private fun sortAtAndTopicList(
        contentTemplate: String,
        content: String,
        specialTexts: Map<String, DtoSpecialContentText>?
    ): RichTextContent {
        // With no placeholders to resolve, the plain content is returned and the template is
        // ignored.
        if (specialTexts == null || specialTexts.isEmpty()) return RichTextContent(content)

        // 忽略大小写匹配所有特殊文本的 key
        val regex = Regex(specialTexts.keys.joinToString(separator = "|", prefix = "(?i)"))
        // The keys are joined into one case-insensitive alternation and used as regex text exactly
        // as given; findAll reports non-overlapping matches from left to right, so a key that
        // appears twice is matched twice.
        val matchedKeys = regex.findAll(contentTemplate).toList()
        // When nothing matches, the result falls back to content rather than the template.
        if (matchedKeys.isEmpty()) return RichTextContent(content)

        val atField = mutableListOf<AtUserModel>()
        val topicField = mutableListOf<HashTagTopicModel>()

        // Replacements are made on the template; content only serves the early returns.
        var realTextBuff = contentTemplate

        // The lookup is case-sensitive although the matching is not, so a match such as "[U1]"
        // against the key "[u1]" is skipped. A key matched twice adds its model twice, even though
        // the first replace already rewrote every occurrence.
        matchedKeys.map { it.value }.forEach { mapKey ->
            val specialText = specialTexts[mapKey] ?: return@forEach

            // Entries of any other type are left in the text unchanged.
            when (specialText.type) {
                "user" -> {
                    findAtUserInList(mapKey, specialTexts)?.also {
                        atField.add(it)
                    }
                    // Every occurrence of the key is replaced and a space is appended: with key
                    // "[u1]" and name "Ann", "hi [u1]!" becomes "hi @Ann !".
                    realTextBuff = realTextBuff.replace(mapKey, "@${specialText.name} ")
                }
                "topic" -> {
                    findTopicInList(mapKey, specialTexts)?.also {
                        topicField.add(it)
                    }
                    // Topics are wrapped in "#" on both sides with no trailing space, so the name
                    // "news" becomes "#news#".
                    realTextBuff = realTextBuff.replace(mapKey, "#${specialText.name}#")
                }
            }
        }

        return RichTextContent(realTextBuff, atField, topicField)
    }

    /**
     * This public variant accepts a nullable template and content but otherwise follows the same
     * steps as sortAtAndTopicList.
     */
    fun sortReportDetailCommentAtAndTopicList(
        contentTemplate: String?,
        content: String?,
        specialTexts: Map<String, DtoSpecialContentText>?
    ): RichTextContent {
        // isNullOrEmpty covers both a null map and an empty one; a null content becomes an empty
        // string.
        if (specialTexts.isNullOrEmpty()) return RichTextContent(content ?: "")

        val regex = Regex(specialTexts.keys.joinToString(separator = "|", prefix = "(?i)"))
        // The template is turned into a string with toString before matching.
        val matchedKeys = regex.findAll(contentTemplate.toString()).toList()
        if (matchedKeys.isEmpty()) return RichTextContent(content ?: "")

        val atField = mutableListOf<AtUserModel>()
        val topicField = mutableListOf<HashTagTopicModel>()

        var realTextBuff = contentTemplate

        matchedKeys.map { it.value }.forEach { mapKey ->
            val specialText = specialTexts[mapKey] ?: return@forEach

            when (specialText.type) {
                "user" -> {
                    findAtUserInList(mapKey, specialTexts)?.also {
                        atField.add(it)
                    }
                    realTextBuff = realTextBuff?.replace(mapKey, "@${specialText.name} ")
                }
                "topic" -> {
                    findTopicInList(mapKey, specialTexts)?.also {
                        topicField.add(it)
                    }
                    realTextBuff = realTextBuff?.replace(mapKey, "#${specialText.name}#")
                }
            }
        }
        // The list order follows the order of matches in the template.
        return RichTextContent(realTextBuff.toString(), atField, topicField)
    }

    fun convertRealContent(
        summary: JaReportSummaryRes?, fullText: String? = null
    ): RichTextContent {
        // Text is taken from the first available source: fullText when there is no summary, then
        // summary.content when the summary has no template, otherwise the template with
        // summary.datas resolved.
        if (summary == null) return RichTextContent(fullText ?: "")
        val contentTemplate = summary.contentTemplate
        if (contentTemplate.isNullOrEmpty()) return RichTextContent(summary.content ?: "")


        return sortAtAndTopicList(
            contentTemplate, summary.content ?: "", summary.datas
        )
    }

    /**
     * The type code "3" marks a field as product-only for every rule below.
     */
    fun fieldIsOnlyProductType(type: String?): Boolean =
        "3" == type

    /**
     * Every type except "1" allows input, including null.
     */
    fun fieldIsAllowInput(type: String?): Boolean =
        "1" != type

    /**
     * Returns "：" followed by the name of the first "product" wrapper, so the name "Lamp" gives
     * "：Lamp". The result is "" when there is no such wrapper or its data is null, and a null name
     * gives just "：".
     */
    private fun getFieldFirstProductName(contentWrappers: List<JaReportContentWrapperRes>?): String {
        return contentWrappers?.firstOrNull {
            it.type == "product"
        }?.data?.let { "：${it.name ?: ""}" } ?: ""
    }

    /**
     * For the detail view, each field gets one header copy followed by one item per wrapper, or a
     * single blank text item when it has no wrappers. Unlike convertRemoteToTemplateField, it adds
     * no type 5 row and no extra input boxes. The fifth ReportTemplateField argument is false only
     * for product-only fields.
     */
    fun convertRemoteToDetailTemplateField(
        fields: List<JaReportDetailRes.TemplateFieldRes>?,
        specialTexts: Map<String, DtoSpecialContentText>?,
        jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap
    ): List<BaseReportGroupItem> {
        val resultList = mutableListOf<BaseReportGroupItem>()
        fields?.forEach { field ->
            val templateField = ReportTemplateField(
                field.id ?: "",
                field.type ?: "",
                field.name ?: "",
                field.description ?: "",
                !fieldIsOnlyProductType(field.type)
            )

            // 仅产品类型的字段，标题后拼接第一个产品的名称
            if (!isNormalTemplateReport()) {
                // For example, a field named "Picks" with type "3" whose first product is "Lamp"
                // gets the rowTitle "Picks：Lamp".
                resultList.add(
                    templateField.copy(
                        type = field.type ?: "",
                        rowTitle = if (fieldIsOnlyProductType(field.type)) {
                            (field.name ?: "") + getFieldFirstProductName(field.datas)
                        } else {
                            field.name ?: ""
                        }
                    )
                )
            }

            // templateField 有可能不包含产品字段
            val datas = field.datas
            // A blank text item is added here even for product-only fields, which the editing
            // converter does not do.
            if (datas.isNullOrEmpty()) {
                resultList.add(ReportCreator.createNewReportRichText(templateField))
            } else {
                datas.forEach { contentWrapperRes ->
                    val item = convertRemoteToReportContent(
                        templateField,
                        contentWrapperRes,
                        specialTexts,
                        jaTagListRemote2ModuleMap
                    )
                    resultList.add(item)
                }
            }
        }
        return resultList
    }

    /**
     * This always returns false, so both converters always emit header rows.
     */
    fun isNormalTemplateReport(): Boolean = false

    // 每个字段先输出 templateField（仅产品类型的字段再跟一个类型为 5 的占位项），再输出其内容；
    // 允许输入的字段在卡片内容之后、下一项不是文本时，补一个空白的文本输入框
    fun convertRemoteToTemplateField(
        fields: List<JaReportDetailRes.TemplateFieldRes>?,
        specialTexts: Map<String, DtoSpecialContentText>?,
        jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap
    ): List<BaseReportGroupItem> {
        val resultList = mutableListOf<BaseReportGroupItem>()
        fields?.forEach { field ->
            val templateField = ReportTemplateField(
                field.id ?: "",
                field.type ?: "",
                field.name ?: "",
                field.description ?: "",
                !fieldIsOnlyProductType(field.type)
            )

            if (!isNormalTemplateReport()) {
                // The header row comes first so that later rows of the same field follow it in the
                // list.
                resultList.add(templateField)
                if (fieldIsOnlyProductType(field.type)) {
                    resultList.add(BaseReportGroupItem(templateField.id, 5))
                }
            }

            // templateField 有可能不包含任何字段
            val datas = field.datas
            // An empty field that is not product-only gets one blank text input; an empty
            // product-only field ends with its header and the type 5 row.
            if (datas.isNullOrEmpty()) {
                if (!fieldIsOnlyProductType(field.type)) {
                    resultList.add(ReportCreator.createNewReportRichText(templateField))
                }
                // return@forEach moves on to the next field; it does not end the whole conversion.
                return@forEach
            }

            datas.forEachIndexed { index, contentWrapperRes ->
                val item = convertRemoteToReportContent(
                    templateField, contentWrapperRes, specialTexts, jaTagListRemote2ModuleMap
                )
                resultList.add(item)
                // All four conditions must hold. For example, in a field of type "2" with wrappers
                // [image, image], where both images count as content cards, a blank box follows
                // each image, giving header, image, box, image, box.
                if (fieldIsAllowInput(field.type) && item.isContentCardItem() && nextCardItemNotInput(
                        index, datas
                    ) && !fieldIsOnlyProductType(field.type)
                ) {
                    resultList.add(ReportCreator.createNewReportRichText(templateField))
                }
            }
        }
        return resultList
    }

    private fun nextCardItemNotInput(
        index: Int,
        list: List<JaReportContentWrapperRes>
    ): Boolean {
        // The last wrapper is always treated as followed by a non-text item.
        if (index == list.lastIndex) return true
        val nextItem = list[index + 1]
        // Only the wrapper type "content" counts as text input; any other type, including null,
        // does not.
        return nextItem.type != "content"
    }

    private fun convertRemoteToReportContent(
        templateField: ReportTemplateField,
        contentWrapper: JaReportContentWrapperRes,
        specialTexts: Map<String, DtoSpecialContentText>?,
        jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap
    ): BaseReportGroupItem {
        val data = contentWrapper.data
        // Only "image" and "product" are matched by name; any other type, including null, becomes
        // rich text built from data.content. Missing numbers default to 0 and missing strings to
        // "".
        return when (contentWrapper.type) {
            "image" -> {
                ReportImage(
                    templateField.id,
                    data?.id ?: "",
                    data?.url ?: "",
                    data?.fileSize ?: 0,
                    data?.width ?: 0,
                    data?.height ?: 0,
                    data?.name ?: ""
                )
            }
            "product" -> {
                // Labels go through the injected tag mapper, and isCommend is converted with
                // BooleanUtils.isTrue.
                ReportProduct(
                    templateField.id,
                    data?.id ?: "",
                    data?.title ?: "",
                    data?.description ?: "",
                    jaTagListRemote2ModuleMap.map(data?.labels),
                    data?.url ?: "",
                    BooleanUtils.isTrue(data?.isCommend)
                )
            }
            else -> {
                convertRemoteToReportRichText(
                    templateField,
                    data?.content,
                    specialTexts
                )
            }
        }
    }


    private fun convertRemoteToReportRichText(
        templateField: ReportTemplateField,
        content: String?,
        specialTexts: Map<String, DtoSpecialContentText>?
    ): ReportRichText {
        // A null content yields a blank text item, while non-null content, even an empty string,
        // goes through placeholder resolution.
        if (content == null) {
            return ReportCreator.createNewReportRichText(templateField)
        } else {
            val realContent =
                sortAtAndTopicList(content, content, specialTexts)
            return ReportCreator.createReportRichText(
                templateField,
                realContent.content,
                realContent.atUserList,
                realContent.topicList
            )
        }
    }

    /**
     * # field 头的 [List<BaseReportGroupItem>]
     */
    fun convertTemplateFieldToRemote(
        items: List<BaseReportGroupItem>
    ): List<JaReportPublishReq.TemplateFieldReq> {
        // groupBy keeps the order in which fieldIds first appear and the row order within each
        // group, so the request follows the list order. Rows with an empty fieldId form a single
        // group that is sent with the id "0".
        val groupById = items.groupBy { it.fieldId }
        return groupById.map { (key, value) ->
            val field = value.lastOrNull { it.isTemplateField() } as? ReportTemplateField
            // Within a group, only rows that pass isValidReportItem are sent as data.
            JaReportPublishReq.TemplateFieldReq(
                id = key.ifEmpty { NORMAL_TEMPLATE_REPORT_ID },
                name = field?.rowTitle ?: "",
                type = field?.type ?: NORMAL_TEMPLATE_REPORT_TYPE,
                datas = value.filter { it.isValidReportItem() }.map { childItem ->
                    convertReportContentToRemote(childItem)
                }
            )
        }
    }

    /**
     * This reverses convertRemoteToReportContent: images and products are chosen by class, and
     * every other row is sent as "content".
     */
    private fun convertReportContentToRemote(
        item: BaseReportGroupItem
    ): JaReportPublishReq.TemplateFieldReq.ReportContentWrapperReq =
        when (item) {
            is ReportImage -> {
                JaReportPublishReq.TemplateFieldReq.ReportContentWrapperReq(
                    type = "image",
                    data = JaReportPublishReq.TemplateFieldReq.ContentImageReq(
                        id = item.id,
                        url = item.url,
                        name = item.name,
                        fileSize = item.fileSize,
                        width = item.width,
                        height = item.height
                    )
                )
            }
            is ReportProduct -> {
                // Several fields are renamed here: name goes to title, desc to desc,
                // thumbnailImage to url, and isNew becomes "1" or "0".
                JaReportPublishReq.TemplateFieldReq.ReportContentWrapperReq(
                    type = "product",
                    data = JaReportPublishReq.TemplateFieldReq.ContentProductReq(
                        id = item.id,
                        title = item.name,
                        desc = item.desc,
                        url = item.thumbnailImage,
                        isCommend = if (item.isNew) "1" else "0"
                    )
                )
            }
            else -> {
                // Any row that is not a ReportRichText is sent as content with an empty string.
                JaReportPublishReq.TemplateFieldReq.ReportContentWrapperReq(
                    type = "content",
                    data = JaReportPublishReq.TemplateFieldReq.ContentTextReq(
                        content = (item as? ReportRichText)?.convertHczhTagContent() ?: ""
                    )
                )
            }
        }

    /**
     * These defaults are used for rows without a fieldId and for groups that have no header row.
     */
    const val NORMAL_TEMPLATE_REPORT_ID = "0"
    const val NORMAL_TEMPLATE_REPORT_TYPE = "0"
}
