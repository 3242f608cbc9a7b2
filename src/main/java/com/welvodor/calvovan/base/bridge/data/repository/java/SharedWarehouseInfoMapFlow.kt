/*
 * Maps an upstream flow of NetworkResponse<JaPageRes<JaSharedProductRes>> into
 * warehouse-and-classify pairs by collecting it through SharedWarehouseInfoMapCollector. Its
 * output type is the input type of SharedWarehouseApiResultFlow, so the two can be chained.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSharedProductRes
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedClassify
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedWarehouse
import com.welvodor.calvovan.base.net.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

//region 共享仓
class SharedWarehouseInfoMapFlow(
    private val upstream: Flow<NetworkResponse<JaPageRes<JaSharedProductRes>>>,
    private val repository: JaFenveNiaRepositoryImpl
) : Flow<Pair<SharedWarehouse, List<SharedClassify>>> {
    /**
     * The repository is handed to the collector because its mappers do the conversion. A failed
     * response makes upstream.collect throw, which ends this call.
     */
    override suspend fun collect(collector: FlowCollector<Pair<SharedWarehouse, List<SharedClassify>>>) {
        upstream.collect(
            SharedWarehouseInfoMapCollector(
                collector,
                repository
            )
        )
    }
}
