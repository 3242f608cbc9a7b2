/*
 * Holds one page of remote results of element type T, with total counts, row bounds, page flags
 * and the page's items.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaSearchResultRes<T>(
        var total: Int = 0,
        var pages: Int = 0,
        var startRow: Int = 0,
        var hasNextPage: Boolean? = null,
        var isLastPage: Boolean? = null,
        var pageSize: Int = 0,
        var endRow: Int = 0,
        var isFirstPage: Boolean? = null,
        var list: List<T>? = null
)
