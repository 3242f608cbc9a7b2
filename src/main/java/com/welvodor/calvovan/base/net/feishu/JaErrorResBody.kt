/*
 * Holds a message and a code, both as non-null strings.
 */
package com.welvodor.calvovan.base.net.feishu

data class JaErrorResBody(
    val msg: String,
    val code: String
)
