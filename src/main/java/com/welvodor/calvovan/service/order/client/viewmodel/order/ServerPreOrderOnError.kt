/*
 * Responds to an error by switching the list model's loading flag off, without any other model
 * change.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel

class ServerPreOrderOnError(
    private val model: ListViewModel,
) {
    suspend fun run(throwable: Throwable) {
        model.setLoading(false)
    }
}
