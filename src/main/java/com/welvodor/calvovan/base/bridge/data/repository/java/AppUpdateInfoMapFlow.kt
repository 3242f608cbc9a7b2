package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaAppUpdateInfoRes
import com.welvodor.calvovan.base.bridge.module.user.AppUpdateInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将每次发射的数据转换成AppUpdateInfo形式
 */
class AppUpdateInfoMapFlow(
    private val upstream: Flow<JaAppUpdateInfoRes>,
    private val repository: JaUserRepositoryImpl
) :
    Flow<AppUpdateInfo> {
    /**
     * Every collect call collects upstream anew and maps each JaAppUpdateInfoRes to
     * AppUpdateInfo in emission order.
     */
    override suspend fun collect(collector: FlowCollector<AppUpdateInfo>) {
        upstream.collect(AppUpdateInfoMapCollector(collector, repository))
    }
}
