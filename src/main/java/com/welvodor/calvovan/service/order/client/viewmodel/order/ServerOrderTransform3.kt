/*
 * When invoked, marks the list model as loading and then posts status 10.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel

class ServerOrderTransform3(
    private val `$model`: ListViewModel,
) {
    suspend operator fun invoke() {
        `$model`.setLoading(true)
        `$model`.postStatus(10)
    }
}
