/*
 * A vertical container with 12px padding on each side that wraps card elements.
 */
package com.welvodor.calvovan.base.net.feishu

data class JaFeiShuBodyReq(
    val direction: String = "vertical",
    val padding: String = "12px 12px 12px 12px",
    val elements: List<JaFeiShuElementReq>,
)
