/*
 * Marks the start of a page request: a refresh turns loading on and posts one status, while a
 * further page only posts another.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel

// Numeric arguments are ListViewModel's status codes.
internal suspend fun ListViewModel.onPageStart(req: IPageReq) {
    if (!req.isRefresh) {
        postStatus(11)
        return
    }
    setLoading(true)
    postStatus(10)
}
