package com.welvodor.calvovan.pk.viewmodel

import com.welvodor.calvovan.base.bridge.data.repository.java.JaPkRepository

// Saves the new PK order and wraps the resulting flow with the view model's loading state.
suspend fun sortPkListFlatMap(model: PkViewModel, repository: JaPkRepository, list: MutableList<String>) = model.run {
    // The list is handed over as given, so its current order is what sortPkList receives.
    val dealWithEmptyResult = repository.sortPkList(list)
    this.withLayoutState(dealWithEmptyResult).asResultFlow()
}
