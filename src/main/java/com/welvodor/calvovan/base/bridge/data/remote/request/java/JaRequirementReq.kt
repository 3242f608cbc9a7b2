/*
 * Carries a requirement text, with optional video and image lists that default to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerVideoRes

data class JaRequirementReq(
    val desc: String,
    val videoList: List<JaServerVideoRes>? = null,
    val imageList: List<String>? = null
)
