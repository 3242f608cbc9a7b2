/*
 * Converts each raw favorite-list page response into a PageInfo of Favorite and forwards it
 * downstream, one page out for each page in.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFavoriteRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.favorite.Favorite
import kotlinx.coroutines.flow.FlowCollector

/**
 * 内部 Flow 收集器
 */
class FavoriteListMapCollector constructor(
    private val collector: FlowCollector<PageInfo<Favorite>>,
    private val pageNum: Int,
    private val pageSize: Int,
    private val repository: JaFavoriteRepositoryImpl
) : FlowCollector<JaPageRes<JaFavoriteRes>> {
    override suspend fun emit(value: JaPageRes<JaFavoriteRes>) {
        // The request is rebuilt from the stored pageNum and pageSize so the page mapper can pair
        // it with the response, and each item passes through FavoriteMapFunction.
        val pageInfo = JaPageInfoMapper.convertPageInfo(
            JaPageReq(pageNum, pageSize),
            value,
            FavoriteMapFunction(repository)
        )
        collector.emit(pageInfo)
    }
}
