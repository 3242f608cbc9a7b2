/*
 * Flow of avatar URLs built from a flow of user-info responses: each collect collects the upstream
 * once, passing every value through UploadAvatarMapCollector with the shared repository and the
 * possibly null userInfo.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaUserInfoRes
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UploadAvatarMapFlow(
    private val upstream: Flow<JaUserInfoRes>,
    private val repository: JaUserRepositoryImpl,
    private val userInfo: UserInfo? // 可为空
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(UploadAvatarMapCollector(collector, repository, userInfo))
    }
}
