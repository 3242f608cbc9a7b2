/*
 * Requests a page by id and optional citycode; adType defaults to 4.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaPageIdReq(
    val pageId: Int,
    val citycode: String?,
    val adType: Int = 4,
)
