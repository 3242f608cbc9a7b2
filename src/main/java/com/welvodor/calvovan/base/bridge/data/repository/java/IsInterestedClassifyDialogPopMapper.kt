/*
 * Cold Flow<Boolean> over a pop-up response flow: every collect call re-collects the source
 * through IsInterestedClassifyDialogPopCollector, so upstream work repeats per collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaInterestedPopRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsInterestedClassifyDialogPopMapper(
    private val source: Flow<JaInterestedPopRes>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            IsInterestedClassifyDialogPopCollector(collector)
        )
    }
}
