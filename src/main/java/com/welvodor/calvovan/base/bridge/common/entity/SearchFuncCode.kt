/*
 * Holds one page of function-code search results for a product; only currentPage can change, and
 * it starts at zero.
 */
package com.welvodor.calvovan.base.bridge.common.entity

import com.welvodor.calvovan.base.bridge.common.net.response.SearchFuncCodeItemParamRes

data class SearchFuncCode(
    val id: String,
    val productModel: String,
    val productNo: String,
    val children: List<SearchFuncCodeItemParamRes>,
    val totalPage: Int, val pageSize: Int, var currentPage: Int = 0
)
