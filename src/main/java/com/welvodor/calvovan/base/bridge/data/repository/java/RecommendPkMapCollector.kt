/*
 * Maps each page response into a List<Product>, keeping item order, and emits that list
 * downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPkRes
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将分页响应中的列表映射为 Product 列表；列表为 null 时发射空列表。
 */
class RecommendPkMapCollector(
    private val collector: FlowCollector<List<Product>>,
    private val repository: JaPkRepositoryImpl,
) : FlowCollector<JaPageRes<JaMyPkRes>> {
    override suspend fun emit(value: JaPageRes<JaMyPkRes>) {
        val list = value.list
        // A null list yields an empty list instead of skipping the emit, so downstream receives
        // exactly one value per page either way.
        val products = if (list != null) {
            buildList {
                for (item in list) {
                    add(repository.jaProductRemote2ModuleMap.map(item))
                }
            }
        } else {
            emptyList()
        }
        collector.emit(products)
    }
}
