/*
 * Maps each local user entity to the module-level user info with the repository's mapper and emits
 * the result downstream, one item out for each item in.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.local.entity.UserEntity
import com.welvodor.calvovan.base.bridge.module.user.UserInfo

import kotlinx.coroutines.flow.FlowCollector

internal class ChangePhoneUserInfoCollector(
    private val downstream: FlowCollector<UserInfo>,
    private val repo: JaUserRepositoryImpl
) : FlowCollector<UserEntity> {

    override suspend fun emit(value: UserEntity) {
        val mapped = repo.userLocal2ModuleMap.map(value)
        downstream.emit(mapped)
    }
}
