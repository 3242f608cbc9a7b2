/*
 * Holds userId, id, name and an isDefault flag, all read-only once built.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaWarehouseUpdateReq(
    val userId: String,
    val id: String,
    val name: String,
    val isDefault: Boolean
)
