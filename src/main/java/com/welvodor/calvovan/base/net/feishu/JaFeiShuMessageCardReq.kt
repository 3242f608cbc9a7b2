/*
 * Message carrying a card, with msg_type set to interactive by default.
 */
package com.welvodor.calvovan.base.net.feishu

data class JaFeiShuMessageCardReq(
    override val msg_type: String = "interactive",
    val card: JaFeiShuCardReq
) : JaFeiShuMessageReq
