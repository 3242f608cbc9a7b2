package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReviewCustomerListReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerReviewRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.review.EngineerReviewDetail
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

class ServerReviewViewModel(private val repository: JaServerReviewRepository) : ListViewModel() {

    /**
     * 客户评价列表流
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val engineerReviews: Flow<PageInfo<EngineerReviewDetail>>
        get() {
            // Each read builds a new chain. The trigger has no replay, so requests sent before
            // collection starts are lost.
            return customerList().pageListTransform()
        }

    // <editor-fold desc="客户评价列表">
    /**
     * 获取客户评价列表
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val customerListTrigger = MutableSharedFlow<IPageReq>()


    /**
     * transformLatest cancels a still-running request when a new one arrives, so only the latest
     * request's results are emitted. Each request must be a JaReviewCustomerListReq or the cast
     * throws.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun customerList() = customerListTrigger.transformLatest { req ->

        val eventFlow = repository.getReviewCustomerList(req as JaReviewCustomerListReq)
            .onStart {
                // 11 when loading more, 10 (after showing loading) on refresh
                if (req.isRefresh().not()) postStatus(11)
                else {
                    setLoading(true)
                    postStatus(10)
                }
            }
            .catch {
                // The error is not rethrown. This request's flow ends, and later requests still
                // run.
                setLoading(false)
            }

        emitAll(eventFlow)
    }

    // </editor-fold>


    fun <T> Flow<ApiResult<PageInfo<T>>>.pageListTransform() = flow<PageInfo<T>> {
        this@pageListTransform.collect {
            it.doPageFail()
            // Pages reach collectors only from inside this block.
            it.doPageSuccess {
                emit(this)
            }
        }
    }

}
