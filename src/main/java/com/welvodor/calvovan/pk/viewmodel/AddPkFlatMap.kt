package com.welvodor.calvovan.pk.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkAddReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPkRepository

// Adds a PK and wraps the resulting flow with the view model's loading state.
suspend fun addPkFlatMap(model: PkViewModel, repository: JaPkRepository, req: JaPkAddReq) = model.run {
    // The request goes to the repository unchanged; model.run binds withLayoutState to this view
    // model.
    val dealWithEmptyResult = repository.addPk(req)
    this.withLayoutState(dealWithEmptyResult).asResultFlow()
}
