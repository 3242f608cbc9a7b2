/*
 * Drains an upstream flow of message-list results and updates the list model from each one. Each
 * success sets the content layout, posts two status codes and then emits the list downstream. Each
 * failure sets a no-network or error layout, posts a status code and records the throwable on the
 * model. Any other result kind is skipped without touching the model.
 */
package com.welvodor.calvovan.message.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.message.MessageInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MessageListCollect(transform: Flow<ApiResult<List<MessageInfo>>>, model: ListViewModel) {
    private val transform = transform
    private val model = model

    suspend operator fun invoke(collector: FlowCollector<List<MessageInfo>>){
        // Collection suspends until the upstream flow completes, and only success lists ever reach
        // the collector.
        transform.collect {
            when(it){
                is ApiResult.Success->{
                    val list = it.value
                    model.setLayoutState(LayoutStateType.STATE_CONTENT)
                    model.postStatus(13)
                    model.postStatus(12)
                    collector.emit(list)
                }
                is ApiResult.Failure->{
                    // Because `is` is used, NoNetException and its subclasses pick the no-network
                    // layout, and every other throwable gets the generic error layout.
                    if (it.throwable is NoNetException) {
                        model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    }else{
                        model.setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    model.postStatus(15)
                    // The throwable is stored, not rethrown, so later results keep being
                    // collected.
                    model.setFail(it.throwable)
                }
                else->{}
            }
        }
    }
}
