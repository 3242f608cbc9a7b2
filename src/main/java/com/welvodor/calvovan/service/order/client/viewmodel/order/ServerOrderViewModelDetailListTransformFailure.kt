/*
 * Clears the list's loading flag when the detail flow ends; cause is ignored.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel

suspend fun ListViewModel.detailListTransformFailure(cause: Throwable?) {
    setLoading(false)
}
