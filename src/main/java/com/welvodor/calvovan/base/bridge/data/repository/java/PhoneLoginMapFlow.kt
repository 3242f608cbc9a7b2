/*
 * Presents a flow of login responses as a flow of UserInfo. Each collect call collects the
 * upstream again, and every item is stored before it reaches the collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaLoginRes
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PhoneLoginMapFlow(
    private val upstream: Flow<JaLoginRes>,
    private val repo :JaLoginRepositoryImpl
) : Flow<UserInfo> {

    override suspend fun collect(collector: FlowCollector<UserInfo>) {
        upstream.collect(PhoneLoginMapCollector(collector,repo))
    }
}
