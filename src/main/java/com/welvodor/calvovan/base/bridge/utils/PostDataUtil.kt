/*
 * Turns post responses from the search and list endpoints into PostItemEntity objects and builds
 * the styled text that post cards display. getPostItemEntity and getCircleSearchPostEntity each
 * copy one response into a new entity and call getItemType to choose the card layout. The list
 * functions map a whole response list through these. The remaining functions build
 * SpannableStringBuilder or String output: a coin price label, a title with sticky or cream icons,
 * a topic title, and post content in which special-content keys are replaced by @user or #topic#
 * text, some of it clickable.
 */
package com.welvodor.calvovan.base.bridge.utils

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan

import com.welvodor.calvovan.base.bridge.R
import com.welvodor.calvovan.base.bridge.common.entity.TagEntity
import com.welvodor.calvovan.base.bridge.data.mapper.PostElementEntityConvert
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoSpecialContentText
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostSummaryRes
import com.welvodor.calvovan.base.bridge.post.entity.CircleSearchPostResultRes
import com.welvodor.calvovan.base.bridge.post.entity.FriendClickSpan
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity
import com.welvodor.calvovan.base.bridge.post.entity.TopicClickSpan
import com.welvodor.calvovan.base.bridge.post.net.response.PostItemEntityRes
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.utils.BooleanUtils
import com.welvodor.calvovan.base.utils.CollectionUtils
import com.shuyu.textutillib.model.AtUserModel
import com.shuyu.textutillib.model.HashTagTopicModel

/**
 * Holds no state, so every function depends only on its arguments, the app context and the
 * drawables.
 */
object PostDataUtil {

    /**
     * 获取搜索帖子结果的实体类
     */
    private fun getCircleSearchPostEntity(res: CircleSearchPostResultRes): PostItemEntity {
        // Search results carry no medal, cream, sticky or delete data, so those fields get fixed
        // values below; the author, topic and summary fields are read null-safely.
        val entity = PostItemEntity()
        entity.uId = res.author?.userId
        entity.uName = res.author?.userName
        entity.nName = res.author?.nickName
        entity.headUrl = res.author?.avatar
        // True only when isV is exactly the string "1"; a missing author gives false.
        entity.isVip = res.author?.isV.equals("1")
        entity.isFollow = res.author?.isFocus
        entity.medalUrl = ""
        entity.topicName = res.topic?.name
        entity.topicId = res.topic?.id
        entity.status = res.topic?.status
        entity.circleId = res.circle?.id
        entity.circleName = res.circle.name
        // Only a numeric isMember of 1 counts as joined.
        entity.isJoinCircle = res.circle.isMember == 1
        entity.commentNum = res.postStatistics.commentCount
        entity.zanNum = res.postStatistics.likeCount
        entity.isZan = res.isHasLike
        entity.isManage = res.isCircleAdmin
        entity.itemType = getItemType(res.type, res.summary)
        entity.productName = res.summary?.product?.name
        entity.productTitle = res.summary?.product?.data?.title
        entity.productPicUrl = res.summary?.product?.data?.url
        entity.id = res.id
        entity.isCream = false
        entity.isSticky = false
        entity.isDelete = false
        entity.title = res.title
        entity.richContent = PostElementEntityConvert.convertRealContent(res.summary)
        entity.pics = res.summary?.pics
        entity.video = res.summary?.postVideo
        return entity
    }

    /**
     * Returns on the first key found anywhere in str, so an empty keySet gives false.
     */
    private fun isHasKey(str: String, keySet: Set<String>): Boolean {
        for (s in keySet) {
            if (str.contains(s)) {
                return true
            }
        }
        return false
    }

