/*
 * Exposes local user entities as a flow of user info. Collecting it collects the upstream and
 * routes every entity through the info collector, which maps it before the caller receives it.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.local.entity.UserEntity
import com.welvodor.calvovan.base.bridge.module.user.UserInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChangePhoneUserInfoFlow(
    private val upstream: Flow<UserEntity>,
    private val repo: JaUserRepositoryImpl
) : Flow<UserInfo> {

    override suspend fun collect(collector: FlowCollector<UserInfo>) {
        upstream.collect(ChangePhoneUserInfoCollector(collector, repo))
    }
}
