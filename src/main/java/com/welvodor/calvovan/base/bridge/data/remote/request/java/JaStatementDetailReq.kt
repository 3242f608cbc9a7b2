/*
 * Request holding an id with pageNum and pageSize from IPageReq.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaStatementDetailReq(val id: String,override val pageNum: Int, override val pageSize: Int): IPageReq
