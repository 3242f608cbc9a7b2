/*
 * Begins a load by setting the list model's loading flag on, then posting status 10 to it.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel

class ServerPreOrderOnStart(
    private val model: ListViewModel,
) {
    suspend fun run() {
        model.setLoading(true)
        model.postStatus(10)
    }
}
