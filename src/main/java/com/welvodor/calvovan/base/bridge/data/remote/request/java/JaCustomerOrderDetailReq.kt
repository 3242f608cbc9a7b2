/*
 * Request payload that identifies one customer order by its order number.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaCustomerOrderDetailReq(
    val orderNumber: String,

)
