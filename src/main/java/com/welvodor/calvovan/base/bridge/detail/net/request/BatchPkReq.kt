/*
 * Carries ids as one nullable String rather than a list.
 */
package com.welvodor.calvovan.base.bridge.detail.net.request

data class BatchPkReq(
    var ids: String? = null,
)
