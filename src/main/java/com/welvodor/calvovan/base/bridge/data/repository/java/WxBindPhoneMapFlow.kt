/*
 * Turns a flow of JaLoginRes into UserInfo by collecting the upstream through
 * WxBindPhoneMapCollector, so every item is written to the local database before it is emitted
 * downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaLoginRes
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WxBindPhoneMapFlow(
    private val upstream: Flow<JaLoginRes>,
    private val impl: JaLoginRepositoryImpl,
) : Flow<UserInfo> {

    override suspend fun collect(collector: FlowCollector<UserInfo>) {
        upstream.collect(
            WxBindPhoneMapCollector(collector, impl)
        )
    }
}
