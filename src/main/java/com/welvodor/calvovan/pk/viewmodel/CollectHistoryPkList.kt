package com.welvodor.calvovan.pk.viewmodel

import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend inline fun PkViewModel.collectHistoryPkList(
    collector: FlowCollector<Any?>,
    userId: String
) {
    // Both the given userId and LoginHelper.getUserId() go to the repository, wrapped like the other
    // list collectors.
    collector.emitAll(
        onListLoadingCompletion(
            onListLoadingStart(
                pkRepository.getHistoryPkList(
                    userId,
                    LoginHelper.getUserId()
                )
            )
        )
    )
}
