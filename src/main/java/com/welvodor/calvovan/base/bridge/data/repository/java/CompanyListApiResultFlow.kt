/*
 * Lifts a flow of company pages into a flow of ApiResult.Success values. Collecting it collects
 * the source through CompanyListApiResultCollector, so each page becomes exactly one success
 * result in the same order. Exceptions from the source propagate instead of turning into failure
 * results.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.attribute.AttributeModule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CompanyListApiResultFlow(private val source: Flow<PageInfo<AttributeModule>>) : Flow<ApiResult.Success<out PageInfo<AttributeModule>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<out PageInfo<AttributeModule>>>) {
        val wrappedCollector: FlowCollector<PageInfo<AttributeModule>> =
            CompanyListApiResultCollector<PageInfo<AttributeModule>>(
                collector
            )
        source.collect(wrappedCollector)
    }
}
