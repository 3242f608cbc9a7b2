/*
 * Clears loading when the goods update flow ends, whatever cause is.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

suspend fun ServerOrderViewModel.goodsListUpdateFailure(cause: Throwable?) {
    setLoading(false)
}
