/*
 * A card made of a header and an element list. Its config falls back to JaFeiShuConfigReq
 * defaults.
 */
package com.welvodor.calvovan.base.net.feishu

data class JaFeiShuCardReq(
    val config: JaFeiShuConfigReq = JaFeiShuConfigReq(),
    val header: JaFeiShuHeaderReq,
    val elements: List<JaFeiShuElementReq>,
) {
}
