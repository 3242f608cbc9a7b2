/*
 * Adapts a Flow of JaInterestedRes into a Flow of InterestedCombineData; nothing runs until
 * collect, which then routes every upstream item through a new
 * InterestedIndustryClassifyListCollector bound to the caller's collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaInterestedRes
import com.welvodor.calvovan.base.bridge.module.InterestedCombineData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InterestedIndustryClassifyListFlow (
    private val upstream: Flow<JaInterestedRes>,

    ) : Flow<InterestedCombineData> {


    override suspend fun collect(collector: FlowCollector<InterestedCombineData>) {
        upstream.collect(
            InterestedIndustryClassifyListCollector(
                downstream = collector,
            )
        )
    }
}
