/*
 * A Hilt view model that loads report classification lists and paged serial lists from the
 * repository, each started by pushing into a shared flow. The exposed flows are cold, so they only
 * work while collected. flatMapLatest means a newer trigger cancels the request still running.
 * Results set layout or loading state through ListViewModel helpers before values are emitted.
 */
package com.welvodor.calvovan.report.publish.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchServerSerialListReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaReportPublishRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class ReportSerialListViewModel  @Inject constructor(
    private val repository: JaReportPublishRepository
): ListViewModel() {
    private val classifyTrigger = MutableSharedFlow<String>()
    /**
     * Each collector of this flow subscribes to the trigger on its own, so two collectors start
     * two requests per trigger.
     */
    val classifyList: Flow<List<ServerPrimaryClassify>> = flow {
        classifyTrigger.flatMapLatest {
            val result = repository.getPrimarySecondaryClassifyList().onLoadingStart().onLoadingCompletion()
            result
        }.collect {
            when(it) {
                is ApiResult.Success -> {
                    setLayoutState(LayoutStateType.STATE_CONTENT)
                    // A null success value is emitted as an empty list.
                    emit(it.value.orEmpty())
                }
                is ApiResult.Failure -> {
                    // A missing connection shows the no-network layout and any other failure shows
                    // the error layout; setFail receives the throwable in both cases.
                    if (it.throwable is NoNetException) {
                        setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    } else {
                        setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    setFail(it.throwable)
                }
            }
        }
    }

    private val serialRequest = MutableSharedFlow<JaSearchServerSerialListReq>()
    val serialPage: Flow<PageInfo<ServerSerial>> = flow {
        // A newer request cancels the running one.
        serialRequest.flatMapLatest {
            repository.getServerSerialList(it).onStart {
                // A refresh turns on loading and posts status 10; any other request only posts
                // status 11.
                if (!it.isRefresh) postStatus(11) else {
                    setLoading(true);
                    postStatus(10)
                }
            }.onCompletion {
                // This also runs when a newer request cancels this one, so loading is cleared.
                setLoading(false)
            }
        }.collect {
            doPageFail(it)
            doPageSuccess(it) { pageData ->
                emit(pageData)
            }
        }
    }

    fun getClassifyPageList() = viewModelScope.launch {
        // The string carries no data; emitting it only wakes classifyList.
        classifyTrigger.emit("")
    }

    fun getServerSerialList(request: JaSearchServerSerialListReq) = viewModelScope.launch {
        // With no replay, this request is dropped if nothing is collecting serialPage yet.
        serialRequest.emit(request)
    }
}
