/*
 * Paging contract for list requests, where isRefresh is true only when pageNum equals 1.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

interface IPageReq {
    val pageNum: Int
    val pageSize: Int

    val isRefresh: Boolean get() = pageNum == 1
}
