/*
 * Wraps the single code string that this request carries.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaQuickGetCodeReq(
    val code:String
)
