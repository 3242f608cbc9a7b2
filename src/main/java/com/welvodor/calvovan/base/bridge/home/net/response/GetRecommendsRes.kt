/*
 * Holds a page of GetRecommendsItemRes entries with paging fields typed String, so callers must
 * parse them; all fields default to null.
 */
package com.welvodor.calvovan.base.bridge.home.net.response

data class GetRecommendsRes(
    var total: String? = null,
    var pages: String? = null,
    var startRow: String? = null,
    var hasNextPage: String? = null,
    var isLastPage: String? = null,
    var pageSize: String? = null,
    var endRow: String? = null,
    var isFirstPage: String? = null,
    var list: MutableList<GetRecommendsItemRes>? = null
)
