/*
 * Collecting it feeds upstream phone check responses through the check collector. Only responses
 * whose isExists is false come out, as strings, and any other response ends collection with an
 * exception.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPhoneExistsRes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 2) 对数据本身做校验
 */
internal class PhoneExistsCheckFlow(
    private val upstream: Flow<JaPhoneExistsRes>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(PhoneExistsCheckCollector(collector))
    }
}
