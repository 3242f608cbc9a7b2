/*
 * Header title holding required content, tagged plain_text unless told otherwise.
 */
package com.welvodor.calvovan.base.net.feishu

data class JaFeiShuHeaderTitleReq(
    val tag: String = "plain_text",
    val content: String
)
