package com.welvodor.calvovan.pk.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaMyPkListReq
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend inline fun PkViewModel.collectManagePkList(
    collector: FlowCollector<Any?>,
    req: JaMyPkListReq
) {
    // The request comes prepared, so LoginHelper.getUserId() is not read here.
    collector.emitAll(onListLoadingCompletion(onListLoadingStart(pkRepository.getManagePkList(req))))
}
