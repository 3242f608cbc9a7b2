/*
 * Pairs one Favorite with the list of FavoriteContent entries that belong to it.
 */
package com.welvodor.calvovan.base.bridge.module.favorite

data class FavoriteContentGroup(
    val contentList: List<FavoriteContent>,
    val info: Favorite
)
