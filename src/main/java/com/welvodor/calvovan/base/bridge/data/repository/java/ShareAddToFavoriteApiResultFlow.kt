/*
 * Wraps an upstream flow so each value it emits reaches the collector as ApiResult.Success.
 * Collection is delegated, so nothing runs until collected, and upstream exceptions propagate
 * unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
*@Description：
*
*把上游发出的每个数据包装成 ApiResult.Success 再发出
*
*/
internal class ShareAddToFavoriteApiResultFlow<T : Any>(
    private val upstream: Flow<T>,
) : Flow<ApiResult.Success<T>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<T>>) {
        //会触发上游真实数据流，然后拿到数据后放到指定的ApiResult.Success里
        upstream.collect(ShareAddToFavoriteApiResultCollector(collector))
    }

}
