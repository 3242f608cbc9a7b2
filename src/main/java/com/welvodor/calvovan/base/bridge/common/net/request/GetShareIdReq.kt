package com.welvodor.calvovan.base.bridge.common.net.request

/**
 * 分享请求
 */
data class GetShareIdReq(
    var title: String? = null,      // 分享标题
    var memo: String? = null,       // 描述
    var type: String? = null,       // 分享类型
    var url: String? = null,        // 分享链接
    var reqData: Any = Any(),         // 请求数据
    var resData: Any = Any(),         // 应答数据
    var userId: String? = null,     // 分享用户
    var postId: String? = null,         // 帖子id
    var canDownload: Boolean? = null         // 是否可下载
)
