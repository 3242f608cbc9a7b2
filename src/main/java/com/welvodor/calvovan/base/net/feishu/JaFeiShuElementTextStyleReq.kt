/*
 * Plain-text card element; only content is required, and tag defaults to plain_text.
 */
package com.welvodor.calvovan.base.net.feishu

data class JaFeiShuElementTextStyleReq(
    override val tag: String = "plain_text",
    val content: String,
    val text_size: String = "normal",
    val text_align: String = "start",
    val text_color: String = "default"
): JaFeiShuElementReq
