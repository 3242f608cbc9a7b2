/*
 * Collects a whole flow of ApiResult values through one IntResultCollector built from the
 * downstream collector and the model.
 */
package com.welvodor.calvovan.solution.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun Flow<ApiResult<*>>.collectIntResults(downstream: FlowCollector<Int>, model: SolutionViewModel) {
    collect(IntResultCollector(downstream, model))
}
