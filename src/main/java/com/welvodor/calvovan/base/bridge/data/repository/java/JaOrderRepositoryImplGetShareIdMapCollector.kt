/*
 * Takes each upstream value as a GetShareIdRes and emits its id. A null id is emitted as an empty
 * string.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.common.net.response.GetShareIdRes
import kotlinx.coroutines.flow.FlowCollector

class JaOrderRepositoryImplGetShareIdMapCollector<T>(
    private val downstream: FlowCollector<String>
) : FlowCollector<T> {

    /**
     * The cast throws ClassCastException if upstream sends any other type.
     */
    override suspend fun emit(value: T) =
        downstream.emit((value as GetShareIdRes).id.orEmpty())
}
