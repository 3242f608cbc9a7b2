/*
 * Mutable data holder for nullable user, first-class and resource ID strings.
 */
package com.welvodor.calvovan.base.bridge.detail.net.request

data class AddPkReq(
    var userId: String? = null,
    var firstClassId: String? = null,
    var resourceId: String? = null
)
