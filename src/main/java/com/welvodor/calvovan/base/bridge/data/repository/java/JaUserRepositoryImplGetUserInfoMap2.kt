/*
 * Flow that turns each stored UserEntity from upstream into the UserInfo module model by
 * collecting upstream through a Map2 collector, which applies the repository's local-to-module
 * mapper.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.local.entity.UserEntity
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaUserRepositoryImplGetUserInfoMap2(

    val upstream: Flow<UserEntity>,
    val repository: JaUserRepositoryImpl
) : Flow<UserInfo> {

    override suspend fun collect(collector: FlowCollector<UserInfo>) {

        upstream.collect(JaUserRepositoryImplGetUserInfoMap2Collector(collector, repository))
    }
}
