/*
 * Request body pairing a user id with a pkClassId value.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaAllListReq constructor(
    // 用户id
    val userId: String,
    val pkClassId: String
)
