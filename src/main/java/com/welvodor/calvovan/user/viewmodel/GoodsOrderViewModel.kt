package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.cart.GenerateOrder
import com.welvodor.calvovan.base.bridge.module.cart.GoodsOrderDetail
import com.welvodor.calvovan.base.bridge.module.cart.GoodsOrderHeader
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GoodsOrderViewModel : ListViewModel() {
    /**
     * Emission happens only inside doPageSuccess's block. Failures go to doPageFail.
     */
    fun pageListTransform(it: Flow<ApiResult<PageInfo<GoodsOrderHeader>>>) = flow {
        it.collect {
            doPageFail(it)

            doPageSuccess(it) {
                emit(it)
            }
        }
    }

    /**
     * Failures never reach collectors as values: they switch the layout state and are passed to
     * setFail, so only successful GenerateOrder values are emitted. Nothing upstream runs until
     * the returned flow is collected.
     */
    fun transformGenerateOrder(it: Flow<ApiResult<GenerateOrder>>) = flow {
        it.collect { result ->
            if (result is ApiResult.Failure) {
                result.throwable.let { exception ->
                    // 4: no-network layout state, 3: error layout state
                    if (exception is NoNetException) {
                        setLayoutState(4)
                    } else {
                        setLayoutState(3)
                    }
                    setFail(exception)
                }
            }
            // Results that are neither Failure nor Success emit nothing.
            if (result is ApiResult.Success) {
                emit(result.value)
            }
        }
    }

    /**
     * Same handling as transformGenerateOrder, for order detail results.
     */
    fun transformGoodsOrderDetail(it: Flow<ApiResult<GoodsOrderDetail>>) = flow {
        it.collect { result ->
            if (result is ApiResult.Failure) {
                result.throwable.let { exception ->
                    // 4: no-network layout state, 3: error layout state
                    if (exception is NoNetException) {
                        setLayoutState(4)
                    } else {
                        setLayoutState(3)
                    }
                    setFail(exception)
                }
            }
            if (result is ApiResult.Success) {
                emit(result.value)
            }
        }
    }

}
