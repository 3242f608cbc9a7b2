/*
 * Turns a stream of string API results into a stream of plain success values.
 */
package com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun Flow<ApiResult<String>>.favoriteDetailFlow3(model: FavoriteDetailViewModel): Flow<String> {
    return flow {
        // Hands this flow's own collector to the adapter. Upstream runs only when the result is
        // collected.
        this@favoriteDetailFlow3.collect(FavoriteDetailFlow3Collector(this, model))
    }
}
