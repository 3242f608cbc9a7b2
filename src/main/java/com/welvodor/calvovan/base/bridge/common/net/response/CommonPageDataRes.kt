/*
 * Pairs paging info with a mutable, nullable list of CommonDataRes items.
 */
package com.welvodor.calvovan.base.bridge.common.net.response

data class CommonPageDataRes(
    var pageInfo: CommonPageInfoRes? = null,
    var result: MutableList<CommonDataRes>? = null
)
