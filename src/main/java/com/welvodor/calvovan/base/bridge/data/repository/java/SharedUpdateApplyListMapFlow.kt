/*
 * Presents an upstream flow of JaPageRes<JaSharedUpdateApplyRes> as a
 * Flow<PageInfo<SharedApplyInfo>>, doing a map step by hand. Nothing runs until collect is called,
 * and each call collects upstream once through a new SharedUpdateApplyListMapCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSharedUpdateApplyListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSharedUpdateApplyRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedApplyInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SharedUpdateApplyListMapFlow(
    private val upstream: Flow<JaPageRes<JaSharedUpdateApplyRes>>,
    private val req: JaSharedUpdateApplyListReq,
    private val repository: JaFenveNiaRepositoryImpl
) : Flow<PageInfo<SharedApplyInfo>> {
    /**
     * Each upstream emission is converted and emitted downstream in the same coroutine, one at a
     * time. There is no catch here, so any exception from upstream or the mapper propagates to the
     * caller.
     */
    override suspend fun collect(collector: FlowCollector<PageInfo<SharedApplyInfo>>) {
        upstream.collect(SharedUpdateApplyListMapCollector(collector, req, repository))
    }
}
