package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostDetailRes
import com.welvodor.calvovan.base.bridge.module.post.PostDetailInfo
import com.welvodor.calvovan.base.bridge.utils.PostDataUtil

/**
 * Remote2ModuleMap: Model:[JaPostDetailRes] model:[PostDetailInfo]
 */
class JaPostDetailRemote2ModuleMap(
    private val jaAuthorRemote2LocalMapper: JaAuthorRemote2LocalMapper,
    private val jaTopicRemote2ModuleMapper: JaTopicRemote2ModuleMapper,
    private val jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap,
    private val jaPostStatisticsRemote2LocalMapper: JaPostStatisticsRemote2LocalMapper
) : Mapper<JaPostDetailRes, PostDetailInfo> {

    /**
     * isRecommend (from isPrime) and isTop are true only for the exact string "1". Any other value, or null, gives
     * false. productName and productTitle stay null when summary or product is missing.
     * medalUrl falls back to empty when medalVO or its icon is absent.
     */
    override fun map(input: JaPostDetailRes): PostDetailInfo {
        // Derived once from both type and summary, so summary influences the item type as well as
        // productName and richContent.
        val itemType = PostDataUtil.getItemType(input.type, input.summary)
        return PostDetailInfo(
            id = input.id.orEmpty(),
            templateId = input.templateId.orEmpty(),
            templateType = input.templateType.orEmpty(),
            itemType = itemType,
            productName = input.summary?.product?.name,
            productTitle = input.summary?.product?.data?.title,
            title = input.title.orEmpty(),
            isSolve = input.isSolve.orEmpty(),
            wattCoin = input.wattCoin ?: 0,
            wattCoinStr = input.wattCoinStr.orEmpty(),
            video = PostElementEntityConvert.convertRemoteToVideo(input.video),
            circle = PostElementEntityConvert.convertRemoteToCircle(input.circle),
            author = jaAuthorRemote2LocalMapper.map(input.author),
            topic = jaTopicRemote2ModuleMapper.map(input.topic),
            fullText = input.fullText.orEmpty(),
            isRecommend = input.isPrime == "1",
            isTop = input.isTop == "1",
            content = PostElementEntityConvert.convertRemoteToDetailTemplateField(
                input.templateType,
                input.template,
                input.content,
                input.datas,
                jaTagListRemote2ModuleMap
            ),
            richContent = PostElementEntityConvert.convertRealContent(input.summary, input.fullText),
            publishDate = input.createTime.orEmpty(),
            statistics = jaPostStatisticsRemote2LocalMapper.map(input.postStatistics).copy(
                hasLike = input.hasLike ?: false
            ),
            circleAdmin = input.circleAdmin,
            hasDiss = input.hasDiss,
            medalUrl = input.medalVO?.icon ?: "",
            attachments = input.attachments,
            bestAnswer = input.bestAnswer
        )
    }

}
