/*
 * Receives each list of strings, turns every string into an AttributeModule with the same order
 * and size, and forwards the new list downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.attribute.AttributeModule
import kotlinx.coroutines.flow.FlowCollector

/**
 * 行业：List<AttributeModule>
 */
class IndustryListMapCollector(
    private val downstream: FlowCollector<List<AttributeModule>>
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        //转换为 List<AttributeModule>
        val mappedList = value.map { AttributeModule("", it) }
        downstream.emit(mappedList)
    }
}
