/*
 * Pairs a notification id with the new follower's FansInfo.
 */
package com.welvodor.calvovan.base.bridge.module.message

import com.welvodor.calvovan.base.bridge.module.user.FansInfo

data class NewFansMessageInfo(
    val id: String,
    val fans: FansInfo
)
