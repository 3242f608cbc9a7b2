/*
 * Sits between a raw message-list flow and a MessageInfo collector. Each emitted list is converted
 * element by element with the repository's remote-to-module mapper and forwarded as one new list
 * of the same size and order.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMessageRes
import com.welvodor.calvovan.base.bridge.module.message.MessageInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将上游的消息列表映射为 MessageInfo 列表后转发
 */
internal class MessageListMapCollector(
    private val collector: FlowCollector<List<MessageInfo>>,
    private val repository: JaMessageRepositoryImpl
) :
    FlowCollector<List<JaMessageRes>> {

    override suspend fun emit(value: List<JaMessageRes>) {
        collector.emit(
            value.map {
                repository.jaMessageRemote2ModuleMap.map(it)
            }
        )
    }
}
