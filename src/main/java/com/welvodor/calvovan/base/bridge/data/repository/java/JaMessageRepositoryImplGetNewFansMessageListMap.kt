/*
 * Presents an upstream flow of raw new-fans pages as a flow of PageInfo<NewFansMessageInfo>. The
 * conversion itself happens in a separate collector that holds the request and the repository.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaNewFansMessageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.NewFansMessageInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 通过 map 操作符将获取到的分页数据转换为目标类型的 Flow。
 * 收集时由 [JaMessageRepositoryImplGetNewFansMessageListMapCollector] 将上游的
 * JaPageRes<JaNewFansMessageRes> 转换为 PageInfo<NewFansMessageInfo>。
 *
 * @param upstream 上游的分页数据 Flow。
 * @param req 请求的参数对象 JaPageReq，包含了分页信息等请求相关的参数。
 * @param repository 提供数据映射器的 JaMessageRepositoryImpl。
 */
class JaMessageRepositoryImplGetNewFansMessageListMap(
    private val upstream: Flow<JaPageRes<JaNewFansMessageRes>>,
    private val req: JaPageReq,
    private val repository: JaMessageRepositoryImpl,
) : Flow<PageInfo<NewFansMessageInfo>> {
    override suspend fun collect(collector: FlowCollector<PageInfo<NewFansMessageInfo>>) {
        // Each collect call collects upstream once through a new MapCollector, so every raw page
        // reaches the downstream collector converted and in the same order. Upstream exceptions
        // are not caught here.
        upstream.collect(JaMessageRepositoryImplGetNewFansMessageListMapCollector(collector, req, repository))
    }
}
