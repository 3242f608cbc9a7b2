/*
 * Pairs a number with an integer type; both stay mutable after construction.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaPayeeInfoReq(
    var number: String,
    var type: Int
)
