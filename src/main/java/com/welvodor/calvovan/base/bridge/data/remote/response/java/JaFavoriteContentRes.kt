package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * Desc : 收藏项内容
 */
data class JaFavoriteContentRes(
    val createTime: String? = null,
    val createUser: String? = null,
    val favId: String? = null, // 收藏夹id
    val id: String? = null, // 收藏内容id
    val resourceId: String? = null, // 资源id
    val resourceIds: String? = null,
    val type: Int? = null, // 资源类型
    val updateTime: String? = null,
    val updateUser: String? = null,
    val userId: String? = null,
    val title: String? = null,
    val describe: String? = null, //描述
    val labels: List<JaLabelRes>? = null, //标签集合
    val iconUrl: List<JaIconUrlRes>? = null,//图标
    val fileUrl: String? = null, //文件下载路径
    val fileVersion: String? = null, //版本
    val fileSuffix: String? = null, //文件格式
    val fileSize: Long = 0,//文件大小
    var fileMd5: String? = null,//文件MD5

    val circleId: String? = null,//圈子ID
    val circleName: String? = null,//圈子名称
    val frontCover: String? = null, // 封面
    val extInfo: JaSolutionDetailRes? = null, // 方案返回的扩展信息
)
