package com.welvodor.calvovan.base.bridge.common.net.request

/**
 * 分享回调请求
 */
data class ShareCallbackReq(
    var id: String? = null,
    var channel: String? = null
)
