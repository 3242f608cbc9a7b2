/*
 * Puts the list model into loading and posts status 10, the same steps listTransform11 runs in
 * onStart before its request.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel

suspend fun listTransform13Start(model: ListViewModel) {
    model.setLoading(true)
    model.postStatus(10)
}
