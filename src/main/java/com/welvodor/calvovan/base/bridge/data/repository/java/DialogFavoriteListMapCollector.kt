/*
 * Turns each upstream page into a FavoriteGroup, mapping every remote favorite through the
 * repository's mapper and tagging the group with selectLast.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFavoriteRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteGroup
import kotlinx.coroutines.flow.FlowCollector

class DialogFavoriteListMapCollector<T>(
    private val collector: FlowCollector<FavoriteGroup>,
    private val selectLast: Boolean,
    private val repository: JaFavoriteRepositoryImpl
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws unless the value is a JaPageRes. A null list yields an empty group, so
        // the page is still emitted rather than skipped.
        val data = (value as JaPageRes<JaFavoriteRes>).run {
            list?.mapTo(mutableListOf()) { repository.jaFavoriteRemote2ModuleMap.map(it) } ?: mutableListOf()
        }

        return collector.emit(
            FavoriteGroup(data, selectLast)
        )
    }
}
