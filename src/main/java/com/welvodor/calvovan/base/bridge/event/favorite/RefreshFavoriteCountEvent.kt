package com.welvodor.calvovan.base.bridge.event.favorite

/**
 * @Description    :   刷新收藏数量事件
 */

/**
 * @param countMap 标记和数
 */
data class RefreshFavoriteCountEvent(
    val countMap: Map<String,Long>
)
