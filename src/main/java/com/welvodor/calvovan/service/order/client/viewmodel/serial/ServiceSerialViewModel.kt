/*
 * Turns paging and search calls from the UI into page results for serial lists, fetched through
 * ServiceBehavior with the injected repository. Each public call launches a coroutine in
 * viewModelScope that sends a request into one of three channels. Each channel is read by one flow
 * property, whose collector runs the fetch, sets the loading state and emits the page list. The
 * channels are unbuffered, so a send stays suspended until the matching flow is being collected.
 * The Factory builds the instance through the assisted factory, so the ServiceBehavior is supplied
 * when the ViewModel is created.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.serial

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.viewmodel.ServiceSerialViewModelFactory
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoSearchServerSerialReq
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoServiceSerialListReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@FlowPreview
@ExperimentalCoroutinesApi
class ServiceSerialViewModel @AssistedInject constructor(
    private val repository: JaServerClassifyRepository,
    @Assisted private val behavior: ServiceBehavior
) : ListViewModel() {

    /**
     * These are rendezvous channels, one per request stream. receiveAsFlow hands each element to a
     * single collector, so collecting the same property from two places splits the requests
     * between them.
     */
    private val _serialListRequests = Channel<DtoServiceSerialListReq>()
    private val _searchRequests = Channel<DtoSearchServerSerialReq>()
    private val _keywordSearchRequests = Channel<DtoSearchServerSerialReq>()

    /**
     * 分页查询系列列表
     */
    val serialListPages = flow<PageInfo<ServerSerial>> {
        // transformLatest cancels the fetch for an older request as soon as a newer one arrives,
        // so only the latest request's page is emitted. Cancellation still runs onCompletion, so
        // the loading flag is cleared even for an abandoned fetch.
        _serialListRequests.receiveAsFlow().filterNotNull().transformLatest { req ->
            behavior.fetchSerialList(repository, req).onLoadingCompletion().onLoadingStart().onStart {
                // 刷新时显示加载并使用类型 10，加载更多时使用类型 11
                if (req.isRefresh) {
                    setLoading(true)
                    postStatus(10)
                } else {
                    postStatus(11)
                }
            }.onCompletion {
                setLoading(false)
            }.also { emitAll(it) }
        }.collect {
            // Every page result is passed to both doPageFail and doPageSuccess. The list reaches
            // this flow's collector only through the lambda given to doPageSuccess.
            doPageFail(it)
            doPageSuccess(it) { serviceDtoList -> emit(serviceDtoList) }
        }
    }


    /**
     * 搜索（300 毫秒防抖）
     */
    val searchPages = flow<PageInfo<ServerSerial>> {
        // debounce(300) passes a request only after 300 ms with no newer one. For example, three
        // sends 100 ms apart yield just the third, 300 ms after it was sent. distinctUntilChanged
        // then drops a request equal to the last one passed, so repeating an identical query
        // fetches nothing.
        _searchRequests.receiveAsFlow().filterNotNull().debounce(300).distinctUntilChanged().transformLatest { req ->
                behavior.searchSerialList(repository, req).onLoadingCompletion().onLoadingStart().onStart {
                    if (req.isRefresh) {
                        setLoading(true)
                        postStatus(10)
                    } else {
                        postStatus(11)
                    }
                }.onCompletion {
                    setLoading(false)
                }.also { emitAll(it) }
            }.collect {
                doPageFail(it)
                doPageSuccess(it) { serviceDtoList -> emit(serviceDtoList) }
            }
    }

    /**
     * 按关键字分页搜索系列
     */
    val keywordSearchPages = flow<PageInfo<ServerSerial>> {
        // This is the same pipeline as searchPages but without the debounce or the duplicate
        // filter, so every paging request is fetched.
        _keywordSearchRequests.receiveAsFlow().filterNotNull().transformLatest { req ->
            behavior.searchSerialList(repository, req).onLoadingCompletion().onLoadingStart().onStart {
                if (req.isRefresh) {
                    setLoading(true)
                    postStatus(10)
                } else {
                    postStatus(11)
                }
            }.onCompletion {
                setLoading(false)
            }.also { emitAll(it) }
        }.collect {
            doPageFail(it)
            doPageSuccess(it) { serviceDtoList -> emit(serviceDtoList) }
        }
    }

    /**
     * 按关键字搜索系列（第一页，每页 15 条）
     */
    fun searchSerialList(serviceClsId: String?, keyword: String, searchType: String?) = viewModelScope.launch {
        // The page is fixed at 1 with 15 items, and the request goes through the debounced stream.
        // Further pages can be requested with searchByKeyword, which skips the delay.
        _searchRequests.send(
            DtoSearchServerSerialReq(
                serviceClassifyId = serviceClsId,
                keyword = keyword,
                searchType = searchType,
                pageNum = 1,
                pageSize = 15
            )
        )
    }

    /**
     * 分页查询系列信息
     */
    fun loadSerialList(secondaryId: String?, pageNum: Int, pageSize: Int, firstId: String? = null) =
        viewModelScope.launch {
            // The returned Job stays active until a collector of serialListPages has received this
            // request.
            _serialListRequests.send(
                DtoServiceSerialListReq(
                    firstClassifyId = firstId,
                    secClassifyId = secondaryId,
                    pageNum = pageNum,
                    pageSize = pageSize
                )
            )
        }

    /**
     * 按关键字分页搜索系列
     */
    fun searchByKeyword(serviceClsId: String?, keyword: String, searchType: String?, pageNum: Int, pageSize: Int) =
        viewModelScope.launch {
            _keywordSearchRequests.send(
                DtoSearchServerSerialReq(
                    keyword = keyword,
                    serviceClassifyId = serviceClsId,
                    searchType = searchType,
                    pageNum = pageNum, pageSize = pageSize
                )
            )
        }

    class Factory(private val assistedFactory: ServiceSerialViewModelFactory, private val behavior: ServiceBehavior) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not checked. The result is cast to whatever T the caller asked for, so
            // this factory must only be used to request ServiceSerialViewModel.
            return assistedFactory.create(behavior) as T
        }
    }
}
