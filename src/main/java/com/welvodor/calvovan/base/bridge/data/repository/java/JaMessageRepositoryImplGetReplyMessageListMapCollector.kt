/*
 * Maps each raw reply-message page from upstream into PageInfo<ReplyMessageInfo> and emits it
 * downstream, one output for each input. It uses JaPageInfoMapper with the request and the
 * repository's jaReplyMessageRemote2ModuleMap.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReplyMessageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.ReplyMessageInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * map 操作符的收集器：将回复消息列表映射为 PageInfo<ReplyMessageInfo> 格式。
 * 每条响应数据通过 `JaPageInfoMapper` 映射为目标类型后，发射给下游 collector。
 *
 * @param collector 下游的 FlowCollector。
 * @param req 请求参数，包含分页信息及其他查询条件。
 * @param repository 提供数据映射器的 JaMessageRepositoryImpl。
 */
class JaMessageRepositoryImplGetReplyMessageListMapCollector<T>(
    private val collector: FlowCollector<PageInfo<ReplyMessageInfo>>,
    private val req: JaPageReq,
    private val repository: JaMessageRepositoryImpl,
) : FlowCollector<T> {
    /**
     * The cast on value is unchecked because T is erased: only the JaPageRes class is checked at
     * runtime, not its element type.
     */
    override suspend fun emit(value: T) {
        // 调用 JaPageInfoMapper 进行数据映射， 传入请求,目标类型，并使用 repository 的映射器对数据进行转换
        val newData: PageInfo<ReplyMessageInfo> = JaPageInfoMapper
        .convertPageInfo(req, value as JaPageRes<JaReplyMessageRes>) { dto ->
            repository.jaReplyMessageRemote2ModuleMap.map(dto)
        }

        // Emission happens only after conversion finishes; an exception from the mapper skips it
        // and propagates to upstream's collect.
        collector.emit(newData)
    }
}
