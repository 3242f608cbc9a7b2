/*
 * Request body describing shared content; reqData and resData default to empty objects rather than
 * null.
 */
package com.welvodor.calvovan.base.bridge.detail.net.request

data class GetShareIdReq(
    var title: String? = null,
    var memo: String? = null,
    var type: String? = null,
    var url: String? = null,
    var reqData: Any = Any(),
    var resData: Any = Any(),
    var userId: String? = null,
)
