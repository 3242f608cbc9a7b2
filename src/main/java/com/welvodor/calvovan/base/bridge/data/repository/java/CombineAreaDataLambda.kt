/*
 * Joins an area list, which may be null, with home area data into a Pair, keeping a null list as
 * given.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.serve.AreaData
import com.welvodor.calvovan.base.bridge.module.serve.HomeAreaData

internal class CombineAreaDataLambda {
    suspend fun invoke(list: List<AreaData>?, data: HomeAreaData): Pair<List<AreaData>?, HomeAreaData> =
        Pair(list, data)
}
