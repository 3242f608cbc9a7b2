/*
 * Runs product list searches for a warehouse through three request channels, each read by its own
 * cold flow that calls the repository and emits the pages that succeed. Callers invoke one of the
 * three launch methods, which builds a request with type "4" and sends it to one channel. The flow
 * that reads that channel must be collected for the send to finish. Each flow switches to the
 * newest request and updates the loading status inherited from ListViewModel around every search.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.serial

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchSharedProductListReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPartsClassifyRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class FenveNiaProductViewModel @Inject constructor(
    private val repository: JaPartsClassifyRepository
) : ListViewModel() {

    /**
     * These are rendezvous channels, so a send suspends until a collected flow takes the element.
     * If one flow has two collectors, each request goes to only one of them.
     */
    private val productRequests = Channel<JaSearchSharedProductListReq>()
    private val keywordRequests = Channel<JaSearchSharedProductListReq>()
    private val categoryRequests = Channel<JaSearchSharedProductListReq>()

    /**
     * Each collection starts a new read of productRequests. flatMapLatest cancels a repository
     * flow still running when a newer request arrives, so only the latest request can emit pages.
     */
    val products: Flow<PageInfo<SharedProduct>> = flow {
        productRequests.receiveAsFlow().filterNotNull()
            .flatMapLatest { request ->
                repository.searchFenveNiaProductList(request).onLoadingCompletion().onLoadingStart().onStart {
                    // A non-refresh request posts status 11 and leaves the loading flag alone. A
                    // refresh sets loading and posts 10; onCompletion clears the flag when the
                    // search ends or is cancelled.
                    if (!request.isRefresh) {
                        postStatus(11)
                    } else {
                        setLoading(true)
                        postStatus(10)
                    }
                }.onCompletion { setLoading(false) }
            }.collect { response ->
                //错误处理
                doPageFail(response)
                // 成功处理
                doPageSuccess(response) { dataPage: PageInfo<SharedProduct> ->
                    emit(dataPage)
                }
            }
    }

    /**
     * Requests wait for 300 ms with no newer request, so sending "a", "ab" and "abc" less than 300
     * ms apart searches only for "abc". distinctUntilChanged then drops a request that equals the
     * previous one.
     */
    val keywordProducts: Flow<PageInfo<SharedProduct>> = flow {
        keywordRequests.receiveAsFlow().filterNotNull().debounce(300)
            .distinctUntilChanged().flatMapLatest { request ->
                repository.searchFenveNiaProductList(request).onLoadingCompletion().onLoadingStart().onStart {
                    if (!request.isRefresh) {
                        postStatus(11)
                    } else {
                        setLoading(true)
                        postStatus(10)
                    }
                }.onCompletion { setLoading(false) }
            }.collect { response ->
                //错误处理
                doPageFail(response)
                // 成功处理
                doPageSuccess(response) { dataPage: PageInfo<SharedProduct> ->
                    emit(dataPage)
                }
            }
    }

    val categoryProducts: Flow<PageInfo<SharedProduct>> = flow {
        categoryRequests.receiveAsFlow().filterNotNull()
            .flatMapLatest { request ->
                repository.searchFenveNiaProductList(request).onLoadingCompletion().onLoadingStart().onStart {
                    if (!request.isRefresh) {
                        postStatus(11)
                    } else {
                        setLoading(true)
                        postStatus(10)
                    }
                }.onCompletion { setLoading(false) }
            }.collect { response ->
                //错误处理
                doPageFail(response)
                // 成功处理
                doPageSuccess(response) { dataPage: PageInfo<SharedProduct> ->
                    emit(dataPage)
                }
            }
    }

    /**
     * This sends to categoryRequests, so its results arrive on categoryProducts without the
     * debounce, using the caller's paging.
     */
    fun getSerialListByKeyword(
        warehouseId: String,
        keyword: String,
        pageNum: Int,
        pageSize: Int
    ) = viewModelScope.launch {
        categoryRequests.send(
            JaSearchSharedProductListReq(
                warehouseId = warehouseId,
                keyword = keyword,
                type = "4",
                pageNum = pageNum,
                pageSize = pageSize
            )
        )
    }

    /**
     * This always asks for page 1 with 15 items, and the request goes through the keywordProducts
     * debounce. The launched coroutine stays suspended until that flow is collected.
     */
    fun searchProductList(warehouseId: String, keyword: String) = viewModelScope.launch {
        keywordRequests.send(
            JaSearchSharedProductListReq(
                warehouseId = warehouseId,
                keyword = keyword,
                type = "4",
                pageNum = 1,
                pageSize = 15
            )
        )
    }

    /**
     * secondId may be null and is passed on unchanged. The results arrive on products.
     */
    fun getProductList(
        warehouseId: String,
        secondId: String?,
        pageNum: Int,
        pageSize: Int
    ) = viewModelScope.launch {
        productRequests.send(
            JaSearchSharedProductListReq(
                warehouseId = warehouseId,
                secondId = secondId,
                type = "4",
                pageNum = pageNum,
                pageSize = pageSize
            )
        )
    }
}
