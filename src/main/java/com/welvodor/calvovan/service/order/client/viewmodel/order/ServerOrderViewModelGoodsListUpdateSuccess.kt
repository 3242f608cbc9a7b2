/*
 * Sets loading and posts status 10 when a goods update starts.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

suspend fun ServerOrderViewModel.goodsListUpdateSuccess() {
    setLoading(true)
    postStatus(10)
}
