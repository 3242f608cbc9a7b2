/*
 * One parameter entry holding a value, its display name and an id.
 */
package com.welvodor.calvovan.base.bridge.common.net.response

data class SearchFuncCodeItemParamRes(
    val parameter: String? = null,
    val parameterName: String? = null,
    val id: String? = null,
)
