/*
 * Generic paging wrapper: CommonPageInfoRes plus a read-only List of T results.
 */
package com.welvodor.calvovan.base.bridge.common.net.response

data class PageDataResponse<T>(

    /** 分页信息 */
    var pageInfo: CommonPageInfoRes? = null,

    /** 结果数据 */
    var result: List<T>? = null
)
