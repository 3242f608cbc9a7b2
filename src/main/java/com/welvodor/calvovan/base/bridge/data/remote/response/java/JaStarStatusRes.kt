package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * @property focus 是否关注
 * @property mutual 是否互关  (mutual true 表示互关)
 */
data class JaStarStatusRes(
    val focus: Boolean,
    val mutual: Boolean,
)
