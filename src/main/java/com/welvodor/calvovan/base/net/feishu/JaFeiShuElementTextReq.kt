/*
 * A text element whose tag defaults to "div" and which carries styled text content.
 */
package com.welvodor.calvovan.base.net.feishu

data class JaFeiShuElementTextReq(
    override val tag: String = "div",
    val text: JaFeiShuElementTextStyleReq
) : JaFeiShuElementReq {

}
