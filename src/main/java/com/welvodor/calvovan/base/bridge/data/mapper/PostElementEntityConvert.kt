/*
 * Converts between the server's post data and the app's modular post items, in both directions. On
 * the reading side, each remote template field becomes a PostTemplateField, plus a header row for
 * non-normal templates, followed by one item per data entry. Text is rebuilt by
 * sortAtAndTopicList, which swaps tag keys for @name or #name# using the special-content map. In
 * post detail, tall images are split into OSS crop segments. On the writing side, items are
 * grouped by fieldId into TemplateFieldReq, and mentions and topics become a tag-keyed request
 * map. The object holds no mutable state, so its functions can be called in any order.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import android.net.Uri
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoPostCircle
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoPostVideo
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoSpecialContentText
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPostPublishReq.SpecialContentTextReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPostPublishReq.SpecialTopicTextReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPostPublishReq.SpecialUserTextReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPostPublishReq.TemplateFieldReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPostPublishReq.TemplateFieldReq.ContentImageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPostPublishReq.TemplateFieldReq.ContentPostReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPostPublishReq.TemplateFieldReq.ContentProductReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPostPublishReq.TemplateFieldReq.ContentTextReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPostPublishReq.TemplateFieldReq.PostContentWrapperReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostContentRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostContentWrapperRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostDetailRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostSummaryRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaTemplateRes
import com.welvodor.calvovan.base.bridge.module.post.BasePostGroupItem
import com.welvodor.calvovan.base.bridge.module.post.MentionUser
import com.welvodor.calvovan.base.bridge.module.post.PostCircle
import com.welvodor.calvovan.base.bridge.module.post.PostImage
import com.welvodor.calvovan.base.bridge.module.post.PostProduct
import com.welvodor.calvovan.base.bridge.module.post.PostQuote
import com.welvodor.calvovan.base.bridge.module.post.PostRichText
import com.welvodor.calvovan.base.bridge.module.post.PostTemplateField
import com.welvodor.calvovan.base.bridge.module.post.PostTopic
import com.welvodor.calvovan.base.bridge.module.post.PostVideo
import com.welvodor.calvovan.base.bridge.module.post.RichTextContent
import com.welvodor.calvovan.base.utils.ImageSizeUtils
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.buildInDef
import com.welvodor.calvovan.base.utils.like
import com.shuyu.textutillib.model.AtUserModel
import com.shuyu.textutillib.model.HashTagTopicModel

/**
 * 帖子发布 模块化帖子内容数据结构 <-> 接口数据结构 转换类
 */
object PostElementEntityConvert {

    const val NORMAL_TEMPLATE_POST_ID = "0"

    /**
     * The post type that isNormalTemplatePost matches. Both template converters substitute it for
     * a null postType, so a post without a type gets no header rows.
     */
    const val NORMAL_TEMPLATE_POST_TYPE = "0"

    //region  parser


    /**
     * 服务端解析帖子短文摘要 提取真人富文本内容，配合 服务端分析的 模版解析数据
     * 根据 contentTemplate 中的 at+name 占位符、话题 #+name#占位符，以datas中的at、话题数据重新组装文本内容。
     */
    fun convertRealContent(richTextSummary: JaPostSummaryRes?, shortContent: String? = null): RichTextContent {
        // With no summary there are no mention or topic lists: the result is the short content, or
        // an empty string when that is null too.
        if (richTextSummary == null) return RichTextContent(shortContent ?: "")
        val contentTemplate = richTextSummary.contentTemplate
        // Without a template no tags can be located, so the raw content is returned unchanged.
        if (contentTemplate.isNullOrEmpty()) {
            return RichTextContent(richTextSummary.content.orEmpty())
        }
        val content = richTextSummary.content.orEmpty()
        // The template is the text that gets rewritten. The plain content is only the fallback
        // used when datas is empty or no key matches the template.
        return sortAtAndTopicList(contentTemplate, content, richTextSummary.datas)
    }

