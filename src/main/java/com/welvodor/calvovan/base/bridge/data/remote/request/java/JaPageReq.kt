/*
 * Carries only the IPageReq paging fields.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

/**
做了分页的请求
 */
data class JaPageReq(
    override val pageNum: Int,
    override val pageSize: Int,
) : IPageReq {
    companion object {

        /**
         * Page 1 with size 10000, which is effectively unpaged.
         */
        val noPage = JaPageReq(1, 10000)
    }
}
