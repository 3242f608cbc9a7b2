package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel

// Runs when the list flow starts: shows loading, then posts the start status.
suspend inline fun listTransform3(model: ListViewModel) {
    // Loading is switched on before the start status is posted.
    model.setLoading(true)
    model.postStatus(10)
}
