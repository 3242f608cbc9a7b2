/*
 * Request parameters for listing service classifications; both filters are optional and default to
 * null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.dto

data class DtoServiceClassifyListReq(
    val firstClassifyId: String? = null,
    val warehouseId: String? = null
)
