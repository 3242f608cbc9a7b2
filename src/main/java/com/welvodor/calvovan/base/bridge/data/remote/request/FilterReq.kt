/*
 * Filter request that pairs one id with a list of name values.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request

data class FilterReq(
    val id: String,
    val name: List<String>
)
