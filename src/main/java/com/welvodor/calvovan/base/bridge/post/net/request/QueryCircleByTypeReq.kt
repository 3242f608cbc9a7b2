/*
 * A mutable request for a paged circle query that starts at page 1 with 10 items per page.
 */
package com.welvodor.calvovan.base.bridge.post.net.request

data class QueryCircleByTypeReq(
    var pageNum: Int = 1,
    var pageSize: Int = 10,
    var type: String? = null,
    var isFilter: Boolean? = null,
    var circleId: String? = null,
    var topicId: String? = null,
    var remark: String? = null,
)
