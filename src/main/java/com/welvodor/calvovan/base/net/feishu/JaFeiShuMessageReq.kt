/*
 * Common base for messages; each implementation supplies its own msg_type string.
 */
package com.welvodor.calvovan.base.net.feishu

sealed interface JaFeiShuMessageReq{
    val msg_type: String
}
