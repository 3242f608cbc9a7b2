package com.welvodor.calvovan.base.bridge.post.net.response

import com.google.gson.annotations.SerializedName

/**
 * @Description:圈子详情信息
 */
data class CircleDetailRes(
    var id: String? = null,
    var name: String?= null,
    var icon: String?= null,
    var scores: String?= null,
    var memberCount: String?= null,
    var isMember:Int?= null,
    var isVisble:Int?= null,
    var isCircleAdmin:Int?= null,
    @SerializedName(value = "desc", alternate = ["description"]
    ) var desc: String? = null,
    @SerializedName(value = "managers", alternate = ["circleAdminList"]) var managers: MutableList<PostUserVORes>? = null,
    @SerializedName(value = "members", alternate = ["circleMemberList"]) var members: MutableList<PostUserVORes>? = null,
)
