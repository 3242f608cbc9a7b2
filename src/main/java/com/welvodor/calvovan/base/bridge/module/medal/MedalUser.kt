/*
 * Immutable holder for one user's medal profile: identity, display data, medal count and texts,
 * with only data-class equality and copying.
 */
package com.welvodor.calvovan.base.bridge.module.medal

data class MedalUser(
    val userId: String,
    val accountName: String,
    /**
     * 昵称
     */
    val nickName: String,
    /**
     * 头像链接
     */
    val avatarUrl: String,

    /**
     * 是否是大V
     */
    val isV: Boolean,
    /**
     * 拥有勋章数
     */
    val medalCount: Int,
    /**
     * 勋章击败的其他人的信息
     */
    val defeatTips: String,

    /**
     * 勋章挂件
     */
    val medalIconUrl: String
)
