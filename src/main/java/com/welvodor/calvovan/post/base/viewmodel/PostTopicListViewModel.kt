/*
 * Backs a paged topic search and also creates topics by name. addTopic hands a name to a channel.
 * The flow from getTopics reads that channel, asks the repository to add each distinct name, and
 * emits only successful results. Failures go to setFail. A name reaches the server only while
 * something collects getTopics.
 */
package com.welvodor.calvovan.post.base.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchListReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPostPublishRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.post.PostTopic
import com.welvodor.calvovan.base.widget.search.PageSearchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class PostTopicListViewModel @Inject constructor(val repository: JaPostPublishRepository) :
    PageSearchViewModel<PostTopic>() {

    /**
     * Rendezvous channel: send suspends until the topics flow is collected, and with several
     * collectors each name reaches only one of them.
     */
    private val topicNameFlow = Channel<String>()

    // Each new topic name is sent to the server; only successfully created topics are emitted.
    private val topics = topicNameFlow
        .receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            // flatMapLatest cancels a request still running when a new name arrives;
            // distinctUntilChanged drops a name equal to the previous one, so no second request is
            // sent.
            repository.addTopic(it).loadingCatch().onLoadingCompletion()
        }.transform {
            if (it is ApiResult.Failure) {
                setFail(it.throwable)
            }
            if (it is ApiResult.Success) {
                emit(it.value)
            }
        }

    override suspend fun fetchPageList(req: JaSearchListReq): Flow<ApiResult<PageInfo<PostTopic>>> {
        return repository.getTopicList(req)
    }

    fun addTopic(topicName: String) = viewModelScope.launch {
        topicNameFlow.send(topicName)
    }

    fun getTopics(): Flow<PostTopic> {
        return topics
    }

}
