/*
 * Maps each raw cart detail response to a ServerCartDetail with the repository's mapper for the
 * given cart type. It then deletes the mapped serial ids from that cart and only afterwards passes
 * the detail downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerCartDetailRes
import com.welvodor.calvovan.base.bridge.module.service.cart.ServerCartDetail
import kotlinx.coroutines.flow.FlowCollector

internal class AddOrUpdateToWarehouseMapCollector(
    private val downstream: FlowCollector<ServerCartDetail>,
    private val repository: JaFenveNiaRepositoryImpl,
    private val cartType: Int,
) : FlowCollector<JaServerCartDetailRes> {
    override suspend fun emit(value: JaServerCartDetailRes) {
        val map = repository.jaServerCartDetailRemote2ModuleMapper.map(cartType, value)
        // Items moved to the warehouse are removed from the cart before the detail is passed on
        repository.cartApi.deleteFromCart(
            cartType.toString(),
            map.serialList.map { it.id },
        )
        // If deleteFromCart throws, this emit is never reached and the exception reaches the
        // collecting coroutine.
        downstream.emit(map)
    }
}
