/*
 * Maps page responses into FavoriteContentGroup values. Each collect call collects the source
 * afresh, with a new SharedFavoriteContentGroupCollector bound to the downstream collector and the
 * repository's mappers. It adds no buffering or error handling.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFavoriteContentPageRes
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteContentGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SharedFavoriteContentGroupFlow(
    private val source: Flow<JaFavoriteContentPageRes>,
    private val repository: JaFavoriteRepositoryImpl,
) : Flow<FavoriteContentGroup> {
    override suspend fun collect(collector: FlowCollector<FavoriteContentGroup>) {
        source.collect(SharedFavoriteContentGroupCollector(collector, repository))
    }
}
