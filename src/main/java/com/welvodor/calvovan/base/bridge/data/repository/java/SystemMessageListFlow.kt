/*
 * Maps a cold flow of raw system-message pages to PageInfo<SystemMessageInfo> by collecting
 * upstream through SystemMessageMapCollector. That collector needs the original request and the
 * repository's mapper to build each page.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSystemMessageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.SystemMessageInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SystemMessageListFlow(
    private val upstream: Flow<JaPageRes<JaSystemMessageRes>>,
    private val req: JaPageReq,
    private val repository: JaMessageRepositoryImpl

) : Flow<PageInfo<SystemMessageInfo>> {

    /**
     * A new mapping collector is created for each collection, so every collector runs upstream
     * independently.
     */
    override suspend fun collect(collector: FlowCollector<PageInfo<SystemMessageInfo>>) {
        upstream.collect(SystemMessageMapCollector(collector, req, repository))
    }
}
