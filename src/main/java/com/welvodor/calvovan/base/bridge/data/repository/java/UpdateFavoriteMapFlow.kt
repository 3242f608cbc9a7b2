/*
 * Maps an upstream String flow to the request's name by collecting upstream through
 * UpdateFavoriteMapCollector. Because the request is fixed at construction, every emission is the
 * same name.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteUpdateReq
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
*@Description：把上游的每个数据映射为请求中的收藏名称
 */
internal class UpdateFavoriteMapFlow(
    private val upstream: Flow<String>,
    private val req: JaFavoriteUpdateReq,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {

        upstream.collect(UpdateFavoriteMapCollector(collector, req))

    }

}
