package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostRes
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity
import com.welvodor.calvovan.base.bridge.utils.PostDataUtil

/**
 * Mapper for mapping RemoteModel [JaPostRes] to LocalModel [PostItemEntity]
 */
class JaPostRemote2LocalMapper : Mapper<JaPostRes, PostItemEntity> {
    /**
     * A post with no author matches the current user only when LoginHelper.getUserId() returns
     * null, because the null userId is compared directly. A match gives from "mine", anything
     * else "his".
     */
    override fun map(input: JaPostRes): PostItemEntity {
        // Flags read from string fields are true only for exactly "1", so null or any other value
        // gives false. Missing text becomes "" and counts 0, but status, the product fields
        // and pics stay nullable.
        return PostItemEntity(
            from = if (input.author?.userId == LoginHelper.getUserId()) "mine" else "his",
            uId = input.author?.userId ?: "",
            uName = input.author?.userName ?: "",
            nName = input.author?.nickName ?: "",
            headUrl = input.author?.avatar ?: "",
            isVip = input.author?.isV == "1",
            isFollow = input.author?.focus ?: false,
            medalUrl = input.medalVO?.icon ?: "",
            topicName = input.topic?.name ?: "",
            topicId = input.topic?.id ?: "",
            status = input.topic?.status,
            isSolve = input.isSolve ?: "",
            wattCoin = input.wattCoin ?: 0.0,
            wattCoinStr = input.wattCoinStr ?: "",
            circleId = input.circle?.id ?: "",
            circleName = input.circle?.name ?: "",
            isJoinCircle = input.circle?.isMember == "1",
            commentNum = input.postStatistics?.commentCount ?: 0,
            zanNum = input.postStatistics?.likeCount ?: 0,
            isZan = input.hasLike ?: false,
            isManage = input.circleAdmin ?: false,
            itemType = PostDataUtil.getItemType(input.type, input.summary),
            productName = input.summary?.product?.name,
            productTitle = input.summary?.product?.data?.title,
            productPicUrl = input.summary?.product?.data?.url,
            id = input.id ?: "",
            isCream = input.isPrime == "1",
            isSticky = input.isHomeTop == "1",
            isDelete = input.isDelete == "1",
            title = input.title ?: "",
            richContent = PostElementEntityConvert.convertRealContent(
                richTextSummary = input.summary,
                shortContent = input.fullText
            ),
            pics = input.summary?.pics,
            video = PostElementEntityConvert.convertRemoteToVideo(input.summary?.video),
        )
    }
}
