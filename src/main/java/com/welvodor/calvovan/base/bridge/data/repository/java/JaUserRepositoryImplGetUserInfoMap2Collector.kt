/*
 * Receives each UserEntity, maps it with the repository's userLocal2ModuleMap and emits the
 * resulting UserInfo downstream, one output per input in the same order.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.local.entity.UserEntity
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.FlowCollector

class JaUserRepositoryImplGetUserInfoMap2Collector(

    val downstream: FlowCollector<UserInfo>,
    val repository: JaUserRepositoryImpl
) : FlowCollector<UserEntity> {
    override suspend fun emit(value: UserEntity) {

        val localUser = value
        val jaUserInfo = repository.userLocal2ModuleMap.map(localUser)

        downstream.emit(jaUserInfo)
    }
}
