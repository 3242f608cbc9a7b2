/*
 * Builds a FavoriteGroup flow from a flow of favorite pages. Each upstream page yields exactly one
 * group downstream, using the stored selectLast and repository.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFavoriteRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DialogFavoriteListMapFlow(
    private val upstream: Flow<JaPageRes<JaFavoriteRes>>,
    private val selectLast: Boolean,
    private val repository: JaFavoriteRepositoryImpl
) : Flow<FavoriteGroup> {
    override suspend fun collect(collector: FlowCollector<FavoriteGroup>) {
        // Mapping runs in the collecting coroutine as each page arrives, with no buffering.
        this.upstream.collect(DialogFavoriteListMapCollector(collector, this.selectLast, this.repository))
    }
}
