/*
 * Turns a flow of raw favorite-content page responses into module PageInfo pages by collecting
 * upstream through FavoriteContentListMapCollector. The pageNum, pageSize and repository it holds
 * are passed unchanged to every collector it creates.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFavoriteContentPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FavoriteContentListMapFlow(
    private val upstream: Flow<JaFavoriteContentPageRes>,
    private val pageNum: Int,
    private val pageSize: Int,
    private val repository: JaFavoriteRepositoryImpl
) : Flow<PageInfo<FavoriteContent>> {
    /**
     * Each collect wraps the downstream collector in a fresh mapping collector, so the same page
     * numbers apply to every emission and to every collection.
     */
    override suspend fun collect(collector: FlowCollector<PageInfo<FavoriteContent>>) {
        upstream.collect(
            FavoriteContentListMapCollector(
                collector,
                pageNum,
                pageSize,
                repository
            )
        )
    }
}
