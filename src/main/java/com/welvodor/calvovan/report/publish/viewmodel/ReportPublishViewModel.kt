/*
 * Turns report-detail and report-publish requests into result streams for a screen. The two public
 * functions push an order number or a publish request into private shared flows, and the exposed
 * flows map each one to a repository call through flatMapLatest, so a newer input cancels a call
 * still running. Successes are emitted downstream. Failures set the layout state and call setFail,
 * except report violations, whose URL goes to violationUrlFlow instead. The input flows keep no
 * replay, so a screen must collect the exposed flows before calling the functions, or the input is
 * dropped.
 */
package com.welvodor.calvovan.report.publish.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReportPublishReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaReportPublishRepository
import com.welvodor.calvovan.base.net.ApiErrorCodeManager
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.JsonUtils
import com.welvodor.calvovan.base.widget.controller.viewmodel.LoadingViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
@HiltViewModel
@FlowPreview
class ReportPublishViewModel @Inject constructor(
    private val repository: JaReportPublishRepository,
) :
    LoadingViewModel() {
    /**
     * Feeds publishResult. Anything emitted here reaches violationUrls only while
     * publishResultFlow is being collected.
     */
    private val publishRequests = MutableSharedFlow<JaReportPublishReq>()
    private val violationUrls = MutableSharedFlow<String?>()

    private val orderNumbers = MutableSharedFlow<String>()

    /**
     * Each collector of reportDetailFlow runs its own copy of this chain, so two collectors send
     * two detail requests for each order number.
     */
    private val reportDetail =
        orderNumbers.asSharedFlow().flatMapLatest {
            repository.getReportDetail(it)
                .loadingCatch()
                .onLoadingCompletion()
        }.transform { result ->
            when (result) {
                is ApiResult.Success -> {
                    emit(result.value)
                }

                is ApiResult.Failure -> {
                    // 4: no network, 3: failure
                    if (result.throwable is NoNetException) {
                        setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    } else {
                        setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    setFail(result.throwable)
                }
            }
        }


    private val publishResult =
        publishRequests.asSharedFlow().distinctUntilChanged().flatMapLatest {
            repository.publishReport(it).loadingCatch().onLoadingCompletion()
        }.transform { result ->
            when (result) {
                is ApiResult.Success -> {
                    emit(result.value)
                }

                is ApiResult.Failure -> {
                    //无网络
                    if (result.throwable is NoNetException) {
                        setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    } else {
                        setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    //Api接口层 请求成功 但是返回错误code的异常
                    if (result.throwable is NetworkResponse.ApiErrorException) {
                        // setFail is not called in this branch. The URL comes from the error
                        // body's data object and is null when data is absent.
                        if (ApiErrorCodeManager.isReportViolation(result.throwable)) {
                            //违规上报
                            val data = JsonUtils.getJsonObject(
                                result.throwable.errorResponse,
                                "data",
                                null
                            )
                            val url = data?.getString("url")
                            violationUrls.emit(url)
                        } else {
                            setFail(result.throwable)
                        }
                    } else {
                        setFail(result.throwable)
                    }
                }
            }
        }


    @OptIn(FlowPreview::class)
    val violationUrlFlow = violationUrls.asSharedFlow().distinctUntilChanged()

    val publishResultFlow
        get() = publishResult

    val reportDetailFlow
        get() = reportDetail

    fun publishReport(jaReportPublishReq: JaReportPublishReq) = viewModelScope.launch {
        publishRequests.emit(jaReportPublishReq)
    }

    fun getReportDetail(orderNumber: String) = viewModelScope.launch {
        orderNumbers.emit(orderNumber)
    }
}
