/*
 * Same shape as JaShareDetailRes, but the payload type is fixed to JaIdReq.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaIdReq

data class JaShareIdRes(
    val type: String? = null,
    val req: JaIdReq? = null
)
