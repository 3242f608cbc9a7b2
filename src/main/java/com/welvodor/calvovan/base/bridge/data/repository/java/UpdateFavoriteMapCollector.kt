/*
 * Forwards the request's name for each upstream value and discards the value itself. Downstream
 * therefore sees one name per upstream emission instead of the server's payload.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteUpdateReq
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateFavoriteMapCollector(
    private val collector: FlowCollector<String>,
    private val req: JaFavoriteUpdateReq,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {

        //忽略上游返回值，发出请求中的收藏名称
        collector.emit(req.name)

    }

}
