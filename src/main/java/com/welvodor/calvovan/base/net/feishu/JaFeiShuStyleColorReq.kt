/*
 * Color pair with separate light-mode and dark-mode rgba values, both defaulted.
 */
package com.welvodor.calvovan.base.net.feishu

data class JaFeiShuStyleColorReq(
    val light_mode: String= "rgba(5,157,178,0.52)",
    val dark_mode: String= "rgba(78,23,108,0.49)"
)
