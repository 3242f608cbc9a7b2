/*
 * Turns each favorite-content page response into a PageInfo of FavoriteContent for the downstream
 * collector, and attaches the page's favorite info as well.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFavoriteContentPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteContent
import kotlinx.coroutines.flow.FlowCollector

/**
 * 内部 Flow 收集器
 */
class FavoriteContentShareMapCollector(
    private val collector: FlowCollector<PageInfo<FavoriteContent>>,
    private val pageNum: Int,
    private val pageSize: Int,
    private val repository: JaFavoriteRepositoryImpl
) : FlowCollector<JaFavoriteContentPageRes> {
    /**
     * Emits exactly one PageInfo per upstream response, so page boundaries are kept one to one.
     */
    override suspend fun emit(value: JaFavoriteContentPageRes) {
        // The request is rebuilt from the stored pageNum and pageSize, and each item is converted
        // through FavoriteContentShareMapFunction.
        val pageInfo = JaPageInfoMapper.convertPageInfo(
            JaPageReq(pageNum, pageSize),
            value,
            FavoriteContentShareMapFunction(repository)
        )
        // 附带分享的收藏夹信息
        collector.emit(
            pageInfo.copy(
                info = repository.jaFavoriteRemote2ModuleMap.map(
                    value.info
                )
            )
        )
    }
}
