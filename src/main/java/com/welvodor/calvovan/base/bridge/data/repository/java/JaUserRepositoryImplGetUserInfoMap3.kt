/*
 * Flow that enriches each UserInfo from upstream with community statistics by collecting upstream
 * through a Map3 collector, which is handed the repository and the local user info.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaUserRepositoryImplGetUserInfoMap3(

    val upstream: Flow<UserInfo>,
    val repository: JaUserRepositoryImpl,
    val localUserInfo: UserInfo?
) : Flow<UserInfo> {

    override suspend fun collect(collector: FlowCollector<UserInfo>) {

        upstream.collect(JaUserRepositoryImplGetUserInfoMap3Collector(collector, repository, localUserInfo))
    }
}
