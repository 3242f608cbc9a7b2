package com.welvodor.calvovan.base.bridge.detail.net.response

import com.google.gson.annotations.SerializedName

// GetDataListItemRes 数据清单列表的数据清单对象
data class GetDataListItemRes(
    var id: String? = null,
    @SerializedName(value = "name", alternate = ["title"])
    var name: String? = null,
    var childs: String? = null,
    var description: String? = null,
    var parentId: String? = null,
    var status: String? = null,
    var createTime: String? = null,
    var updateTime: String? = null,
    var attributeName: String? = null,
    var typeHierarchy: String? = null,
    var fileName: String? = null,
    var fileUrl: String? = null,
    var fileVersion: String? = null,
    var isExternally: String? = null,
    var fileId: String? = null,//附件的id
    var fileSize: String? = null,
    var fileSuffix: String? = null,
    var lookCount: Long? = 0,//查阅人数
    var shareCount: Long? = 0,//分享次数
    var likeCount: Long? = 0,//点赞数
    var hasLike: Boolean? = false,//是否已点赞
    var evaluate: String? = null,//该变量返回着星星父级的id
    var scoreFlag: String? = null,//星级评价标记 该变量标记该资料是否可以被打分
    var scoreShow: String? = null,//界面是否显示星级评分
    var score: String? = null,//星级评分 该变量代表当前资料的星级数字评分值
    var fileMd5: String? = null,
)
