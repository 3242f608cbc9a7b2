/*
 * Maps each JaExpectTimeListRes into a ServerDay list for downstream, converting nested days,
 * hours and minutes into ServerDay, ServerHour and ServerMinute.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaExpectTimeListRes
import com.welvodor.calvovan.base.bridge.module.serve.ServerDay
import com.welvodor.calvovan.base.bridge.module.serve.ServerHour
import com.welvodor.calvovan.base.bridge.module.serve.ServerMinute
import kotlinx.coroutines.flow.FlowCollector

internal class JaServerOrderRepositoryImplGetExpectTimeListMapCollector<T>(
    private val downstream: FlowCollector<List<ServerDay>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit(
            kotlin.run {
                val it =  value as JaExpectTimeListRes
                // A header day from defaultStr, with no day text or hours, always comes first;
                // response days follow, so two days yield three entries.
                val result = ServerDay(it.defaultStr ?: "", "", emptyList())
                // Null strings and lists become empty ones at every nesting level.
                listOf(result, *(it.days?.map { day ->
                    ServerDay(day.dateContent ?: "", day.day ?: "", day.hours?.map {
                        ServerHour(it.hour ?: "", it.mins?.map {
                            ServerMinute(it ?: "")
                        } ?: emptyList())
                    } ?: emptyList())
                } ?: emptyList()).toTypedArray())
            }
        )
    }
}
