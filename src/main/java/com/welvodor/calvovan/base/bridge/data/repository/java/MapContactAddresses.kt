package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaContactAddressRes
import com.welvodor.calvovan.base.bridge.module.service.order.ContactAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * 地址列表 Data → Module Map
 */
internal fun JaServeRepositoryImpl.mapContactAddresses(
    source: Flow<List<JaContactAddressRes>>,
): Flow<List<ContactAddress>> = source.map { list ->
    list.map { res -> jaContactAddressRemote2ModuleMapper.map(res) }
}
