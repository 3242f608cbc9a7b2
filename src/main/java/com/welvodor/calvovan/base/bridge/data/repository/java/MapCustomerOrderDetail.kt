package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCustomerOrderDetailRes
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * 客户订单详情 Data→Module Map
 */
internal fun JaServeRepositoryImpl.mapCustomerOrderDetail(
    source: Flow<JaCustomerOrderDetailRes>,
): Flow<CustomerOrderDetail> = source.map { res ->
    jaCustomerOrderDetailRemote2ModuleMapper.map(res)
}
