package com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel

class FavoriteContentPageStart(
    private val model: ListViewModel,
    private val req: IPageReq
) {
    /**
     * Runs before the page request is collected, so the loading state appears before any result.
     */
    suspend fun run() {
        // Loading more pages only posts a status; a refresh also shows the loading state
        if (!req.isRefresh) {
            model.postStatus(11)
            return
        }
        model.setLoading(true)
        model.postStatus(10)
    }
}
