package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 *  <p>
 * 两人可能互为好友(都关注了对方),
 * 也可能一人单方面关注另一个.
 *
 * ##关注状态:
 * 1. 未关注
 * 2. 已关注,尚未互关
 * 3. 已互关
 *
 *   </p>
 */
data class JaStarRes(
    val focusId: String? = null,
    val focusUser: StarUser? = null,

    /**  mutual (两人是否互关) 为 true (表示两个人互相关注) */
    val mutual: Boolean? = null,
) {
    /**
     * User carried in focusUser; every field defaults to null, so callers must handle any field
     * being absent.
     */
    data class StarUser(
        val account: String? = null,
        val avatar: String? = null,

        val focus: Boolean? = null,
        val isV: String? = null,
        val nickName: String? = null,
        val userId: String? = null,
        val userName: String? = null,
    )
}
