/*
 * Converts a single favorite-content response item into a FavoriteContent through the repository's
 * content mapper, and serves as the per-item converter when a page is built.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFavoriteContentRes
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteContent

/**
 * 将 JaFavoriteContentRes 转换为 FavoriteContent
 */
internal class FavoriteContentShareMapFunction(
    private val repository: JaFavoriteRepositoryImpl
) : (JaFavoriteContentRes) -> FavoriteContent {
    override fun invoke(it: JaFavoriteContentRes): FavoriteContent =
        repository.jaFavoriteContentRemote2ModuleMap.map(it)
}
