/*
 * Converts a flow of JaPageRes<JaMyPkRes> pages into a flow of Product lists.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPkRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MyPkListMapFlow(
    private val flow: Flow<JaPageRes<JaMyPkRes>>,
    private val repository: JaPkRepositoryImpl
) : Flow<List<Product>> {

    override suspend fun collect(collector: FlowCollector<List<Product>>) {
        // MyPkListMapCollector runs the repository mapper on each page before it reaches the
        // caller's collector.
        flow.collect(MyPkListMapCollector(collector, repository))
    }

}