    /**
     * Draws the coin icon over the first space, then a separating space, then the price; for
     * example a coin of 12.5 with isPay true gives icon, space, "12.5瓦特币  已支付".
     */
    fun getAttachSpannableStringBuilder(
        coin: Double? = 0.0, isPay: Boolean? = false
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(" ")
        builder.setSpan(
            ImageSpan(
                BaseConstant.Base.sApp, R.drawable.base_ic_watt_coin, ImageSpan.ALIGN_BOTTOM
            ), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(" ")
        val c = BooleanUtils.toDouble(coin)
        if (c > 0.0) {
            builder.append(c.toString() + "瓦特币")
            if (BooleanUtils.toBoolean(isPay)) {
                builder.append("  已支付")
            }
        } else {
            builder.append("免费")
        }
        return builder
    }

    fun getCircleSearchPostEntityList(classEntity: List<CircleSearchPostResultRes>): List<PostItemEntity> {
        // Keeps the order of the input, with one entity per response.
        return classEntity.map { getCircleSearchPostEntity(it) }.toMutableList()
    }

    fun getContentSpannableStringBuilder(
        content: String?, map: Map<String, DtoSpecialContentText>?
    ): SpannableStringBuilder {
        // Starts empty so that content.indexOf("") is 0 and the first copied segment begins at the
        // start of the content.
        var lastKey = ""
        val builder = SpannableStringBuilder("")
        if (content == null) {
            return builder
        } else if (CollectionUtils.isMapEmpty(map)) {
            builder.append(content)
            return builder
        } else {
            // Keys absent from the content are skipped. The others are taken in the order they occur
            // in the content, each display form after the text between the previous key and it.
            for ((key, text) in map!!.entries.sortedBy { content.indexOf(it.key) }) {
                if (content.indexOf(key) < 0) {
                    continue
                }
                // An entry with a null type is skipped without moving lastKey, so its key text
                // stays in the next copied segment.
                val type: String = text.type ?: continue
                // Copies the plain text from the end of the previous key up to this key. For
                // content "hi K1 and K2" it copies "hi " before K1 and " and " before K2.
                builder.append(content.substring(content.indexOf(lastKey) + lastKey.length, content.indexOf(key)))
                // Friend entries become a clickable "@name" span carrying the id; topic entries
                // become plain "#name#", and any other type becomes just the name.
                if (type.contains("friend")) {
                    val string = SpannableString("@" + text.name)
                    string.setSpan(
                        FriendClickSpan(text.id), 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.append(string)
                    lastKey = key
                } else {
                    lastKey = if (type.contains("topic")) {
                        builder.append("#" + text.name + "#")
                        key
                    } else {
                        builder.append(text.name)
                        key
                    }
                }
            }
            // The tail after the last emitted key is appended only when at least one key was
            // emitted.
            if (!TextUtils.isEmpty(lastKey)) {
                builder.append(content.substring(content.indexOf(lastKey) + lastKey.length))
            }
            return builder
        }
    }

    /**
     * Priority order: a template id other than "0" gives 4, "video" gives 3, and "image" gives 2.
     * "product" gives 3 if its summary has a video, 1 if it has no pics, and 2 otherwise. Any
     * other type gives 1. For example, type "image" with templateId "7" gives 4.
     */
    fun getItemType(type: String?, summary: JaPostSummaryRes?): Int {
        if (summary?.templateId != null && summary.templateId != "0") {
            return 4
        } else if (type == "video") {
            return 3
        } else if (type == "image") {
            return 2
        } else if (type == "product") {
            if (summary?.video != null) {
                return 3
            } else if (CollectionUtils.isListEmpty(summary?.pics)) {
                return 1
            }
            return 2
        }
        return 1
    }

    /**
     * 获取列表项实体类
     */
    fun getPostItemEntity(res: PostItemEntityRes, from: String, isManage: Boolean = false): PostItemEntity {
        // Unlike the search mapping, the list response carries flags such as top, solve, cream,
        // sticky and delete, which are copied through directly.
        val entity = PostItemEntity()
        entity.from = from
        entity.isTop = res.isTop
        entity.uId = res.userId
        entity.uName = res.userName
        entity.nName = res.nickName
        entity.headUrl = res.headUrl
        entity.isVip = res.isVip
        entity.isFollow = res.isFollow
        entity.medalUrl = res.medalUrl
        entity.topicName = res.topicName
        entity.topicId = res.topicId
        // The topic status comes from the nested topicVO, not from the top-level topic fields.
        entity.status = res.topicVO?.status
        entity.isSolve = res.isSolve
        entity.wattCoin = res.wattCoin
        entity.wattCoinStr = res.wattCoinStr
        entity.circleId = res.circleId
        entity.circleName = res.circleName
        entity.isJoinCircle = res.isJoinCircle
        entity.commentNum = res.commentNum
        entity.zanNum = res.zanNum
        entity.isZan = res.isZan
        // Management rights come from the caller, not the response.
        entity.isManage = isManage
        entity.itemType = getItemType(res.postVO?.type, res.postVO?.postSummary)
        entity.productName = res.postVO?.postSummary?.product?.name
        entity.productTitle = res.postVO?.postSummary?.product?.data?.title
        entity.productPicUrl = res.postVO?.postSummary?.product?.data?.url
        entity.id = res.id
        entity.isCream = res.isCream
        entity.isSticky = res.isSticky
        entity.isDelete = res.isDelete
        entity.title = res.title
        entity.richContent = PostElementEntityConvert.convertRealContent(res.postVO?.postSummary)
        entity.pics = res.postPic
        entity.video = res.postVideo
        return entity
    }

    /**
     * Delegates with isManage false.
     */
    fun getPostItemEntitys(
        classEntity: List<PostItemEntityRes>, from: String
    ): List<PostItemEntity> {
        return getPostItemEntitys(classEntity, from, false)
    }

    /**
     * 将文本中的特殊内容键替换为 @用户 或 #话题#，并把对应的用户和话题加入列表
     */
    fun getRichText(
        textContent: String?,
        map: Map<String, DtoSpecialContentText>?,
        models: MutableList<AtUserModel>?,
        atTopicList: MutableList<HashTagTopicModel>
    ): String? {
        // Null is returned when the text is empty or either the map or the model list is missing;
        // atTopicList is non-null and is always used.
        if (TextUtils.isEmpty(textContent) || models == null || map == null) {
            return null
        }
        var builder = StringBuilder()
        val hasText = !TextUtils.isEmpty(textContent)
        if (hasText) {
            builder.append(textContent)
        }
        val set = map.keys
        // Each pass replaces the first occurrence of each key in turn, and the loop repeats until
        // isHasKey finds no key left, so repeated keys are all replaced over several passes.
        while (true) {
            val current = builder.toString()
            if (!isHasKey(current, set)) {
                return builder.toString()
            }
            for (key in set) {
                if (!hasText) {
                    continue
                }
                if (builder.length == 0 && current.isEmpty()) {
                    builder.append(textContent)
                }
                val content = builder.toString()
                if (content.contains(key)) {
                    builder = StringBuilder()
                    // Only the first occurrence is rebuilt per key per pass; the builder is
                    // replaced with the text before the key, the substitute, then the text after
                    // it.
                    val keyIndex = content.indexOf(key)
                    builder.append(content.substring(0, keyIndex))
                    val text = map[key]
                    if (text != null) {
                        // A "user" entry becomes "@name " with a trailing space and adds an
                        // AtUserModel; a "topic" entry becomes "#name#" and adds a
                        // HashTagTopicModel. Each occurrence adds one model, and any other type,
                        // or a null entry, just drops the key text.
                        if ("user" == text.type) {
                            builder.append("@" + text.name + " ")
                            models.add(
                                AtUserModel(text.name.toString(), text.id.toString(), "")
                            )
                        } else if ("topic" == text.type) {
                            builder.append("#" + text.name + "#")
                            atTopicList.add(
                                HashTagTopicModel(
                                    text.name.toString(), text.id.toString()
                                )
                            )
                        }
                    }
                    builder.append(content.substring(keyIndex + key.length, content.length))
                }
            }
        }
    }

    /**
     * With isCream, three spaces are added, the cream icon covers index 1, and a trailing space
     * follows, so the title starts at index 4.
     */
    fun getTitleSpannableStringBuilder(
        isCream: Boolean = false, title: String? = ""
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        if (isCream) {
            builder.append("   ")
            builder.setSpan(
                ImageSpan(
                    BaseConstant.Base.sApp, R.drawable.base_ic_cream, ImageSpan.ALIGN_BOTTOM
                ), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(" ")
        }
        builder.append(title ?: "")
        return builder
    }

    /**
     * Of the tag values, the last one in map iteration order whose seqId is "topic" is used.
     */
    fun getTitleSpannableStringBuilder2(
        title: String?, map: Map<String, TagEntity>?
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder("")
        if (title == null) {
            return builder
        } else if (CollectionUtils.isMapEmpty(map)) {
            builder.append(title)
            return builder
        } else {
            var entity: TagEntity? = null
            for (value in map!!.values) {
                if (TextUtils.equals(value.seqId, "topic")) {
                    entity = value
                }
            }
            // Without a topic tag the plain title is returned.
            if (entity == null) {
                builder.append(title)
                return builder
            }
            // When a topic tag exists, the output is only the clickable "#tag title#" span plus a
            // space; the title argument is not appended.
            val string = SpannableString("#" + entity.title + "#")
            string.setSpan(
                TopicClickSpan(entity.id), 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(string)
            builder.append(" ")
            return builder
        }
    }

    /**
     * Maps each response with the same from and isManage values, keeping input order.
     */
    fun getPostItemEntitys(
        classEntity: List<PostItemEntityRes>, from: String, isManage: Boolean = false
    ): List<PostItemEntity> {
        return classEntity.map { getPostItemEntity(it, from, isManage) }.toMutableList()
    }

    /**
     * Sticky puts its icon at index 1 of "   " and adds a space, giving length 4, and moves the
     * cream span range from 1–2 to 3–4.
     */
    fun getTitleSpannableStringBuilder(
        isSticky: Boolean = false, isCream: Boolean = false, title: String? = ""
    ): SpannableStringBuilder {
        var creamStart = 1
        val builder = SpannableStringBuilder()
        var creamEnd = 2
        if (isSticky) {
            builder.append("   ")
            builder.setSpan(
                ImageSpan(
                    BaseConstant.Base.sApp, R.drawable.base_ic_sticky, ImageSpan.ALIGN_BOTTOM
                ), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(" ")
            creamEnd = 4
            creamStart = 3
        }
        // When both flags are set, the cream icon covers index 3, the space added after the sticky
        // block, and two more spaces follow; with only cream it reuses the single-icon layout of
        // indices 1–2.
        if (isCream) {
            if (!isSticky) {
                builder.append("   ")
            }
            builder.setSpan(
                ImageSpan(
                    BaseConstant.Base.sApp, R.drawable.base_ic_cream, ImageSpan.ALIGN_BOTTOM
                ), creamStart, creamEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (isSticky) {
                builder.append("  ")
            } else {
                builder.append(" ")
            }
        }
        // A null title adds nothing.
        builder.append(title ?: "")
        return builder
    }
}
