/*
 * Handles each API result carrying solution types for the solution view model. A success sets
 * content state and then forwards the list downstream. A failure sets the no-network or error
 * layout and forwards nothing. Other result kinds are ignored.
 */
package com.welvodor.calvovan.solution.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.home.entity.SolutionTypeEntity
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Updates the page state from each result and forwards successful type lists.
 */
internal class SolutionTypeTransformCollector(
    private val collector: FlowCollector<List<SolutionTypeEntity>>,
    private val model: SolutionViewModel
) : FlowCollector<ApiResult<List<SolutionTypeEntity>>> {
    override suspend fun emit(value: ApiResult<List<SolutionTypeEntity>>) {
        when (value) {
            is ApiResult.Success -> {
                val result = value.value
                model.setLayoutState(LayoutStateType.STATE_CONTENT)
                // Content state is set before emitting, so downstream work runs with the page
                // already showing content.
                collector.emit(result)
            }

            is ApiResult.Failure -> {
                val ex = value.throwable
                // Only a NoNetException selects the no-network layout; every other throwable falls
                // back to the error layout.
                if (ex is NoNetException) {
                    model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    model.setLayoutState(LayoutStateType.STATE_ERROR)
                }
                val showFail = false
                if (showFail) {
                    model.setFail(ex)
                }
            }

            else -> {}
        }
    }
}
