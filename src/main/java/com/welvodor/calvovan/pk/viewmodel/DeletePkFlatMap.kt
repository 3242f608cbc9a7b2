package com.welvodor.calvovan.pk.viewmodel

import com.welvodor.calvovan.base.bridge.data.repository.java.JaPkRepository

// Deletes the given PKs and wraps the resulting flow with the view model's loading state.
suspend fun deletePkFlatMap(model: PkViewModel, repository: JaPkRepository, list: List<String>) = model.run {
    // Runs inside model.run so withLayoutState and asResultFlow resolve against this view model.
    val dealWithEmptyResult = repository.deletePk(list)
    this.withLayoutState(dealWithEmptyResult).asResultFlow()
}
