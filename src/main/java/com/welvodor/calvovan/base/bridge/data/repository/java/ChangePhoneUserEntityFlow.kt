/*
 * Wraps a flow of remote user-info responses so that collecting it sends each item through the
 * entity collector, which saves it and emits the local entity. Nothing runs until collect is
 * called, and each collect call collects the upstream anew.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.local.entity.UserEntity
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaUserInfoRes
import com.welvodor.calvovan.base.bridge.module.user.UserInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChangePhoneUserEntityFlow(
    private val upstream: Flow<JaUserInfoRes>,
    private val repo: JaUserRepositoryImpl,
    private val userInfo: UserInfo?
) : Flow<UserEntity> {

    override suspend fun collect(collector: FlowCollector<UserEntity>) {
        upstream.collect(ChangePhoneUserEntityCollector(collector, repo, userInfo))
    }
}
