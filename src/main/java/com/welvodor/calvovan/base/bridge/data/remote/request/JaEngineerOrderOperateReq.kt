/*
 * Request body that names an order number and the action to apply.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request

data class JaEngineerOrderOperateReq(
    val orderNumber: String,
    val actionType: String
)
