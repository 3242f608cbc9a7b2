package com.welvodor.calvovan.base.bridge.module.favorite

import com.welvodor.calvovan.base.bridge.module.selection.Tag

/**
 * FileName: FavoriteContent.
 * Description: 收藏内容元素
 */
data class FavoriteContent(
    val id: String,
    // 仓库id
    val warehouseId: String,
    var name: String,
    // 描述
    val desc: String,
    // 资料id
    val resourceId: String,
    // 关联id
    val pkIds: String,
    // 标签
    val tags: List<Tag>,
    // icon
    val iconUrl: String,
    val isNew: Boolean = false,
    val fileUrl: String,
    val fileVersion: String,
    val fileSuffix: String,
    // 文件大小
    val fileSize: Long,
    // 下载过程中记录已下载的大小
    var downloadSize: Long,
    // 小组名称
    val circleName: String,
    // 封面
    val postCover: String,
    // 下载状态
    var downloadStatus: Int = 0,
    // 解决方案封面
    val solutionCover: String,
    val solutionTag: String,
    val isStarSolution: Boolean,
    val starSolutionPath: String,
    // 解决方案类型跳转链接
    val solutionTypeLink: String?,
    var isChecked: Boolean = false,
    val itemType: Int
) {

    // “来自xx”
    val formatCircleName: String
        get() = if (circleName.isEmpty()) {
            ""
        } else {
            "来自 $circleName"
        }

}
