/*
 * Holds nullable cmpId and resourceId strings; both default to null.
 */
package com.welvodor.calvovan.base.bridge.detail.net.request

data class DeleteWarehouseProductIdReq(
    var cmpId: String? = null,

    /**
     * 产品Id
     */
    var resourceId: String? = null,
)
