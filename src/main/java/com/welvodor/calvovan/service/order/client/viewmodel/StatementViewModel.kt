package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.statement.StatementBillingInfo
import com.welvodor.calvovan.base.bridge.module.service.statement.StatementDetail
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StatementViewModel : ListViewModel() {

    /**
     * Only Success values are emitted; a failure changes the layout state and emits nothing, so
     * collectors simply see no value.
     */
    private fun Flow<ApiResult<Pair<Boolean, Boolean>>>.transformTips() = flow {
        collect {
            if (it is ApiResult.Failure) {
                val throwable = it.throwable
                val showFail = false
                // layout state 4 for a missing network, 3 for any other failure
                when (throwable) {
                    is NoNetException -> setLayoutState(4)
                    else -> setLayoutState(3)
                }
                if (showFail) {
                    setFail(throwable)
                }
            }
            if (it is ApiResult.Success) {
                emit(it.value)
            }
        }
    }

    /**
     * Unlike transformTips, a failure is passed to setFail rather than the layout state, and a
     * Success may emit null.
     */
    private fun Flow<ApiResult<StatementBillingInfo?>>.transformBilling() = flow {
        collect {
            if (it is ApiResult.Failure) {
                setFail(it.throwable)
            }
            if (it is ApiResult.Success) {
                emit(it.value)
            }
        }
    }

    private fun Flow<ApiResult<PageInfo<StatementDetail>>>.pageListTransform() =
        flow {
            collect {
                // Every result goes through both helpers, failure handling first; only
                // doPageSuccess receives emit.
                doPageFail(it)
                doPageSuccess(it) { info -> emit(info) }
            }
        }
}
