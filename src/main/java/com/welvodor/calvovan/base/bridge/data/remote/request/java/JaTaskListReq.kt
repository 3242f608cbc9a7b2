package com.welvodor.calvovan.base.bridge.data.remote.request.java

/**
 * Paging comes from the IPageReq overrides; isShow is a plain Int sent as given.
 */
data class JaTaskListReq(val isShow: Int, override val pageNum: Int, override val pageSize: Int) : IPageReq
