/*
 * Flow that maps each JaUserInfoRes from upstream into a stored UserEntity; collecting it collects
 * upstream and hands each value to the Map1 collector, which carries the repository and the local
 * user info.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.local.entity.UserEntity
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaUserInfoRes
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaUserRepositoryImplGetUserInfoMap1(

    val upstream: Flow<JaUserInfoRes>,
    val repository: JaUserRepositoryImpl,
    val localUserInfo: UserInfo?) : Flow<UserEntity> {

    override suspend fun collect(collector: FlowCollector<UserEntity>) {

        upstream.collect(JaUserRepositoryImplGetUserInfoMap1Collector(collector, repository, localUserInfo))
    }
}
