/*
 * Turns each history page from the source flow into a product list by mapping every record through
 * jaProductRemote2ModuleMap; a null list gives an empty list.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPkRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun JaPkRepositoryImpl.mapHistoryPkList(source: Flow<JaPageRes<JaMyPkRes>>): Flow<List<Product>> {
    return source.map { pageRes ->
        pageRes.list?.map { remote ->
            jaProductRemote2ModuleMap.map(remote)
        } ?: emptyList()
    }
}
