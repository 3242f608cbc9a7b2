/*
 * Posts the list model's start-of-request status, using the same logic as the onStart hook of the
 * same-series request.
 */
package com.welvodor.calvovan.pk.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel

internal suspend fun pageListTransform5Start(it: IPageReq, model: ListViewModel) {
    // Only a refresh request turns loading on, and it does so before posting 10.
    if (!it.isRefresh) {
        model.postStatus(11)
    } else {
        model.setLoading(true)
        model.postStatus(10)
    }
}
