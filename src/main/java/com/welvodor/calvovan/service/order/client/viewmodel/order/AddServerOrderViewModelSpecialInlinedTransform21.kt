/*
 * Adapts a flow of nullable ApiResult values for the view model. A Failure sets a no-network or
 * error layout state and is passed to offShelfErrorHandler. A Success emits its value to the
 * wrapped collector, and a null result emits nothing.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

class AddServerOrderViewModelSpecialInlinedTransform21<T>(
	private val `$this_specialInlinedServerOrderResult`: FlowCollector<T?>,
	val model: AddServerOrderViewModel,
) : FlowCollector<ApiResult<T?>?> {
	public override suspend fun emit(value: ApiResult<T?>?) {
		val apiResult: ApiResult<T?>? = value
		val errorHandler = model.offShelfErrorHandler
		if (apiResult is ApiResult.Failure) {
			val throwable3: Throwable = apiResult.throwable
			// Only NoNetException gives STATE_NO_NETWORK, and any other throwable gives
			// STATE_ERROR.
			if (throwable3 is NoNetException) {
				this.model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
			} else {
				this.model.setLayoutState(LayoutStateType.STATE_ERROR)
			}
			val showErrorMessage = false
			if (showErrorMessage) {
				model.showError(throwable3)
			}
			// The handler runs after the layout state is set, for both kinds of failure.
			errorHandler(throwable3)
		}
		if (apiResult is ApiResult.Success) {
			`$this_specialInlinedServerOrderResult`.emit(apiResult.value)
		}
	}
}
