/*
 * Header icon: a token plus a style map, with color red by default.
 */
package com.welvodor.calvovan.base.net.feishu

data class JaFeiShuHeaderIconReq(
    val token: String = "cellphone_filled",
    val style: Map<String, String> = mapOf(
        "color" to "red"
    )
)
