/*
 * Style tables keyed by name; the defaults put one text size and one color under cus-0.
 */
package com.welvodor.calvovan.base.net.feishu

data class JaFeiShuStyleReq(
    val text_size:  Map<String, JaFeiShuStyleTextSizeReq> = mapOf("cus-0" to JaFeiShuStyleTextSizeReq(),),
    val color:  Map<String, JaFeiShuStyleColorReq> = mapOf("cus-0" to JaFeiShuStyleColorReq())
)
