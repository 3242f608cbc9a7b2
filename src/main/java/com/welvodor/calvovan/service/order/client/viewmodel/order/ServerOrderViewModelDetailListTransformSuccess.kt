/*
 * Sets the list to loading and posts status 10 when the detail flow starts.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel

suspend fun ListViewModel.detailListTransformSuccess() {
    setLoading(true)
    postStatus(10)
}
