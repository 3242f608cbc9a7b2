/*
 * Turns ApiResult values into strings for the downstream collector, reporting each failure to the
 * view model and forwarding only successful values.
 */
package com.welvodor.calvovan.message.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingResultCollector(
	private val _downstream: FlowCollector<String>,
	private val _model: MessageViewModel
) : FlowCollector<ApiResult<*>> {

	override suspend fun emit(value: ApiResult<*>) {
		if (value is ApiResult.Failure) {
			val e = value.throwable
			// 3: data error, 4: no network
			_model.setLayoutState(
				if (e !is NoNetException) LayoutStateType.STATE_ERROR else LayoutStateType.STATE_NO_NETWORK
			)
			// The layout state is set before the throwable is recorded; the failure then falls
			// through the when below without reaching downstream.
			_model.setFail(e)
		}

		when (value) {
			is ApiResult.Success -> _downstream.emit(value.value as String)
			else -> {}
		}
	}
}
