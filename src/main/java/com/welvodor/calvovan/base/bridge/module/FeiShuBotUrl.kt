/*
 * Wrapper whose optional error field holds a FeiShuBotDefault and defaults to null.
 */
package com.welvodor.calvovan.base.bridge.module

data class FeiShuBotUrl(
    val error: FeiShuBotDefault? = null
)
