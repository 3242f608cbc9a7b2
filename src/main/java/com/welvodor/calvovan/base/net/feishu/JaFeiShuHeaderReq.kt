/*
 * Card header: title is required, while template and icon default to red styling.
 */
package com.welvodor.calvovan.base.net.feishu

data class JaFeiShuHeaderReq(
    val title: JaFeiShuHeaderTitleReq,
    val template: String = "red",
    val ud_icon: JaFeiShuHeaderIconReq = JaFeiShuHeaderIconReq()
)
