/*
 * Converts a favorite-folder response into a Favorite, turning null text into empty strings, null
 * counts into 0 and a missing default flag into false.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFavoriteRes
import com.welvodor.calvovan.base.bridge.module.favorite.Favorite

class JaFavoriteRemote2ModuleMap : Mapper<JaFavoriteRes, Favorite> {
    override fun map(input: JaFavoriteRes): Favorite {
        return Favorite(
            id = input.id.orEmpty(),
            name = input.name.orEmpty(),
            postCount = input.postCount ?: 0,
            solutionCount = input.solutionCount ?: 0,
            caseCount = input.caseCount ?: 0,
            isDefault = input.default ?: false
        )
    }

}
