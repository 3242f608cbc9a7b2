/*
 * Pairs a userId with a name; both are non-null strings fixed at construction.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaWarehouseAddReq(
    val userId: String,
    val name: String
)
