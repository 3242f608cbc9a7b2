/*
 * Wraps one post's response parts (user, post, topic, circle, counts and medal) and exposes flat,
 * display-ready values computed from them on each access. Every getter tolerates a missing part
 * and falls back to false, 0, an empty string or an empty map, with isZan able to yield null.
 * Flags in postVO arrive as strings, and only the exact value "1" counts as true. itemType
 * combines templateId, the post type and the attached media into a numeric layout code.
 */
package com.welvodor.calvovan.base.bridge.post.net.response

import android.text.TextUtils
import com.welvodor.calvovan.base.bridge.data.mapper.PostElementEntityConvert
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoPostVideo
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoSpecialContentText
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMedalDetailRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostImageRes
import com.welvodor.calvovan.base.bridge.module.post.PostVideo
import com.welvodor.calvovan.base.utils.BooleanUtils
import com.welvodor.calvovan.base.utils.CollectionUtils

data class PostItemEntityRes(
    //用户信息实体
    var userVO: PostUserVORes? = null,
    //动态信息实体
    var postVO: PostVORes? = null,
    //话题信息具体
    var topicVO: PostTopicVORes? = null,
    //圈子信息实体
    var circleVO: PostCircleVORes? = null,
    //评论num
    var countVO: PostCountVORes? = null,
    //勋章
    var medalVO: JaMedalDetailRes? = null,
) {

    /**
     * True only when postVO.isPrime is exactly "1"; a missing postVO, a null or empty value, or
     * any other string such as "0" gives false.
     */
    val isCream: Boolean
        get() {
            if (postVO == null) {
                return false
            }
            if (TextUtils.isEmpty(postVO!!.isPrime)) {
                return false
            }
            return "1" == postVO!!.isPrime
        }

    /**
     * Same "1"-only rule as isCream, applied to postVO.isDelete.
     */
    val isDelete: Boolean
        get() {
            if (postVO == null) {
                return false
            }
            if (TextUtils.isEmpty(postVO!!.isDelete)) {
                return false
            }
            return "1" == postVO!!.isDelete
        }

    /**
     * Unlike the other flags, postVO.isLiked is returned unchanged, so the result is null when
     * postVO exists but isLiked is unset; only a missing postVO gives false.
     */
    val isZan: Boolean?
        get() {
            if (postVO == null) {
                return false
            }
            return postVO!!.isLiked

        }

    /**
     * Same "1"-only rule, applied to postVO.isHomeTop.
     */
    val isSticky: Boolean
        get() {
            if (postVO == null) {
                return false
            }
            if (TextUtils.isEmpty(postVO!!.isHomeTop)) {
                return false
            }
            return "1" == postVO!!.isHomeTop
        }

    /**
     * Same "1"-only rule, applied to postVO.isTop.
     */
    val isTop: Boolean
        get() {
            if (postVO == null) {
                return false
            }
            if (TextUtils.isEmpty(postVO?.isTop)) {
                return false
            }
            return "1" == postVO?.isTop
        }

    //用户是否vip
    val isVip: Boolean
        get() {
            if (userVO == null) {
                return false
            }
            // Converting the raw isV value is left to BooleanUtils.toBoolean; only the
            // missing-userVO case is decided here.
            return BooleanUtils.toBoolean(userVO!!.isV)
        }

    val isFollow: Boolean
        get() {
            if (userVO == null) {
                return false
            }
            return BooleanUtils.toBoolean(userVO!!.isFocus)
        }

    val isJoinCircle: Boolean
        get() {
            if (circleVO == null) {
                return false
            }
            return BooleanUtils.toBoolean(circleVO!!.isMember)
        }

    /**
     * The count text goes through BooleanUtils.toLong, and a missing countVO gives 0.
     */
    val commentNum: Long
        get() {
            if (countVO == null) {
                return 0
            }
            return BooleanUtils.toLong(countVO!!.commentCount)
        }

    val zanNum: Long
        get() {
            if (countVO == null) {
                return 0
            }
            return BooleanUtils.toLong(countVO!!.likeCount)
        }


    //获取类型，根据不同类型进行显示不同处理
    val itemType: Int
        get() {
            // A post without postVO is treated as layout 1.
            if (postVO == null) {
                return 1
            }
            // templateId is checked first: any value other than "0", including null when
            // postSummary is missing, yields 4 whatever the type.
            val templateId = postVO?.postSummary?.templateId
            if (templateId == "0") {
                if (TextUtils.equals(postVO!!.type, "video")) {
                    return 3
                } else if (TextUtils.equals(postVO?.type, "image")) {
                    return 2
                } else if (TextUtils.equals(postVO?.type, "product")) {
                    val postVideo: DtoPostVideo? = postVO?.postSummary?.video
                    if (postVideo != null) {
                        //有视频
                        return 3
                    }
                    val images = postVO?.postSummary?.pics
                    return if (CollectionUtils.isListEmpty(images)) {
                        //不存在图片
                        1
                    } else {
                        //存在图片
                        2
                    }
                }
                // Types other than video, image and product fall back to 1.
                return 1
            } else {
                return 4
            }
        }


    /**
     * Empty string when postVO, its postSummary or contentTemplate is missing.
     */
    val content: String
        get() = if (postVO == null) {
            ""
        } else if (postVO?.postSummary == null) {
            ""
        } else {
            postVO?.postSummary?.contentTemplate ?: ""
        }
    val headUrl: String
        get() = userVO?.avatar ?: ""

    //动态id
    val id: String
        get() = postVO?.id ?: ""

    //获取图片
    val postPic: List<JaPostImageRes>?
        get() = postVO?.postSummary?.pics

    //获取动态视频
    val postVideo: PostVideo?
        get() {
            // The nullable video DTO is passed to the converter as it is, so handling of null is
            // up to PostElementEntityConvert.
            val run = postVO?.postSummary?.video
            return PostElementEntityConvert.convertRemoteToVideo(run)
        }

    //魅力币
    val wattCoin: Double
        get() = postVO?.wattCoin ?: 0.0
    val wattCoinStr: String
        get() = postVO?.wattCoinStr ?: ""
    //用户Id
    val userId: String
        get() = userVO?.userId ?: ""
    val nickName: String
        get() = userVO?.nickName ?: ""
    val medalUrl: String
        get() = medalVO?.icon ?: ""
    val title: String
        get() = postVO?.title ?: ""

    /**
     * Never actually null, because a missing datas map becomes an empty map.
     */
    val map: Map<String, DtoSpecialContentText>?
        get() = postVO?.postSummary?.datas ?: mapOf()
    val isSolve: String
        get() = postVO?.isSolve ?: ""

    //圈子名称
    val circleName: String
        get() = circleVO?.circleName ?: ""
    //圈子id
    val circleId: String
        get() = circleVO?.circleId ?: ""
    //动态用户昵称
    val userName: String
        get() = userVO?.userName ?: ""
    //话题名称
    val topicName: String
        get() = topicVO?.topicName ?: ""
    //话题id
    val topicId: String
        get() = topicVO?.topicId ?: ""
}
