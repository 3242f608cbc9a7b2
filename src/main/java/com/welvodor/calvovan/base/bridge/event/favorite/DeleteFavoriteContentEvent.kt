package com.welvodor.calvovan.base.bridge.event.favorite

/**
 * @Description    :   删除收藏内容事件
 */

/**
 * @param ids 内容ID列表
 */
data class DeleteFavoriteContentEvent(
    val ids:List<String>,
)
