/*
 * Holds a user's community profile as plain values: counts, coin level, medals, identity fields
 * and star status.
 */
package com.welvodor.calvovan.base.bridge.module.user

import com.welvodor.calvovan.base.bridge.module.medal.Medal

data class CommunityInfo(
    val fansAmount: Long,
    val starAmount: Long,
    val postAmount: Long,
    val coinLevel: Int,
    val medalAmount: Int,
    val medalList: List<Medal>,
    val userId: String,
    val userName: String,
    val avatar: String,
    val isV: Boolean,
    val starStatus: Int
)
