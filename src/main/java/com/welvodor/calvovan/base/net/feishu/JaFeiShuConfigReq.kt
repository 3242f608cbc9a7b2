/*
 * Card settings with defaults: forwarding, multi-update and custom translation on, forward
 * interaction off, "default" width mode and a default style.
 */
package com.welvodor.calvovan.base.net.feishu

data class JaFeiShuConfigReq(
    val enable_forward: Boolean = true,
    val update_multi: Boolean = true,
    val width_mode: String = "default",
    val use_custom_translation: Boolean = true,
    val enable_forward_interaction: Boolean = false,
    val style: JaFeiShuStyleReq = JaFeiShuStyleReq()
)
