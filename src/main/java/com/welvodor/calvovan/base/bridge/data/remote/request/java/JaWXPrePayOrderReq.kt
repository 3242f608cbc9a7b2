/*
 * Carries one non-null id string, with equality and copy from the data class.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaWXPrePayOrderReq(
    val id: String
)
