/*
 * Turns upstream cart-update values into ServerCartUpdateResult for a downstream collector through
 * the repository's mapper. AddOrUpdateToCartMappedFlow creates one of these per collection.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerCartUpdateRes
import com.welvodor.calvovan.base.bridge.module.service.cart.ServerCartUpdateResult
import kotlinx.coroutines.flow.FlowCollector

// 辅助 FlowCollector 类
class AddOrUpdateToCartMapCollector<T>(
    private val downstream: FlowCollector<ServerCartUpdateResult>,
    private val badgeLevel: Int?,
    private val repository: JaServerOrderRepositoryImpl
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every upstream value must be a JaServerCartUpdateRes, because any other type throws
        // ClassCastException here.
        val serverCartUpdateRes = value as JaServerCartUpdateRes
        // A null badgeLevel selects the one-argument map, and any other value goes to the
        // two-argument overload.
        val result = if (badgeLevel == null) {
            repository.jaServerCartUpdateRemote2ModuleMapper.map(serverCartUpdateRes)
        } else {
            repository.jaServerCartUpdateRemote2ModuleMapper.map(serverCartUpdateRes, badgeLevel)
        }
        downstream.emit(result)
    }
}
