/*
 * Turns each page response into a FavoriteContentGroup by mapping its list entries and its info
 * through the repository's mappers, then emits the group downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFavoriteContentPageRes
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteContentGroup
import kotlinx.coroutines.flow.FlowCollector

internal class SharedFavoriteContentGroupCollector(
    private val collector: FlowCollector<FavoriteContentGroup>,
    private val repository: JaFavoriteRepositoryImpl,
) : FlowCollector<JaFavoriteContentPageRes> {
    override suspend fun emit(value: JaFavoriteContentPageRes) {
        // A null list becomes an empty content list, and mapped entries keep their original order.
        val contentList = value.list?.map {
            repository.jaFavoriteContentRemote2ModuleMap.map(it)
        } ?: emptyList()
        // info goes to the mapper as is, without the null fallback the list gets.
        val favorite = repository.jaFavoriteRemote2ModuleMap.map(value.info)
        val group = FavoriteContentGroup(contentList, favorite)
        collector.emit(group)
    }
}
