/*
 * Loads the detail data for one service category and exposes it as a flow for the screen.
 * getServerTimeDetail queues a request on a channel, and homeData reads each request, loads it
 * from the repository and turns the result into loading, layout and failure states. Only
 * successful data reaches subscribers, and the last first-class service entry is marked selected
 * first.
 */
package com.welvodor.calvovan.service.order.engineer.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaIntroduceDetailReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServeRepository
import com.welvodor.calvovan.base.bridge.module.service.order.IntroduceHomeData
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest

/**
 * 服务时间
 * 描述: 介绍页的详情页
 */
@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class ServerTimeViewModel @Inject constructor(
    private val repository: JaServeRepository
) : ListViewModel() {


    /**
     * This channel has no buffer, so each send waits until homeData's collector takes the request.
     */
    private val requests = Channel<JaIntroduceDetailReq>()

    val homeData: Flow<IntroduceHomeData> = flow {
        // A new request cancels the load still running for the old one.
        requests.receiveAsFlow().transformLatest {
            // Loading turns on when the repository flow starts and off when it ends or throws; a
            // thrown exception stops here, so nothing reaches the collect below.
            emitAll(repository.getIntroduceDetail(it).onStart {
                setLoading(true)
            }.onCompletion {
                setLoading(false)
            }.catch {
                setLoading(false)
            })
        }.collect { result ->
            when (result) {
                is ApiResult.Failure -> {
                    // A NoNetException shows the no-network state and any other failure shows the
                    // error state; both cases also pass the throwable to setFail.
                    if (result.throwable is NoNetException) {
                        // 无网络
                        setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    } else {
                        // 加载失败
                        setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    setFail(result.throwable)
                }
                is ApiResult.Success -> {
                    // 加载成功
                    setLayoutState(LayoutStateType.STATE_CONTENT)
                    emit(result.value)
                }
            }

        }
    }.map {
        it.apply {
            // The received object is changed in place: with three entries, index 2 gets isSelected
            // set to true; a null or empty list is left as is.
            it.extData?.firstClassServiceList?.let {
                if (it.isNotEmpty()) {
                    it.last().isSelected = true
                }
            }
        }
    }


    /**
     * 获取指定分类id下的详情页数据
     */
    fun getServerTimeDetail(id: String): Job {
        // The returned Job completes only after the collector of homeData has taken the request.
        return viewModelScope.launch {
            requests.send(JaIntroduceDetailReq(id, 0.0, 0.0, ""))
        }
    }

    /**
     * Java callers see this setter as setDialogPageSize instead of setPageSize.
     */
    @set:JvmName("setDialogPageSize") var pageSize = 6


}
