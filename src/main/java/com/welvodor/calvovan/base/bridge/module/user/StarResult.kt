/*
 * Pairs a position with the starStatus reported after a star succeeds.
 */
package com.welvodor.calvovan.base.bridge.module.user

data class StarResult(
    val position: Int,
    // 点赞成功后接口返回的状态
    val starStatus: Int
)
