/*
 * Pairs a primary and a secondary ID, both required non-null strings.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request

data class SelectionFilterReq(
    val primaryId: String,
    val secondaryId: String,
)
