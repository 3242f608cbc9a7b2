package com.welvodor.calvovan.base.bridge.event.medal

/**
 * @Description    :   刷新勋章穿带状态通知
 */

/**
 * @param userId 用户ID
 * @param medalIconUrl 勋章图标地址
 * @param isWear 是否佩带
 */
data class RefreshMedalWearStatusEvent(
    val userId: String?,
    val medalIconUrl: String,
    val isWear: Boolean
)
