package com.welvodor.calvovan.base.bridge.data.remote.request.java

/**
 * Paging comes from the IPageReq overrides; taskType is a plain Int sent as given.
 */
data class JaTaskListReq(val taskType: Int, override val pageNum: Int, override val pageSize: Int) : IPageReq
