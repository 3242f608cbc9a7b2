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
     * null, because the null userId is compared directly. A match gives ownerType "mine", anything
     * else "his".
     */
    override fun map(input: JaPostRes): PostItemEntity {
        // Flags read from string fields are true only for exactly "1", so null or any other value
        // gives false. Missing text becomes "" and counts 0, but topicStatus, the product fields
        // and pics stay nullable.
        return PostItemEntity(
            ownerType = if (input.author?.userId == LoginHelper.getUserId()) "mine" else "his",
            userId = input.author?.userId ?: "",
            userName = input.author?.userName ?: "",
            nickName = input.author?.nickName ?: "",
            avatar = input.author?.avatar ?: "",
            isCertifiedUser = input.author?.isV() == "1",
            isFollowed = input.author?.focus ?: false,
            medalPic = input.medalVO?.icon ?: "",
            topicName = input.topic?.name ?: "",
            topicId = input.topic?.id ?: "",
            topicStatus = input.topic?.status,
            solve = input.isSolve() ?: "",
            wattCoin = input.wattCoin ?: 0.0,
            wattCoinStr = input.wattCoinStr ?: "",
            postCircleId = input.circle?.id ?: "",
            postCircleName = input.circle?.name ?: "",
            isInCircle = input.circle?.isMember() == "1",
            comments = input.postStatistics?.commentCount ?: 0,
            supports = input.postStatistics?.likeCount ?: 0,
            isSupports = input.hasLike ?: false,
            isManager = input.circleAdmin ?: false,
            postLayoutType = PostDataUtil.getItemType(input.type, input.summary),
            productType = input.summary?.product?.name,
            productName = input.summary?.product?.data?.title,
            productUrl = input.summary?.product?.data?.url,
            postId = input.id ?: "",
            isPrime = input.isPrime() == "1",
            isHomeTop = input.isHomeTop() == "1",
            isDelete = input.isDelete() == "1",
            content = input.title ?: "",
            realContent = PostElementEntityConvert.convertRealContent(
                summary = input.summary,
                fullText = input.fullText
            ),
            pics = input.summary?.pics,
            video = PostElementEntityConvert.convertRemoteToVideo(input.summary?.video),
        )
    }
}
