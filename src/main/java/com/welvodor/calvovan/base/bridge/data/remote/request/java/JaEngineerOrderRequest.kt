/*
 * Paged request whose pageNum and pageSize override the IPageReq properties.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaEngineerOrderRequest(val engineerStatus: String, val searchWord: String, override val pageNum: Int, override val pageSize: Int) : IPageReq
