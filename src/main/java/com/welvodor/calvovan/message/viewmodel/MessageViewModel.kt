/*
 * Turns screen calls into message requests and results. Each public get, clear or review method
 * launches a coroutine in viewModelScope that sends a request into its own rendezvous channel, and
 * the matching exposed flow turns those requests into results. Each chain reads its channel with
 * receiveAsFlow and flatMapLatest, so a newer request cancels the inner flow of an older one still
 * running. A send suspends until the flow receives it, so nothing is fetched until a screen
 * collects the exposed flow.
 */
package com.welvodor.calvovan.message.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReviewCircleApplyRes
import com.welvodor.calvovan.base.bridge.data.repository.java.JaMessageRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.MentionMessageInfo
import com.welvodor.calvovan.base.bridge.module.message.MessageInfo
import com.welvodor.calvovan.base.bridge.module.message.NewFansMessageInfo
import com.welvodor.calvovan.base.bridge.module.message.ReplyMessageInfo
import com.welvodor.calvovan.base.bridge.module.message.SystemMessageInfo
import com.welvodor.calvovan.base.bridge.module.message.ZangMessageInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class MessageViewModel @Inject constructor(
    private val messageRepository: JaMessageRepository
) : ListViewModel() {

    // Each request sent into a channel triggers a reload of the matching result flow.
    private val messageListRequests = Channel<String>()
    /**
     * Sends an empty string as the request; the returned Job stays suspended in send until
     * messages is being collected.
     */
    fun getMessageList() = viewModelScope.launch {
        messageListRequests.send("")
    }

    /**
     * Each request loads again (a refresh asks with the same request as the first load).
     */
    private val messageList = messageListRequests
        .receiveAsFlow()
        .flatMapLatest { flow { MessageListTransform(this@MessageViewModel, this@MessageViewModel)(this, it) }.onCompletion { setLoading(false) } }
        .listTransform()

    /**
     * The getter returns the same stored flow on every read, and receiveAsFlow gives each request
     * to only one collector, so a second collector competes for requests and gets no copy.
     */
    val messages: Flow<List<MessageInfo>> get() = messageList

    /**
     * Builds a cold flow whose body passes the upstream result flow and the collector to
     * MessageListCollect, so nothing runs until messages is collected.
     */
    private fun Flow<ApiResult<List<MessageInfo>>>.listTransform(): Flow<List<MessageInfo>> =
        flow { MessageListCollect(this@listTransform, this@MessageViewModel)(this) }

    /**
     * Hands out the injected repository, so callers can use it outside the channel chains.
     */
    fun getRepository() = messageRepository


    private val zangRequests = Channel<JaPageReq>()
    /**
     * pageNum and pageSize go into JaPageReq unchecked; for example, getZangMessageList(2, 20)
     * sends JaPageReq(2, 20).
     */
    fun getZangMessageList(pageNum: Int, pageSize: Int) = viewModelScope.launch {
        zangRequests.send(JaPageReq(pageNum, pageSize))
    }

    /**
     * If page 2 is still loading when page 3 is requested, flatMapLatest cancels page 2's inner
     * flow, and only page 3's result reaches zang.
     */
    private val zangMessages = zangRequests
        .receiveAsFlow()
        .flatMapLatest { flow { pageListTransform(it, this@MessageViewModel, this@MessageViewModel) } }
        .pageListTransform()

    val zang: Flow<PageInfo<ZangMessageInfo>> get() = zangMessages

    private val replyRequests = Channel<JaPageReq>()
    fun getReplyMessageList(pageNum: Int, pageSize: Int) = viewModelScope.launch {
        replyRequests.send(JaPageReq(pageNum, pageSize))
    }

    /**
     * onCompletion runs whether the inner flow finishes, fails or is cancelled by a newer request,
     * so setLoading(false) follows every reply request.
     */
    private val replyMessages = replyRequests
        .receiveAsFlow()
        .flatMapLatest { flow { ReplyPageTransform(this@MessageViewModel, this@MessageViewModel)(this, it) }.onCompletion { setLoading(false) } }
        .pageListTransform()

    val replys: Flow<PageInfo<ReplyMessageInfo>> get() = replyMessages

    private val newFansRequests = Channel<JaPageReq>()
    fun getNewFansMessageList(pageNum: Int, pageSize: Int) = viewModelScope.launch {
        newFansRequests.send(JaPageReq(pageNum, pageSize))
    }

    /**
     * New fan pages follow the same pattern: a newer page request cancels the older one, and
     * onCompletion clears the loading state.
     */
    private val newFansMessages = newFansRequests
        .receiveAsFlow()
        .flatMapLatest { flow { collectNewFansMessages(it, this@MessageViewModel, this@MessageViewModel) }.onCompletion { setLoading(false) } }
        .pageListTransform()

    val newFans: Flow<PageInfo<NewFansMessageInfo>> get() = newFansMessages

    private val mentionRequests = Channel<JaPageReq>()
    fun getMentionMessageList(pageNum: Int, pageSize: Int) = viewModelScope.launch {
        mentionRequests.send(JaPageReq(pageNum, pageSize))
    }

    /**
     * The repository's own flow is used as the inner flow, with no onCompletion step around it.
     */
    private val mentionMessages = mentionRequests
        .receiveAsFlow()
        .flatMapLatest { messageRepository.getMentionMessageList(it) }
        .pageListTransform()

    val mentions: Flow<PageInfo<MentionMessageInfo>> get() = mentionMessages

    private val systemRequests = Channel<JaPageReq>()
    fun getSystemMessageList(pageNum: Int, pageSize: Int) = viewModelScope.launch {
        systemRequests.send(JaPageReq(pageNum, pageSize))
    }

    /**
     * systemPageTransform gets only this view model, not the collector, while setLoading(false)
     * still follows each request.
     */
    private val systemMessages = systemRequests
        .receiveAsFlow()
        .flatMapLatest { flow { systemPageTransform(it, this@MessageViewModel) }.onCompletion { setLoading(false) } }
        .pageListTransform()

    val systems: Flow<PageInfo<SystemMessageInfo>> get() = systemMessages

    private val clearRequests = Channel<String>()
    /**
     * The type string is passed through as-is to messageRepository.clearMessage.
     */
    fun clearMessage(type: String) = viewModelScope.launch {
        clearRequests.send(type)
    }

    /**
     * flatMapLatest cancels an unfinished clear when a new request arrives. Each request is sent,
     * the same type again too (new messages may have come since).
     */
    private val clearResult = clearRequests
        .receiveAsFlow()
        .flatMapLatest { messageRepository.clearMessage(it) }
        .transform { loadingTransform(flowOf(it), this@MessageViewModel) }

    /**
     * Emits the strings from messageRepository.clearMessage after each one is wrapped in flowOf
     * and passed to loadingTransform.
     */
    val clear: Flow<String> get() = clearResult

    private val reviewRequests = Channel<Pair<String, Boolean>>()
    /**
     * circleId and isAgree travel together as one Pair, so both values from a single call reach
     * the repository together, and they are destructured in flatMapLatest.
     */
    fun reviewCircleApply(circleId: String, isAgree: Boolean) = viewModelScope.launch {
        reviewRequests.send(circleId to isAgree)
    }

    /**
     * Each review is sent, the same circleId and isAgree pair again too (a retry after a failure).
     * A new review cancels any review still running.
     */
    private val reviewResult = reviewRequests
        .receiveAsFlow()
        .flatMapLatest { (circleId, isAgree) -> messageRepository.reviewCircleApply(circleId, isAgree) }
        .transform { collectReviewResults(flowOf(it), this@MessageViewModel) }

    /**
     * Emits each JaReviewCircleApplyRes after it is wrapped in flowOf and passed to
     * collectReviewResults.
     */
    val review: Flow<JaReviewCircleApplyRes> get() = reviewResult
}