    /**
     * 帖子详情 根据服务端返回的解析信息 创建模块化数据结构
     */
    fun convertRemoteToDetailTemplateField(
        postType: String?,
        jaTemplate: JaTemplateRes?,
        jaContentList: List<JaPostDetailRes.TemplateFieldRes>?,
        specialContentText: Map<String, DtoSpecialContentText>?,
        jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap
    ): List<BasePostGroupItem> {
        // Used for read-only detail. Per field the list holds an optional header, then either one
        // empty rich text or one item per data entry, with images possibly expanding to several
        // slices.
        val normalList = arrayListOf<BasePostGroupItem>()
        jaContentList?.forEach {
            // Matches the template definition by field id to get title, hint and is_must. When no
            // definition matches, title and hint are empty and the field is not required.
            val descWithMust = jaTemplate?.fields?.find { tField -> tField.id == it.id }
            val rowTitle = descWithMust?.name.orEmpty()
            val templateField = PostTemplateField(
                id = it.id.orEmpty(),
                type = it.type.orEmpty(),
                rowTitle = rowTitle,
                rowHint = descWithMust?.description.orEmpty(),
                isRequired = descWithMust?.is_must == true
            )

            // Only non-normal templates get a header. Its title is the remote field name, and for
            // product-only fields ("1") the first product's name is appended. For example, name
            // "Gear" with first product "Tent" gives "Gear：Tent". Content items keep the
            // template's name as rowTitle.
            if (!isNormalTemplatePost(postType ?: NORMAL_TEMPLATE_POST_TYPE)) {
                normalList.add(
                    templateField.copy(
                        type = it.type.orEmpty(),
                        rowTitle = if (fieldIsOnlyProductType(it.type.orEmpty())) "${it.name.orEmpty()}${
                            getFieldFirstProductName(it.datas)
                        }" else it.name.orEmpty()
                    )
                )
            }

            // An empty or missing datas list still produces one blank rich text, so the field is
            // represented in the list.
            if (it.datas.isNullOrEmpty()) {
                normalList.add(PostCreator.createNewPostRichText(templateField))
            } else {
                it.datas.forEach { postDetail ->
                    if (postDetail.type == "image") { // 图片需要切分
                        // Image entries go through slicing instead of convertRemoteToPostContent,
                        // so one remote image may yield several PostImage items.
                        normalList.addAll(slicePostDetailImages(templateField, postDetail))
                    } else {
                        normalList.add(convertRemoteToPostContent(templateField, postDetail, specialContentText, jaTagListRemote2ModuleMap))
                    }
                }
            }
        }
        return normalList
    }

    /**
     * 根据服务端返回的解析信息 创建模块化数据结构
     */
    fun convertRemoteToTemplateField(
        postType: String?,
        jaTemplate: JaTemplateRes?,
        jaContentList: List<JaPostDetailRes.TemplateFieldRes>?,
        specialContentText: Map<String, DtoSpecialContentText>?,
        jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap
    ): List<BasePostGroupItem> {
        // Used for editing, so rowTitle comes from the remote field name rather than the template
        // definition, and images are not sliced.
        val normalList = arrayListOf<BasePostGroupItem>()
        jaContentList?.forEach {
            val descWithMust = jaTemplate?.fields?.find { tField -> tField.id == it.id }
            val rowHint = descWithMust?.description.orEmpty()
            val templateField = PostTemplateField(
                id = it.id.orEmpty(),
                type = it.type.orEmpty(),
                rowTitle = it.name.orEmpty(),
                rowHint = rowHint,
                isRequired = descWithMust?.is_must == true
            )

            if (!isNormalTemplatePost(postType ?: NORMAL_TEMPLATE_POST_TYPE)) {
                normalList.add(templateField)
                if (fieldIsOnlyProductType(it.type)) {
                    // Product-only fields get an extra BasePostGroupItem after the header,
                    // carrying the field id and 5.
                    normalList.add(BasePostGroupItem(templateField.id, 5))
                }
            }

            if (it.datas.isNullOrEmpty()) {
                normalList.add(PostCreator.createNewPostRichText(templateField))
            } else {
                it.datas.forEachIndexed { index, postContent ->

                    val curItem = convertRemoteToPostContent(templateField, postContent, specialContentText, jaTagListRemote2ModuleMap)
                    normalList.add(curItem)

                    // In a field that allows input, a card item that is last or is followed by a
                    // non-"content" entry gets a blank rich text after it. For example, [product]
                    // gives product plus a blank, while [product, content] adds no blank because
                    // the content entry follows.
                    if (fieldIsAllowInput(it.type) && curItem.isContentCardItem() && nextCardItemNotInput(index, it.datas)) {
                        normalList.add(PostCreator.createNewPostRichText(templateField))
                    }
                }
            }
        }
        return normalList
    }

    /**
     * 帖子详情 切分 oss 大图
     */
    private fun slicePostDetailImages(templateField: PostTemplateField, contentWrapper: JaPostContentWrapperRes): List<PostImage> {
        val postContent = contentWrapper.data
        // Missing image data yields one placeholder image with empty strings and zero sizes
        // instead of an empty list.
        if (postContent == null) {
            return listOf(
                PostImage(
                    fieldId = templateField.id,
                    id = "",
                    url = "",
                    fileSize = 0L,
                    width = 0,
                    height = 0,
                    name = ""
                )
            )
        }

        val resultList = arrayListOf<PostImage>()

        // The slice height is derived from the image width with a 0.4 factor. The check below
        // compares the real height against it.
        val sliceImageHeight = ImageSizeUtils.calculateScreenImageHeight(postContent.width, 0.4f)

        // The image is kept whole when its width or height is missing or non-positive, or when its
        // height fits in a single slice.
        if ((postContent.width ?: 0) <= 0 || (postContent.height ?: 0) <= 0 || (postContent.height
                ?: 0) <= sliceImageHeight
        ) {
            // 图片不需要切分
            resultList.add(
                PostImage(
                    fieldId = templateField.id,
                    id = postContent.id.orEmpty(),
                    url = postContent.url.orEmpty(),
                    fileSize = postContent.fileSize ?: 0,
                    width = postContent.width ?: 0,
                    height = postContent.height ?: 0,
                    name = postContent.name.orEmpty()
                )
            )
        } else {
            // Step is (height - 1) / slice height, and the loop runs 0..step inclusive, so no slice
            // starts at the image bottom. For example, height 2500 with slice height
            // 1000 gives step 2 and crops at y=0, 1000 and 2000.
            val step = ((postContent.height ?: 0) - 1) / sliceImageHeight
            (0..step).forEach {
                val postImage = sliceImageUrl(templateField, postContent, it * sliceImageHeight, sliceImageHeight)
                // A slice whose URL building threw is dropped. isSegmentFirst and isSegmentLast follow
                // the loop index, not the position in resultList, so after a drop no item may carry
                // isSegmentFirst or isSegmentLast.
                postImage?.also { item ->
                    resultList.add(item.copy(isSegmentFirst = it == 0, isSegmentLast = it == step))
                }
            }
        }

        // Logs each item's segment URL, or its original URL when the segment URL is empty.
        LogUtils.w(resultList.map { it.segmentUrl.ifEmpty { it.url } })

        return resultList
    }

    /**
     * 阿里云 oss 裁剪图片
     */
    private fun sliceImageUrl(templateField: PostTemplateField, postContent: JaPostContentRes, startHeight: Int, sliceHeight: Int): PostImage? {
        return try {
            // The whole URL build sits inside the try, so a failure anywhere returns null and the
            // caller drops that slice.
            val parseUri = Uri.parse(postContent.url)
            val urlBuilder = parseUri.buildUpon()
            val paramNameList = parseUri.queryParameterNames

            // Without an existing x-oss-process parameter, the crop is simply appended. For start
            // 1000, width 800 and slice 1000 the value is "image/crop,x_0,y_1000,w_800,h_1000".
            if (!paramNameList.contains("x-oss-process")) {
                urlBuilder.appendQueryParameter(
                    "x-oss-process", "image/crop,x_0,y_$startHeight,w_${postContent.width},h_${sliceHeight}"
                )
            } else {
                // When the URL already has the parameter, the query is rebuilt in the order of
                // queryParameterNames, so the crop value replaces the old one in place. Android's
                // getQueryParameter returns only the first value, so a repeated name keeps just
                // its first value.
                urlBuilder.clearQuery()
                paramNameList.forEachIndexed { _, name ->
                    if (("x-oss-process" like name).not()) { // 其它参数
                        urlBuilder.appendQueryParameter(name, parseUri.getQueryParameter(name))
                    } else { // oss 裁剪参数
                        urlBuilder.appendQueryParameter(
                            name, "image/crop,x_0,y_$startHeight,w_${postContent.width},h_${sliceHeight}"
                        )
                    }
                }
            }

            val realHeight = (postContent.height ?: 0)
            val realWidth = (postContent.width ?: 0)
            // The last slice is clipped to the remaining height. With height 2500, start 2000 and
            // slice 1000, targetHeight is 500. fileSize is then set to width times that height, a
            // pixel area rather than bytes.
            val targetHeight = if (startHeight + sliceHeight > realHeight) realHeight - startHeight else sliceHeight
            PostImage(
                fieldId = templateField.id,
                id = postContent.id.orEmpty(),
                url = postContent.url.orEmpty(),
                fileSize = (realWidth * targetHeight).toLong(),
                width = realWidth,
                height = targetHeight,
                name = postContent.name.orEmpty(),
                segmentUrl = urlBuilder.build().toString()
            )
        } catch (e: Exception) {
            // Any exception ends here, and the null result causes the caller to skip this slice.
            LogUtils.i("OSS image crop failed${e.message}")
            null
        }
    }

    /**
     * 文本内容转换为富文本数据
     */
    private fun convertRemoteToPostRichText(
        templateField: PostTemplateField,
        postText: String?,
        specialContentText: Map<String, DtoSpecialContentText>?
    ): PostRichText =
        if (postText == null) {
            // Null text gives an empty rich text for the field. Otherwise the same string serves
            // as both template and content, so tags are replaced directly in it.
            PostCreator.createNewPostRichText(templateField)
        } else {
            val richTextContent = sortAtAndTopicList(postText, postText, specialContentText)
            PostCreator.createPostRichText(templateField, richTextContent.content, richTextContent.atUserList, richTextContent.topicList)
        }

    private fun convertSpecialText2AtUserModel(
        hashCode: String,
        specialText: DtoSpecialContentText
    ): AtUserModel {
        // Missing name or id become empty strings, and the map key passed in becomes the model's
        // tag.
        return AtUserModel(specialText.name ?: "", specialText.id ?: "", hashCode)
    }

    private fun convertSpecialText2TopicModel(
        hashCode: String,
        specialText: DtoSpecialContentText
    ): HashTagTopicModel {
        return HashTagTopicModel(specialText.name ?: "", specialText.id ?: "", tag = hashCode, isInvalid = specialText.isInvalid)
    }

    /**
     * 根据 tag 查找对应的 at 用户
     */
    private fun findAtUserInList(hashCode: String, specialContentText: Map<String, DtoSpecialContentText>?): AtUserModel? {
        val specialText = specialContentText?.get(hashCode)
        // Returns a model only when the key exists and its entry type is exactly "user". Any other
        // type, or a missing key, gives null.
        if (specialText == null || specialText.type != "user") return null

        return convertSpecialText2AtUserModel(hashCode, specialText)
    }

    /**
     * 根据 tag 查找对应的话题
     */
    private fun findTopicInList(hashCode: String, specialContentText: Map<String, DtoSpecialContentText>?): HashTagTopicModel? {
        val specialText = specialContentText?.get(hashCode)
        // Same rule as the user lookup, but the entry type must be "topic". The entry's isInvalid
        // flag is carried into the model.
        if (specialText == null || specialText.type != "topic") return null

        return convertSpecialText2TopicModel(hashCode, specialText)
    }

    private fun getFieldFirstProductName(datas: List<JaPostContentWrapperRes>?): String {
        // Takes the first entry typed "product" and prefixes its name with a full-width colon. It
        // returns "" when there is no such entry or its data is null.
        return datas?.firstOrNull { it.type == "product" }?.data?.let { "\uff1a${it.name.orEmpty()}" } ?: ""
    }

    private fun nextCardItemNotInput(currentIndex: Int, datas: List<JaPostContentWrapperRes>): Boolean {
        val lastIndex = datas.lastIndex
        // The last entry counts as having no following input, which is what makes a trailing card
        // get a blank text after it.
        return if (currentIndex == lastIndex) {
            true
        } else {
            datas[currentIndex + 1].type != "content"
        }
    }


    /**
     * 解析结构 替换文本中所指定的 at tag/topic tag， 并得到对应的at用户列表、话题列表
     */
    private fun sortAtAndTopicList(contentTemplate: String, content: String, datas: Map<String, DtoSpecialContentText>?): RichTextContent {
        // Keys are joined into one case-insensitive alternation: keys "u1" and "t1" give
        // "(?i)u1|t1". The keys are used as the pattern exactly as they are.
        if (datas.isNullOrEmpty()) return RichTextContent(content)
        val mentionTags = datas.keys.joinToString("|", "(?i)")
        val mentionRegex = Regex(mentionTags)
        val findAllTag = mentionRegex.findAll(contentTemplate).toList()
        if (findAllTag.isEmpty()) return RichTextContent(content)

        val atList = arrayListOf<AtUserModel>()
        val topicList = arrayListOf<HashTagTopicModel>()
        var dstText = contentTemplate
        // Each match is looked up with an exact, case-sensitive map get. A match that differs in
        // case from its key finds no data, falls to the else branch, and leaves the text as it is.
        findAllTag.forEach {
            val tag = it.value
            val tagData = datas[tag]
            dstText = when (tagData?.type) {
                "user" -> {
                    findAtUserInList(tag, datas)?.also { model -> atList.add(model) }
                    // replace swaps every occurrence of the tag at once and appends a space after
                    // the name. Matches come from the original template, so a tag appearing twice
                    // adds its user twice. For example, "hi U1 and T1" with U1 as user "Ann" and
                    // T1 as topic "Trip" becomes "hi @Ann  and #Trip#".
                    dstText.replace(tag, "@${tagData.name} ")
                }
                "topic" -> {
                    findTopicInList(tag, datas)?.also { model -> topicList.add(model) }
                    dstText.replace(tag, "#${tagData.name}#")
                }
                else -> dstText
            }
        }
        return RichTextContent(dstText, atList, topicList)
    }

    /**
     * 帖子详情评论、回复 替换文本中所指定的 at tag/topic tag， 并得到对应的at用户列表、话题列表
     */
    fun sortPostDetailCommentAtAndTopicList(
        contentTemplate: String?,
        content: String?,
        datas: Map<String, DtoSpecialContentText>?
    ): RichTextContent {
        // Null content or template is treated as empty text.
        if (datas.isNullOrEmpty()) return RichTextContent(content.orEmpty())
        // Follows the same steps as sortAtAndTopicList, but accepts a nullable template, content
        // and result.
        val mentionTags = datas.keys.joinToString("|", "(?i)")
        val mentionRegex = Regex(mentionTags)
        val findAllTag = mentionRegex.findAll(contentTemplate.orEmpty()).toList()
        if (findAllTag.isEmpty()) return RichTextContent(content.orEmpty())

        val atList = arrayListOf<AtUserModel>()
        val topicList = arrayListOf<HashTagTopicModel>()
        var dstText: String? = contentTemplate
        findAllTag.forEach {
            val tag = it.value
            val tagData = datas[tag]
            dstText = when (tagData?.type) {
                "user" -> {
                    findAtUserInList(tag, datas)?.also { model -> atList.add(model) }
                    dstText?.replace(tag, "@${tagData.name} ")
                }
                "topic" -> {
                    findTopicInList(tag, datas)?.also { model -> topicList.add(model) }
                    dstText?.replace(tag, "#${tagData.name}#")
                }
                else -> dstText
            }
        }
        return RichTextContent(dstText.toString(), atList, topicList)
    }
    //#ednregion

    //region packing
    /**
     * 将接口数据对象转换为模块数据对象
     */
    fun convertRemoteToCircle(circleRes: DtoPostCircle?): PostCircle? {
        // Returns null unless at least the id or the name is present. The icon is optional and
        // defaults to empty.
        if (circleRes == null || ((circleRes.id.isNullOrEmpty() && circleRes.name.isNullOrEmpty()))) return null

        return PostCircle(
            id = circleRes.id.orEmpty(),
            name = circleRes.name.orEmpty(),
            icon = circleRes.icon.orEmpty()
        )
    }

    /**
     * 将接口数据对象转换为模块数据对象
     */
    fun convertRemoteToVideo(videoRes: DtoPostVideo?): PostVideo? {
        // Returns null unless at least the id or the URL is present. The remote cover becomes
        // thumbnailUrl, and missing numbers become 0.
        if (videoRes == null || ((videoRes.id.isNullOrEmpty() && videoRes.url.isNullOrEmpty()))) return null

        return PostVideo(
            id = videoRes.id.orEmpty(),
            url = videoRes.url.orEmpty(),
            thumbnailUrl = videoRes.cover.orEmpty(),
            fileSize = videoRes.fileSize ?: 0,
            width = videoRes.width ?: 0,
            height = videoRes.height ?: 0,
            name = videoRes.name.orEmpty()
        )
    }
    //#ednregion

    //region unpacking
    /**
     * 将模块数据对象转换为接口数据对象
     */
    fun convertCircleToRemote(item: PostCircle?): DtoPostCircle? {
        if (item == null) return null

        return DtoPostCircle(
            id = item.id,
            name = item.name,
            icon = item.icon
        )
    }

    /**
     * 将模块数据对象转换为接口数据对象
     */
    fun convertVideoToRemote(item: PostVideo?): DtoPostVideo? {
        if (item == null) return null

        // The id is always sent as an empty string, whatever id the item holds. The thumbnail is
        // sent back as cover.
        return DtoPostVideo(
            id = "",
            url = item.url,
            cover = item.thumbnailUrl,
            name = item.name,
            fileSize = item.fileSize,
            width = item.width,
            height = item.height
        )
    }


    /**
     * 模块化数据结构 -> 帖子发布、编辑接口结构
     */
    fun convertTemplateFieldToRemote(
        items: List<BasePostGroupItem>,
    ): List<TemplateFieldReq> = items.groupBy { it.fieldId }.map {

        // groupBy keeps fields in the order their ids first appear. Within a group, the last item
        // that reports isTemplateField supplies the title and type.
        val valueList = it.value
        val field = valueList.findLast {
            (it.isTemplateField())
        } as? PostTemplateField

        // An empty field id is sent as "0". A group without a header is sent with an empty name
        // and type "0".
        val fieldId = it.key.ifEmpty { "0" }
        val fieldTitle = field?.rowTitle ?: ""
        val type = field?.type ?: "0"
        // Only items reporting isValidPostItem become request data, and each one is wrapped by
        // convertPostContentToRemote.
        val datas = valueList.filter {
            it.isValidPostItem()
        }.map {
            convertPostContentToRemote(it)
        }

        return@map TemplateFieldReq(
            id = fieldId,
            name = fieldTitle,
            type = type,
            datas = datas
        )
    }

    /**
     * 模块化数据结构 -> 特殊富文本数据结构
     */
    fun convertSpecialContentTextToRemote(
        users: List<MentionUser>,
        topics: List<PostTopic>
    ): Map<String, SpecialContentTextReq> {
        // A LinkedHashMap keeps insertion order: users first, then topics. A topic whose tag
        // equals a user's tag overwrites that entry but keeps its original position.
        val datas = linkedMapOf<String, SpecialContentTextReq>()
        users.forEach {
            val key = it.tag
            val value = SpecialUserTextReq(it.userId, realUserName(it.nickName))
            datas.put(key, value)
        }
        topics.forEach {
            val key = it.tag
            val value = SpecialTopicTextReq(it.id, realTopicName(it.name))
            datas.put(key, value)
        }
        return datas
    }
    //#ednregion

    /**
     * 互相关注 3，已关注 2，未关注 1
     */
    fun convertStarStatus(focus: Boolean?, mutual: Boolean?): Int {
        // Mutual following takes precedence over focus, so mutual = true gives 3 even when focus
        // is false or null.
        return if (mutual == true) 3 else if (focus == true) 2 else 1
    }

    /**
     * 已关注 2，未关注 1
     */
    fun convertStarStatus(focus: Boolean?): Int {
        // Only an explicit true counts as followed. Both false and null give 1.
        return if (focus == true) 2 else 1
    }

    fun fieldIsAllowInput(type: String?): Boolean {
        // Only the product-only type "1" blocks input, so a null or unknown type allows it.
        return "1" != type
    }

    fun fieldIsOnlyProductType(type: String?): Boolean {
        // The inverse of fieldIsAllowInput. Null is not product-only.
        return "1" == type
    }

    fun isNormalTemplatePost(type: String): Boolean {
        return type == NORMAL_TEMPLATE_POST_TYPE
    }

    /**
     * 去除话题名中的 #
     */
    fun realTopicName(topicName: String): String {
        // String.replace removes every "#", wherever it occurs in the name.
        return topicName.replace("#", "").replace("#", "")
    }

    /**
     * 去除用户名中的 @ 与制表符
     */
    fun realUserName(userName: String): String {
        // Removes every "@" and tab character, not just a leading "@".
        return userName.replace("@", "").replace("\t", "")
    }

    /**
     * 过滤帖子内容 序列化后的内容 为 DTO
     */
    private fun convertPostContentToRemote(item: BasePostGroupItem): PostContentWrapperReq {

        // The when branches set the wrapper type: "image", "product", "post" or "content". Any
        // other item, rich text included, ends up as "content".
        return when (item) {

            is PostImage -> {
                val id = item.id
                val url = item.url
                val width = item.width
                val height = item.height
                val imageSize = item.fileSize
                val imageName = item.name
                val contentImage = ContentImageReq(id, url, imageName, imageSize, width, height)
                PostContentWrapperReq("image", contentImage)
            }

            is PostProduct -> {
                val id = item.id
                val name = item.name
                val desc = item.desc
                val image = item.thumbnailImage
                // The boolean isNew is sent as the string "1" or "0".
                val isNew = if (item.isNew) "1" else "0"
                PostContentWrapperReq(
                    "product",
                    ContentProductReq(id, name, desc, image, isNew)
                )
            }

            is PostQuote -> {
                val id = item.id
                val title = item.title
                // A null circle source stays null, because convertCircleToRemote returns null for
                // it.
                val circleDto = convertCircleToRemote(item.circleSource)
                PostContentWrapperReq(
                    "post",
                    ContentPostReq(id, title, circleDto)
                )
            }

            else -> {
                // 处理 @ # 或其它内容
                val content = (item as? PostRichText)?.convertHczhTagContent() ?: ""
                // An item that is not PostRichText is still sent, as "content" with empty text.
                PostContentWrapperReq(
                    "content",
                    ContentTextReq(content)
                )
            }
        }
    }

    /**
     * 实体内容 -> 实体
     */
    private fun convertRemoteToPostContent(
        templateField: PostTemplateField,
        postContentRemote: JaPostContentWrapperRes,
        specialContentText: Map<String, DtoSpecialContentText>?,
        jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap
    ): BasePostGroupItem {
        // Dispatches on the remote type string. "content" and every unrecognised type fall to the
        // rich-text branch, and null data gives empty fields rather than a failure.
        val content = postContentRemote.data
        return when (postContentRemote.type) {
            "product" -> PostProduct(
                fieldId = templateField.id,
                id = content?.id.orEmpty(),
                name = content?.name.orEmpty(),
                desc = content?.description.orEmpty(),
                thumbnailImage = Mapper.getJaFirstUrl(content?.iconUrl),
                isNew = content?.isCommend.buildInDef(),
                tags = jaTagListRemote2ModuleMap.map(content?.labels)
            )

            "post" -> {
                // The quoted post's summary has its newlines removed. Its circle is copied only
                // when present.
                PostQuote(
                    fieldId = templateField.id,
                    id = content?.id.orEmpty(),
                    title = content?.title.orEmpty(),
                    desc = content?.summary?.content.orEmpty().replace("\n", ""),
                    circleSource = content?.circle?.let { circle ->
                        PostCircle(
                            id = circle.id.orEmpty(),
                            name = circle.name.orEmpty(),
                            icon = circle.icon.orEmpty()
                        )
                    },
                    thumbnailImage = Mapper.getPostCover(content?.summary?.pics)
                )
            }

            "image" -> PostImage(
                fieldId = templateField.id,
                id = content?.id.orEmpty(),
                url = content?.url.orEmpty(),
                fileSize = content?.fileSize ?: 0,
                width = content?.width ?: 0,
                height = content?.height ?: 0,
                name = content?.name.orEmpty()
            )

            else -> { // 文本及其它类型
                // Text goes through convertRemoteToPostRichText, which resolves @ and # tags
                // through the special-content map.
                convertRemoteToPostRichText(templateField, content?.content, specialContentText)
            }
        }
    }
    //#ednregion
}
