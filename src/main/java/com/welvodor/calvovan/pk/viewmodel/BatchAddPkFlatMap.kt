package com.welvodor.calvovan.pk.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkAddReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPkRepository

// Adds several PKs at once and wraps the resulting flow with the view model's loading state.
suspend fun batchAddPkFlatMap(model: PkViewModel, repository: JaPkRepository, req: JaPkAddReq) = model.run {
    // Takes the same JaPkAddReq as addPk but goes through batchAddPk, wrapped identically.
    val dealWithEmptyResult = repository.batchAddPk(req)
    this.withLayoutState(dealWithEmptyResult).asResultFlow()
}
