/*
 * Builds PageInfo results from a paged request and its response, mapping items with a function the
 * caller gives. Both public functions use the same first-page and next-page rules. They differ in
 * whether items are mapped one by one or the list is handled as a whole.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.IPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo

object JaPageInfoMapper {

    private fun <T> convertHasNextPage(pageRes: IPageRes<T>): Boolean {
        // A hasNextPage sent by the server takes priority; otherwise pages are compared, so page 2
        // of 3 gives true and page 3 of 3 gives false.
        return pageRes.hasNextPage ?: (pageRes.pageNum < pageRes.totalPageNum)
    }

    private fun convertIsFirstPage(req: IPageReq): Boolean {
        // The request decides the first page, and numbering is 1-based, so page 0 would not count
        // as first.
        return req.pageNum == 1
    }

    /**
     * Page number and size come from the response, and a null list gives an empty list.
     */
    fun <T : Any, R : Any> convertPageInfo(
        req: IPageReq,
        pageRes: IPageRes<T>,
        mapBlock: (T) -> R
    ): PageInfo<R> {
        return PageInfo(
            pageNum = pageRes.pageNum,
            pageSize = pageRes.pageSize,
            isFirstPage = convertIsFirstPage(req),
            hasNextPage = convertHasNextPage(pageRes),
            list = pageRes.list?.map(mapBlock).orEmpty(),
        )
    }

    fun <T : Any, R : Any> convertPageInfoWithListOperation(
        req: IPageReq,
        pageRes: IPageRes<T>,
        mapBlock: (List<T>?) -> List<R>
    ): PageInfo<R> {
        // Unlike convertPageInfo, number and size come from the request. mapBlock gets the whole
        // list, which may be null, so it can filter or reorder items but must handle null itself.
        return PageInfo(
            pageNum = req.pageNum,
            pageSize = req.pageSize,
            isFirstPage = convertIsFirstPage(req),
            hasNextPage = convertHasNextPage(pageRes),
            list = mapBlock(pageRes.list)
        )
    }

}
