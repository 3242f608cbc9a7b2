/*
 * Turns serial-id requests into a stream of product pages while setting loading, layout-state and
 * status signals along the way. fetchProductList pushes a request into a shared flow. Each
 * collector of productList gets its own pipeline that listens to that flow, runs one repository
 * fetch per request and emits only successful pages. The shared flow has no replay, so a request
 * sent while nothing is collecting productList is lost.
 */
package com.welvodor.calvovan.service.base.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPartsProductReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPartsClassifyRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProduct
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class PartsProductViewModel @Inject constructor(private val partsClassifyRepository: JaPartsClassifyRepository) :
    ListViewModel() {

    /**
     * 保存有效的过滤请求
     */
    private val productRequests = MutableSharedFlow<JaPartsProductReq>()


    /**
     * 产品列表
     */
    val productList: Flow<PageInfo<ServerProduct>> = flow {
        // distinctUntilChanged skips a request equal to the one before it; transformLatest cancels
        // a fetch still running when a new request arrives.
        productRequests.asSharedFlow().distinctUntilChanged().transformLatest { req ->
            emitAll(
                partsClassifyRepository.getMachineProductList(req).withFailure().withLoading()
                    .onStart {
                        // Runs before each fetch starts, so loading is shown even if the fetch
                        // fails at once.
                        setLoading(true)
                        postStatus(10)
                    }
                    .catch { setLoading(false) }
            )
        }.collect {
            // A failure emits nothing downstream: a NoNetException shows the no-network layout,
            // and any other error shows the error layout.
            if (it is ApiResult.Failure) {
                when (val throwable = it.throwable) {
                    is NoNetException -> setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    else -> setLayoutState(LayoutStateType.STATE_ERROR)
                }
                postStatus(15)
                setFail(it.throwable)
            }
            if (it is ApiResult.Success) {
                setLayoutState(LayoutStateType.STATE_CONTENT)
                postStatus(13)
                postStatus(12)
                // Only successful results reach collectors, as the raw page value.
                this.emit(it.value)
            }
        }
    }


    /**
     * Asks for the list without paging by taking the page number and size from JaPageReq.noPage.
     */
    fun fetchProductList(serialId: String) = viewModelScope.launch {
        productRequests.emit(
            JaPartsProductReq(
                serialId,
                pageNum = JaPageReq.noPage.pageNum,
                pageSize = JaPageReq.noPage.pageSize
            )
        )
    }
}
