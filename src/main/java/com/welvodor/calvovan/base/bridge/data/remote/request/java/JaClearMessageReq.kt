/*
 * Request data holding only a type string, with no paging fields.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaClearMessageReq(
    val type: String
)
