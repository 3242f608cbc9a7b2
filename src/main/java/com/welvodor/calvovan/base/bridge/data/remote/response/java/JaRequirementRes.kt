/*
 * Carries a requirement's description, videos, image strings, device strings and remark, each null
 * when not supplied.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaRequirementRes(
    val desc: String? = null,
    val videoList: List<JaServerVideoRes>? = null,
    val imageList: List<String>? = null,
    val devices: List<String>? = null,
    val remark: String? = null,
)
