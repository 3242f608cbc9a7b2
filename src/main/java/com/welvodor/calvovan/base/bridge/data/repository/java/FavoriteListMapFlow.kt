/*
 * Lazily maps an upstream Flow of raw favorite-list pages to PageInfo of Favorite. Each collect
 * wraps the downstream collector in a new FavoriteListMapCollector that carries the same page
 * numbers and repository, and upstream errors pass through.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFavoriteRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.favorite.Favorite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 内部 Flow
 */
class FavoriteListMapFlow constructor(
    private val upstream: Flow<JaPageRes<JaFavoriteRes>>,
    private val pageNum: Int,
    private val pageSize: Int,
    private val repository: JaFavoriteRepositoryImpl
) : Flow<PageInfo<Favorite>> {
    override suspend fun collect(collector: FlowCollector<PageInfo<Favorite>>) {
        upstream.collect(FavoriteListMapCollector(collector, pageNum, pageSize, repository))
    }
}
