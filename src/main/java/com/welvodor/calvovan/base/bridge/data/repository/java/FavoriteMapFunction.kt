/*
 * Converts one favorite response item into a Favorite using the repository's favorite mapper, and
 * serves as the per-item converter when pages are mapped.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFavoriteRes
import com.welvodor.calvovan.base.bridge.module.favorite.Favorite

/**
 * 将 JaFavoriteRes 转换为 Favorite
 */
internal class FavoriteMapFunction(
    private val repository: JaFavoriteRepositoryImpl
) : (JaFavoriteRes) -> Favorite {
    override fun invoke(it: JaFavoriteRes): Favorite =
        repository.jaFavoriteRemote2ModuleMap.map(it)
}
