/*
 * Maps each raw favorite-content page response into a module-level PageInfo<FavoriteContent> and
 * forwards it downstream. The paging numbers come from the constructor, not from the response, and
 * the repository supplies both mappers.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFavoriteContentPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteContent
import kotlinx.coroutines.flow.FlowCollector

class FavoriteContentListMapCollector(
    private val collector: FlowCollector<PageInfo<FavoriteContent>>,
    private val pageNum: Int,
    private val pageSize: Int,
    private val repository: JaFavoriteRepositoryImpl
) : FlowCollector<JaFavoriteContentPageRes> {
    override suspend fun emit(value: JaFavoriteContentPageRes) {
        // The requested pageNum and pageSize are wrapped in JaPageReq and given to convertPageInfo
        // along with the response; the lambda it receives applies the repository's
        // jaFavoriteContentRemote2ModuleMap.
        val convert = JaPageInfoMapper.convertPageInfo(
            JaPageReq(pageNum, pageSize),
            value
        ) {
            repository.jaFavoriteContentRemote2ModuleMap.map(it)
        }
        // copy replaces the converted page's info with the response's info mapped by
        // jaFavoriteRemote2ModuleMap, so the favorite's own details travel with the page.
        collector.emit(
            convert.copy(
                info = repository.jaFavoriteRemote2ModuleMap.map(value.info)
            )
        )
    }
}
