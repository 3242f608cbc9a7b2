package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * 文件夹信息，已收藏信息
 */
data class JaPackRes(
    val createTime: String? = null,  // 创建时间（时间戳）
    val createUser: String? = null, // 创建人id
    val favId: String? = null,  // 资料id
    val id: String? = null,  // 收藏夹id
    val resourceId: String? = null, // 资料id
    val resourceIds: String? = null, // 资料ids分，隔
    val type: Int? = null,  // 收藏夹类型
    val updateTime: String? = null,  // 修改时间（时间戳）
    val updateUser: String? = null, // 修改人id
    val userId: String? = null,  // 用户ID
    val title: String? = null,  // 文件夹名称（收藏/创建文件夹时此字段代表文件名）
    val describe: String? = null, // 文件夹描述
    val labels: List<JaLabelRes>? = null, // 标签信息
    val iconUrl: List<JaIconUrlRes>? = null, // 收藏文件夹图标
    val fileUrl: String? = null,// 文件地址
    val fileVersion: String? = null, // 版本号
    val fileSuffix: String? = null, // 文件后缀名

    /**
     * 文件大小
     */
    val fileSize: Long = 0,

    /**
     * 文件md5
     */
    var fileMd5: String? = null,

    /**
     * 圈子名称
     */
    val circleName: String? = null,

    /**
     * 封面
     */
    val frontCover: String? = null
)
