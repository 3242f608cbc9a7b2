/*
 * Forwards pkRepository.changePk(req), wrapped by onLoadingStart and then onLoadingCompletion,
 * into the collector, suspending until emitAll finishes.
 */
package com.welvodor.calvovan.pk.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkUpdateReq
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend inline fun PkViewModel.collectChangePk(
    collector: FlowCollector<Any?>,
    req: JaPkUpdateReq
) {
    collector.emitAll(onLoadingCompletion(onLoadingStart(pkRepository.changePk(req))))
}
