/*
 * Maps an upstream Flow of favorite-content page responses to PageInfo pages by collecting it
 * through FavoriteContentShareMapCollector. Nothing runs until collect is called.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFavoriteContentPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 内部 Flow
 */
class FavoriteContentShareMapFlow(
    private val upstream: Flow<JaFavoriteContentPageRes>,
    private val pageNum: Int,
    private val pageSize: Int,
    private val repository: JaFavoriteRepositoryImpl
) : Flow<PageInfo<FavoriteContent>> {
    override suspend fun collect(collector: FlowCollector<PageInfo<FavoriteContent>>) {
        // Each collection creates a new collector that carries the same page numbers and
        // repository, so the flow can be collected again.
        upstream.collect(
            FavoriteContentShareMapCollector(
                collector,
                pageNum,
                pageSize,
                repository
            )
        )
    }
}
