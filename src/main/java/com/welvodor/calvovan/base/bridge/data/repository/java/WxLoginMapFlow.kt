/*
 * Adapts a Flow of JaWXLoginRes into a Flow of WXLoginInfo that collects upstream only when it is
 * itself collected.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaWXLoginRes
import com.welvodor.calvovan.base.bridge.module.user.WXLoginInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * JaLoginRepositoryImpl.wxLogin 中的微信登录结果映射流
 */
class WxLoginMapFlow(
    private val upstream: Flow<JaWXLoginRes>,
    private val repository: JaLoginRepositoryImpl
) : Flow<WXLoginInfo> {

    override suspend fun collect(collector: FlowCollector<WXLoginInfo>) {
        // Each collection wraps the collector in a new WxLoginMapCollector, which stores and maps
        // each value.
        upstream.collect(WxLoginMapCollector(collector, repository))
    }
}
