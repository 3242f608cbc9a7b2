/*
 * Turns a flow of JaLoginRes into a flow of UserInfo. Each collect subscribes to the upstream
 * again and routes every item through an UmLoginMapCollector that wraps the downstream collector
 * and the repository.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaLoginRes
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UmLoginMapFlow(
    private val upstream: Flow<JaLoginRes>,
    private val impl: JaLoginRepositoryImpl,
) : Flow<UserInfo> {

    override suspend fun collect(collector: FlowCollector<UserInfo>) {
        upstream.collect(
            UmLoginMapCollector(collector, impl)
        )
    }
}
