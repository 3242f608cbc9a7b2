/*
 * Turns the ListViewModel's loading flag on and posts status 10 before the update request flow
 * starts.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel

internal suspend fun ListViewModel.onLoadingStart() {
    setLoading(true)
    postStatus(10)
}
