/*
 * Loads a classify list and paged products of a serial through the repository and exposes them as
 * flows. Callers push triggers into two shared flows. Each flow drops consecutive duplicates,
 * switches to the latest repository call, and turns every ApiResult into layout state, failure
 * info or emitted values. The shared flows keep no replay, so collectors should subscribe to
 * classifyList and productPages before the load methods run, or those triggers are lost.
 */
package com.welvodor.calvovan.post.base.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaProductListBySerialReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPostPublishRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class PostProductListViewModel @Inject constructor(
    private val repository: JaPostPublishRepository
) : ListViewModel() {

    private val _keywordFlow = MutableSharedFlow<String>()
    private val _requestFlow = MutableSharedFlow<JaProductListBySerialReq>()
    /**
     * Turned into the keyword string so consecutive calls give "1", "2", "3" and never repeat.
     */
    private var classifyLoadCount = 0

    /**
     * Primary/secondary classify list; failures update the layout state instead of emitting.
     */
    val classifyList: Flow<List<PrimaryClassify>> = _keywordFlow
        .distinctUntilChanged()
        .flatMapLatest {
            // The keyword's value is ignored; it only re-triggers the fetch, and a newer trigger
            // cancels a fetch still running.
            repository
                .getPrimarySecondaryClassifyList()
                .onLoadingStart()
                .onLoadingCompletion()
        }
        .transform {
            when (it) {
                is ApiResult.Failure -> {
                    // layout state 4: no network, 3: other failure
                    if (it.throwable is NoNetException) {
                        setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    } else {
                        setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    // Nothing is emitted on failure, so collectors keep the last list they
                    // received.
                    setFail(it.throwable)
                }

                is ApiResult.Success -> {
                    setLayoutState(LayoutStateType.STATE_CONTENT)
                    emit(it.value)
                }
            }
        }

    /**
     * Paged product list of the requested serial.
     */
    val productPages: Flow<PageInfo<Product>> = _requestFlow
        .distinctUntilChanged()
        .flatMapLatest {
            // A newer request cancels an unfinished load, while a request equal to the previous
            // one is dropped before reaching here.
            repository
                .getProductListBySerial(it)
                .onStart {
                    // status 10 on refresh, 11 when loading a further page
                    if (!it.isRefresh) {
                        postStatus(11)
                    } else {
                        // Only a refresh sets loading; onCompletion clears it after either kind,
                        // including on cancellation.
                        setLoading(true)
                        postStatus(10)
                    }
                }
                .onCompletion { setLoading(false) }
        }
        .transform {

            // Every result goes through both helpers, and values reach collectors only through the
            // block given to doPageSuccess.
            this@PostProductListViewModel.doPageFail(it)
            this@PostProductListViewModel.doPageSuccess(it) {
                emit(it)
            }
        }

    /**
     * Every call emits a new value, so distinctUntilChanged lets each call through.
     */
    fun loadClassifyList() = viewModelScope.launch { _keywordFlow.emit((++classifyLoadCount).toString()) }

    fun loadProductListBySerial(req: JaProductListBySerialReq) =
        viewModelScope.launch { _requestFlow.emit(req) }
}
