/*
 * Drives the goods-order screens: each public method launches a coroutine in viewModelScope that
 * sends a request into its own channel, and the matching public Flow turns that channel into
 * repository calls. The detail, rename, excel, share-id and generate flows each run the call
 * through bindLoading and handleError, so failures set the layout state and call setFail while
 * only success values reach collectors; the order list goes through pageListTransform instead. A
 * result flow must be collected for its sends to finish, and because receiveAsFlow hands each
 * request to just one collector, each flow should have a single collector.
 */
package com.welvodor.calvovan.user.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.common.net.request.GetShareIdReq
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaGenerateListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaOrderUpdateReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaExcelRes
import com.welvodor.calvovan.base.bridge.data.repository.java.JaOrderRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.cart.GenerateOrder
import com.welvodor.calvovan.base.bridge.module.cart.GoodsOrderDetail
import com.welvodor.calvovan.base.bridge.module.cart.GoodsOrderHeader
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@HiltViewModel
@FlowPreview
@ExperimentalCoroutinesApi
class GoodsOrderViewModel @Inject constructor(
    internal val repository: JaOrderRepository
) : ListViewModel() {

    // ---------------- 接口请求流 ----------------

    /**
     * 接收分页请求参数
     */
    private val pageRequest = Channel<JaPageReq>()
    /**
     * Like pageRequest, these channels are created with no capacity argument, so they are
     * rendezvous channels: a send waits until the matching result flow's collector takes the
     * value.
     */
    private val generateListRequest = Channel<JaGenerateListReq>()
    private val orderDetailRequest = Channel<String>()
    private val sharedDetailRequest = Channel<String>()
    private val modifyNameRequest = Channel<JaOrderUpdateReq>()
    private val shareDetailRequest = Channel<GetShareIdReq>()
    private val excelRequest = Channel<String>()


    // ---------------- 响应数据流 ----------------

    val orderPageState: Flow<PageInfo<GoodsOrderHeader>> =
        pageRequest
            .receiveAsFlow()
            .pageListTransform { repository.getOrderList(it) }
    /**
     * distinctUntilChanged drops a request equal to the previous one, so whether a second
     * generateOrderList call reaches the repository depends on how JaGenerateListReq defines
     * equality; the request value itself is not passed to generateOrderList.
     */
    val generateOrderResult: Flow<GenerateOrder> =
        generateListRequest
            .receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest { repository.generateOrderList().bindLoading().handleError() }
            .transform { emit(it) }
    /**
     * Each request is fetched, the same orderId again too (a retry, a refresh). flatMapLatest
     * cancels an unfinished fetch when a newer request arrives.
     */
    val orderDetailResult: Flow<GoodsOrderDetail> =
        orderDetailRequest
            .receiveAsFlow()
            .flatMapLatest { repository.getOrderDetail(it).bindLoading().handleError() }
            .transform { emit(it) }
    /**
     * As with orderDetailResult, every shareId is fetched, repeats included, and a newer shareId
     * cancels the fetch still running for an older one.
     */
    val sharedOrderDetailResult: Flow<GoodsOrderDetail> =
        sharedDetailRequest
            .receiveAsFlow()
            .flatMapLatest { repository.getOrderSharedDetail(it).bindLoading().handleError() }
            .transform { emit(it) }
    /**
     * Each rename is sent, the same listName and orderId again too (a retry after a failure).
     */
    val modifyNameResult: Flow<String> =
        modifyNameRequest
            .receiveAsFlow()
            .flatMapLatest { repository.modifyOrderName(it).bindLoading().handleError() }
            .transform { emit(it) }
    /**
     * Every orderId sent starts a new excel generation; a newer request cancels one that has not
     * yet produced a value.
     */
    val excelResult: Flow<JaExcelRes> =
        excelRequest
            .receiveAsFlow()
            .flatMapLatest { repository.generateExcel(it).bindLoading().handleError() }
            .transform { emit(it) }
    /**
     * Unlike the detail flows, an equal GetShareIdReq sent twice in a row is dropped, so the
     * second share request gets no new result; what counts as equal depends on GetShareIdReq's
     * equals.
     */
    val shareIdResult: Flow<String> =
        shareDetailRequest
            .receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest { repository.getShareId(it).bindLoading().handleError() }
            .transform { emit(it) }

    /**
     * 分页获取订单数据
     */
    fun getOrderList(pageNum: Int, pageSize: Int) = viewModelScope.launch {
        // Each call starts its own coroutine; send suspends until orderPageState is being
        // collected, so calls made with no collector stay as waiting coroutines until
        // viewModelScope is cancelled.
        pageRequest.send(JaPageReq(pageNum, pageSize))
    }

    /**
     * 获取订单数据
     */
    fun generateOrderList() = viewModelScope.launch {
        generateListRequest.send(JaGenerateListReq())
    }

    /**
     * 订单详情
     */
    fun getOrderDetail(orderId: String) = viewModelScope.launch {
        orderDetailRequest.send(orderId)
    }

    /**
     * 获取分享的订单详情
     */
    fun getSharedOrderDetail(shareId: String) = viewModelScope.launch {
        sharedDetailRequest.send(shareId)
    }

    /**
     * 修改单子名称
     */
    fun modifyName(listName: String, orderId: String) = viewModelScope.launch {
        modifyNameRequest.send(JaOrderUpdateReq(listName, orderId))
    }

    /**
     * 生成excel
     */
    fun generateExcel(orderId: String) = viewModelScope.launch {
        excelRequest.send(orderId)
    }

    /**
     * 获取分享id
     */
    fun shareOrderDetail(req: GetShareIdReq) = viewModelScope.launch {
        shareDetailRequest.send(req)
    }

    @JvmName("pageListTransformOf")
    fun pageListTransform(it: Flow<ApiResult<PageInfo<GoodsOrderHeader>>>) = flow {
        it.collect {
            doPageFail(it)

            doPageSuccess(it) {
                emit(it)
            }
        }
    }

    /**
     * A Failure is reported through the layout state and setFail and emits nothing, while a
     * Success emits its value, so collectors see only successful GenerateOrder values; handleError
     * applies the same handling generically.
     */
    fun transformGenerateOrder(it: Flow<ApiResult<GenerateOrder>>) = flow {
        it.collect { result ->
            if (result is ApiResult.Failure) {
                result.throwable.let { exception ->
                    // 4: no-network layout state, 3: error layout state
                    if (exception is NoNetException) {
                        setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    } else {
                        setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    setFail(exception)
                }
            }
            if (result is ApiResult.Success) {
                emit(result.value)
            }
        }
    }

    /**
     * Same handling as transformGenerateOrder, for GoodsOrderDetail results.
     */
    fun transformGoodsOrderDetail(it: Flow<ApiResult<GoodsOrderDetail>>) = flow {
        it.collect { result ->
            if (result is ApiResult.Failure) {
                result.throwable.let { exception ->
                    // 4: no-network layout state, 3: error layout state
                    if (exception is NoNetException) {
                        setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    } else {
                        setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    setFail(exception)
                }
            }
            if (result is ApiResult.Success) {
                emit(result.value)
            }
        }
    }

    /**
     * Delegates to withLoading; every request flow here applies it to the repository flow before
     * handleError.
     */
    private fun <T> Flow<T>.bindLoading(): Flow<T> = withLoading()

    /**
     * Failures switch the layout state and go to setFail; only success values go on.
     */
    private fun <T> Flow<ApiResult<T>>.handleError(): Flow<T> = transform { result ->
        if (result is ApiResult.Failure) {
            // A NoNetException selects the no-network state and any other throwable the error
            // state; the state is set before setFail is called.
            if (result.throwable is NoNetException) setLayoutState(LayoutStateType.STATE_NO_NETWORK) else setLayoutState(LayoutStateType.STATE_ERROR)
            setFail(result.throwable)
        }
        // Failure results emit nothing, so a failed request adds no value to the result flow and
        // its collector simply waits for the next request.
        if (result is ApiResult.Success) emit(result.value)
    }
}
