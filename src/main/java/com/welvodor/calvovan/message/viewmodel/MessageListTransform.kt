/*
 * Forwards the repository's message-list flow into the given collector. When collection starts, it
 * sets loading on the list model and posts status 10, and it clears loading if the upstream flow
 * throws.
 */
package com.welvodor.calvovan.message.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.message.MessageInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart

class MessageListTransform(listModel: ListViewModel, viewModel: MessageViewModel) {
    private val listModel = listModel
    private val viewModel = viewModel

    suspend operator fun invoke(collector: FlowCollector<ApiResult<List<MessageInfo>>>, item: String){
        collector.emitAll(viewModel.getRepository().getMessageList().onStart {
            listModel.setLoading(true)
            listModel.postStatus(10)
        }.catch {
            listModel.setLoading(false)
        })
    }
}
