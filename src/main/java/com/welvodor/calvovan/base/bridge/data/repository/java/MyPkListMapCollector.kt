/*
 * Receives pages from an upstream flow, maps each page's entries to Products with the repository
 * mapper, and emits one list per page.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPkRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.FlowCollector

class MyPkListMapCollector<T>(
    private val collector: FlowCollector<List<Product>>,
    private val repository: JaPkRepositoryImpl
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast checks only JaPageRes, so any other value throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        value as JaPageRes<JaMyPkRes>
        // A null list becomes an empty list, so downstream never receives null.
        collector.emit(
            value.list
                ?.map { repository.jaPkProductRemote2ModuleMap.map(it) } ?: emptyList()
        )
    }

}
