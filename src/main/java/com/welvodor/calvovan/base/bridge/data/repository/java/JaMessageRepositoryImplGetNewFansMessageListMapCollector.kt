/*
 * Converts each raw page emitted upstream into PageInfo<NewFansMessageInfo> and forwards it; this
 * is the collector behind JaMessageRepositoryImplGetNewFansMessageListMap. The request and
 * response go to JaPageInfoMapper, and the per-item conversion is delegated to the repository's
 * jaNewFansMessageRemote2ModuleMap.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaNewFansMessageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.NewFansMessageInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * map 操作符的收集器：将获取到的分页数据转换为目标类型。
 * 它将原始的分页数据通过 JaPageInfoMapper 转换为新的分页信息对象 PageInfo<NewFansMessageInfo>，
 * 转换过程中结合请求参数和响应数据来构建分页信息，并使用 repository 的映射器转换每条数据，
 * 再把结果发射给下游 collector。
 *
 * @param collector 下游的 FlowCollector。
 * @param req 请求的参数对象 JaPageReq，包含了分页信息等请求相关的参数。
 * @param repository 提供数据映射器的 JaMessageRepositoryImpl。
 */
class JaMessageRepositoryImplGetNewFansMessageListMapCollector<T>(
    private val collector: FlowCollector<PageInfo<NewFansMessageInfo>>,
    private val req: JaPageReq,
    private val repository: JaMessageRepositoryImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Because T is erased, this cast only checks that value is a JaPageRes, and anything else
        // fails here with ClassCastException. The element type is not checked by this cast.
        val result: JaPageRes<JaNewFansMessageRes> =
            value as JaPageRes<JaNewFansMessageRes> // 将result转换为JaPageRes类型

        // 使用 JaPageInfoMapper 转换数据，传入请求和目标类型，同时传递 mapper 函数
        val newData: PageInfo<NewFansMessageInfo> = JaPageInfoMapper
            .convertPageInfo(req, result) { dto ->
                repository.jaNewFansMessageRemote2ModuleMap.map(dto)
            }
        collector.emit(newData)
    }
}
