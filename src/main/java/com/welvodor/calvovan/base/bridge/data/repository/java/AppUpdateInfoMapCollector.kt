/*
 * Maps each JaAppUpdateInfoRes through the repository's jaAppUpdateRemote2LocalMapper and emits
 * the resulting AppUpdateInfo downstream, one for one and in order; mapper exceptions propagate to
 * the collecting coroutine.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaAppUpdateInfoRes
import com.welvodor.calvovan.base.bridge.module.user.AppUpdateInfo
import kotlinx.coroutines.flow.FlowCollector

class AppUpdateInfoMapCollector(
    private val downstream: FlowCollector<AppUpdateInfo>,
    private val repository: JaUserRepositoryImpl
) :
    FlowCollector<JaAppUpdateInfoRes> {
    override suspend fun emit(value: JaAppUpdateInfoRes) {
        downstream.emit(
            repository.jaAppUpdateRemote2LocalMapper.map(
                value
            )
        )
    }
}
