/*
 * Turns one-shot requests from the screen into repository calls for service, parts and customer
 * reviews, and turns the results into values plus the loading, status, layout and failure state
 * kept by ListViewModel. Each fetch or submit method launches in viewModelScope and sends into a
 * rendezvous Channel, so that send stays suspended until the matching Flow property is being
 * collected. Each Flow reads its channel with receiveAsFlow, switches to the newest repository
 * flow with flatMapLatest, and shapes the results with handleResponse, listTransform,
 * pageListTransform or commonStateTransform.
 */
package com.welvodor.calvovan.service.base.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReviewCustomerListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReviewCustomerReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReviewServerListReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerReviewRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.review.CustomerReviewDetail
import com.welvodor.calvovan.base.bridge.module.service.review.EngineerReviewDetail
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewDetailGroup
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewRoleInfo
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType

/**
 * 评价管理ViewModel
 *
 * 每个请求都由一个 Channel 触发,对应的 Flow 只在收到触发值后才去仓库取数据
 */
@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class ServerReviewViewModel @Inject constructor(
    val repository: JaServerReviewRepository,
) : ListViewModel() {
    /***************************************************
     *    服务质量相关
     ***************************************************/
    private val _serverTagTrigger = Channel<String>()

    /**
     * The chain is cold, but the channel is shared: with two collectors, each trigger value
     * reaches only one of them. Because fetchServerTags always sends "", distinctUntilChanged lets
     * only the first call in one collection reach the repository; a second call sends "" again and
     * is dropped.
     */
    val serverTags: Flow<List<ReviewTag>> = _serverTagTrigger.receiveAsFlow().distinctUntilChanged()
        .flatMapLatest {
            // The trigger value is ignored; only its arrival starts the request.
            repository.getReviewEngineerTagList()
        }
        .transform { handleResponse(it) }

    /**
     * 获取服务评价统计
     */
    fun fetchReviewedServerStatics(goodTypeId: String) = viewModelScope.launch {
        // Suspends until serverRoleInfo is collected; the coroutine is cancelled with
        // viewModelScope if that never happens.
        _serverStaticsTrigger.send(goodTypeId)
    }

    /**
     * Property initializers run top to bottom, so each trigger channel is declared above the Flow
     * that reads it; otherwise that Flow would read null during construction.
     */
    private val _serverStaticsTrigger = Channel<String>()

    /**
     * Asking twice in a row for the same goodTypeId sends only one request, because
     * distinctUntilChanged drops the repeat.
     */
    val serverRoleInfo: Flow<ReviewRoleInfo> = _serverStaticsTrigger.receiveAsFlow().distinctUntilChanged()
        .flatMapLatest {
            repository.getReviewServerStatistics(it)
        }
        .transform { handleResponse(it) }

    /**
     * No distinctUntilChanged here, so sending an identical request again still submits it again.
     */
    private val _serverReviewTrigger = Channel<JaReviewCustomerReq>()

    /**
     * A second submission arriving before the first finishes cancels collection of the first
     * one's response.
     */
    val serverReviewResult: Flow<String> = _serverReviewTrigger.receiveAsFlow()
        .flatMapLatest {
            repository.reviewEngineer(it)
        }
        .transform { handleResponse(it) }
    /**
     * Read by serverDetails; the order number sent here is passed to getReviewServerDetail.
     */
    private val _serverDetailTrigger = Channel<String>()




    fun fetchServerTags() = viewModelScope.launch {
        _serverTagTrigger.send("")
    }




    /**
     * Sending the same orderNumber twice in a row loads once per collection.
     */
    fun fetchServerDetail(orderNumber: String) = viewModelScope.launch {
        _serverDetailTrigger.send(orderNumber)
    }

    fun reviewServer(req: JaReviewCustomerReq) = viewModelScope.launch {
        _serverReviewTrigger.send(req)
    }

    /**
     * Unlike the tag flows, this one goes through listTransform, which shows loading and posts
     * status 10 for each request.
     */
    val serverDetails: Flow<List<CustomerReviewDetail>> =
        _serverDetailTrigger.receiveAsFlow().distinctUntilChanged().listTransform {
            repository.getReviewServerDetail(it)
        }

    private val _serverListTrigger = Channel<JaReviewServerListReq>()
    /**
     * No distinctUntilChanged, so refreshing with an equal request still reloads the page.
     */
    val serverPage: Flow<PageInfo<CustomerReviewDetail>> =
        _serverListTrigger.receiveAsFlow().pageListTransform {
            repository.getReviewServerList(it)
        }

    fun fetchServerList(req: JaReviewServerListReq) = viewModelScope.launch {
        _serverListTrigger.send(req)
    }

    /***************************************************
     * 配件质量相关
     ***************************************************/
    private val _partsTagTrigger = Channel<String>()
    /**
     * Same shape as serverTags: within one collection, only the first "" trigger fetches.
     */
    val partsTags: Flow<List<ReviewTag>> = _partsTagTrigger.receiveAsFlow().distinctUntilChanged()
        .flatMapLatest {
            repository.getReviewPartsTagList()
        }
        .transform { handleResponse(it) }


    fun fetchPartsTags() = viewModelScope.launch {
        _partsTagTrigger.send("")
    }


    private val _partsReviewTrigger = Channel<JaReviewCustomerReq>()

    /**
     * A newer submission cancels collection of the older one's response, as with
     * serverReviewResult.
     */
    val partsReviewResult: Flow<String> = _partsReviewTrigger.receiveAsFlow()
        .flatMapLatest {
            repository.reviewParts(it)
        }
        .transform { handleResponse(it) }


    fun reviewParts(req: JaReviewCustomerReq) = viewModelScope.launch {
        _partsReviewTrigger.send(req)
    }

    /**
     * Pair equality compares both parts, so resending the same id and order number is dropped,
     * while a change in either one reloads.
     */
    private val _partsDetailTrigger = Channel<Pair<String, String>>()
    /**
     * The element type comes from what getReviewPartsDetail returns, through listTransform's R.
     */
    val partsDetail: Flow<CustomerReviewDetail> =
        _partsDetailTrigger.receiveAsFlow().distinctUntilChanged().listTransform {
            repository.getReviewPartsDetail(it.first, it.second)
        }

    /**
     * 查询已经评价的配件的评价信息,包含具体详情
     */
    fun fetchPartsDetail(id: String, orderNumber: String) = viewModelScope.launch {
        _partsDetailTrigger.send(id to orderNumber)
    }


    /***************************************************
     *  客户评价相关
     ***************************************************/
    private val _customerTagTrigger = Channel<String>()

    /**
     * Same shape as serverTags: within one collection, only the first "" trigger fetches.
     */
    val customerTags: Flow<List<ReviewTag>> = _customerTagTrigger.receiveAsFlow().distinctUntilChanged()
        .flatMapLatest {
            repository.getReviewCustomerTagList()
        }
        .transform { handleResponse(it) }


    fun fetchCustomerTags() = viewModelScope.launch {
        _customerTagTrigger.send("")
    }

    private val _customerReviewTrigger = Channel<JaReviewCustomerReq>()

    /**
     * Each submission reaches the repository, even if it equals the previous one.
     */
    val customerReviewResult: Flow<String> = _customerReviewTrigger.receiveAsFlow()
        .flatMapLatest {
            repository.reviewCustomer(it)
        }
        .transform { handleResponse(it) }


    fun reviewCustomer(req: JaReviewCustomerReq) = viewModelScope.launch {
        _customerReviewTrigger.send(req)
    }


    private val _customerDetailTrigger = Channel<String>()
    /**
     * Runs through listTransform, so loading is shown and status 10 is posted for each new order
     * number.
     */
    val customerDetailGroup: Flow<ReviewDetailGroup> =
        _customerDetailTrigger.receiveAsFlow().distinctUntilChanged().listTransform {
            repository.getEngineerReviewDetail(it)
        }

    fun fetchCustomerReviewDetail(orderNumber: String) = viewModelScope.launch {
        _customerDetailTrigger.send(orderNumber)
    }


    private val _customerListTrigger = Channel<JaReviewCustomerListReq>()
    /**
     * Page state comes from onPageStart and from doPageFail and doPageSuccess in the no-argument
     * pageListTransform.
     */
    val engineerPage: Flow<PageInfo<EngineerReviewDetail>> =
        _customerListTrigger.receiveAsFlow().pageListTransform {
            repository.getReviewCustomerList(it)
        }

    fun fetchCustomerReviewList(req: JaReviewCustomerListReq) = viewModelScope.launch {
        _customerListTrigger.send(req)
    }


    private val _reviewedCustomerInfoTrigger = Channel<String>()

    /**
     * Uses commonStateTransform, which sets the content layout on success but posts no status
     * code.
     */
    val reviewedCustomerRole: Flow<ReviewRoleInfo> =
        _reviewedCustomerInfoTrigger.receiveAsFlow().distinctUntilChanged().commonStateTransform {
            repository.getReviewedRoleInfo(it)
        }


    fun fetchReviewedCustomerInfo(userId: String) = viewModelScope.launch {
        _reviewedCustomerInfoTrigger.send(userId)
    }



    /**
     * 客户评价列表流
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val engineerReviews: Flow<PageInfo<EngineerReviewDetail>>
        get() {
            // The getter builds a new chain on each access, so every access subscribes to
            // customerListTrigger separately.
            return customerList().pageListTransform()
        }

    // <editor-fold desc="客户评价列表">
    /**
     * 获取客户评价列表
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val customerListTrigger = MutableSharedFlow<IPageReq>()


    /**
     * customerListTrigger has no replay, so a request emitted while nothing collects
     * engineerReviews is lost. The request must be a JaReviewCustomerListReq, or the cast throws.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun customerList() = customerListTrigger.transformLatest { req ->

        val eventFlow = repository.getReviewCustomerList(req as JaReviewCustomerListReq)
            .onStart {
                // 11 when loading more, 10 (after showing loading) on refresh
                if (req.isRefresh.not()) postStatus(11)
                else {
                    // Loading is shown only on refresh; loading more only posts status 11.
                    setLoading(true)
                    postStatus(10)
                }
            }
            .catch {
                // The error is swallowed here, so transformLatest keeps waiting for the next
                // request instead of failing.
                setLoading(false)
            }
            .onCompletion { setLoading(false) }

        // transformLatest cancels this emitAll when a newer request arrives.
        emitAll(eventFlow)
    }

    // </editor-fold>


    override fun <T> Flow<ApiResult<PageInfo<T>>>.pageListTransform() = flow<PageInfo<T>> {
        // For each result, doPageFail runs first; then doPageSuccess emits the page.
        this@pageListTransform.collect {
            it.doPageFail()
            it.doPageSuccess {
                emit(it)
            }
        }
    }

    /**
     * Failures set the layout state and the failure; only a success value goes on.
     */
    private suspend fun <R> FlowCollector<R>.handleResponse(result: ApiResult<R>) {
        if (result is ApiResult.Failure) {
            // A missing network gets its own layout state, and every other failure shows the error
            // layout.
            if (result.throwable is NoNetException) setLayoutState(LayoutStateType.STATE_NO_NETWORK) else setLayoutState(LayoutStateType.STATE_ERROR)
            setFail(result.throwable)
        }
        // Anything that is neither Failure nor Success is dropped without emitting.
        if (result is ApiResult.Success) emit(result.value)
    }

    /**
     * Each trigger runs its request with the list's loading state; results pass through
     * ServerReviewListCollector.
     */
    override fun <T, R> Flow<T>.listTransform(request: suspend (T) -> Flow<ApiResult<R>>): Flow<R> =
        flatMapLatest {
            // flatMapLatest cancels and joins the previous request before starting this one, so
            // the old onCompletion clears loading before this onStart sets it again.
            request(it)
                .onStart {
                    // Loading is cleared both by catch and by onCompletion, which also runs when a
                    // newer trigger cancels this request.
                    setLoading(true)
                    postStatus(10)
                }
                .catch { setLoading(false) }
                .onCompletion { setLoading(false) }
        }.transform { ServerReviewListCollector(this, this@ServerReviewViewModel).emit(it) }

    /**
     * Each page request posts 11 when loading more, or shows loading and posts 10 on refresh.
     */
    override fun <Q : IPageReq, T> Flow<Q>.pageListTransform(request: suspend (Q) -> Flow<ApiResult<PageInfo<T>>>): Flow<PageInfo<T>> =
        flatMapLatest { req ->
            request(req)
                .onStart { onPageStart(req) }
                .catch { setLoading(false) }
                .onCompletion { setLoading(false) }
        }.pageListTransform()

    /**
     * Sets loading like listTransform but posts no status, and handles each result inline rather
     * than through a collector object.
     */
    private fun <T, R> Flow<T>.commonStateTransform(request: suspend (T) -> Flow<ApiResult<R>>): Flow<R> =
        flatMapLatest {
            request(it)
                .onStart { setLoading(true) }
                .catch { setLoading(false) }
                .onCompletion { setLoading(false) }
        }.transform {
            // A failure sets the layout and the failure but emits nothing, so collectors only ever
            // see success values.
            if (it is ApiResult.Failure) {
                if (it.throwable is NoNetException) setLayoutState(LayoutStateType.STATE_NO_NETWORK) else setLayoutState(LayoutStateType.STATE_ERROR)
                setFail(it.throwable)
            }
            if (it is ApiResult.Success) {
                // The content layout is set before the value is emitted, so the screen has left
                // any earlier error or no-network state when it receives the data.
                setLayoutState(LayoutStateType.STATE_CONTENT)
                emit(it.value)
            }
        }

    /**
     * Exposes setLayoutState under another name to code in the same module.
     */
    internal suspend fun emitLoadState(state: Int) = setLayoutState(state)

    /**
     * Exposes setFail under another name to code in the same module.
     */
    internal suspend fun emitThrowable(throwable: Throwable) = setFail(throwable)

}
