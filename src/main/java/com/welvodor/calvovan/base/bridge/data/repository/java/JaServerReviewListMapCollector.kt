/*
 * Converts each raw page of role review details into a PageInfo through JaPageInfoMapper, mapping
 * every item with the repository's detail mapper, and forwards the result downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReviewServerListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaRoleReviewDetailRes
import kotlinx.coroutines.flow.FlowCollector

class JaServerReviewListMapCollector<T>(
    private val downstream: FlowCollector<T>,
    private val req: JaReviewServerListReq,
    private val repository: JaServerReviewRepositoryImpl) : FlowCollector<JaPageRes<JaRoleReviewDetailRes>> {
    override suspend fun emit(value: JaPageRes<JaRoleReviewDetailRes>) {
        downstream.emit(JaPageInfoMapper.convertPageInfo(req, value) {
            // The mapper property is read from the repository on every lambda call, not captured
            // when the collector is built.
            repository.jaReviewServerDetailRemote2ModuleMapper.map(it)
        } as T)
    }
}
