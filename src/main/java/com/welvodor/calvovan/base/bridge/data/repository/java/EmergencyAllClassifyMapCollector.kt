/*
 * Turns each upstream value into an emergency classify list. The value is cast to a network
 * response of raw classify items, mapped through the repository's mapPartsPrimaryClassifyList, and
 * the resulting nullable list is emitted downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerPriClassifyRes
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.net.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

internal class EmergencyAllClassifyMapCollector<T>(
    private val collector: FlowCollector<List<ServerPrimaryClassify>?>,
    private val repository: JaServerClassifyRepositoryImpl
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Because of generic erasure, only the NetworkResponse part of this cast is checked at run
        // time. A value of any other type throws ClassCastException into the upstream collect.
        val networkResponse = value as NetworkResponse<List<JaServerPriClassifyRes>>
        val list = repository.mapPartsPrimaryClassifyList(networkResponse)
        collector.emit(list)
    }

}
