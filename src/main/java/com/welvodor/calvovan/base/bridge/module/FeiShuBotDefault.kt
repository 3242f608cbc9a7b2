/*
 * Holder for one optional string, null by default, nested inside FeiShuBotUrl.
 */
package com.welvodor.calvovan.base.bridge.module

data class FeiShuBotDefault(
    val default: String? = null
)
