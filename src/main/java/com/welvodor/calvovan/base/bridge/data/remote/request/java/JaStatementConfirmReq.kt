/*
 * Request with mutable, nullable id and imgList; either may be null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaStatementConfirmReq(
    var id: String?,
    var imgList: MutableList<String>?
)
