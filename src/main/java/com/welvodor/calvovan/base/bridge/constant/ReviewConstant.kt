/*
 * Chinese label strings for the timeliness, attitude, ability and overall ratings.
 */
package com.welvodor.calvovan.base.bridge.constant

object ReviewConstant {
    const val TIMELINESS_RATING = "响应时效"
    const val ATTITUDE_RATING = "服务态度"
    const val ABILITY_RATING = "专业能力"
    const val TOTAL_RATING = "总体评分"
}
