/*
 * Text size per device: medium by default and on pc, large on mobile.
 */
package com.welvodor.calvovan.base.net.feishu

data class JaFeiShuStyleTextSizeReq(
    val default: String = "medium",
    val pc: String = "medium",
    val mobile: String = "large"
)
