package com.welvodor.calvovan.pk.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPackPkAddReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPkRepository

// Adds PKs to a pack and wraps the resulting flow with the view model's loading state.
suspend fun addPkToPackFlatMap(model: PkViewModel, repository: JaPkRepository, req: JaPackPkAddReq) = model.run {
    // Takes a JaPackPkAddReq rather than JaPkAddReq; the result is wrapped like the other PK
    // calls.
    val dealWithEmptyResult = repository.addPkToPack(req)
    this.withLayoutState(dealWithEmptyResult).asResultFlow()
}
