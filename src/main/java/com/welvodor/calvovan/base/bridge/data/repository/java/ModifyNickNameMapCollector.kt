/*
 * Collector that, for each upstream value, writes the requested nick name to the local user table
 * and then forwards that nick name downstream, ignoring the received value.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.FlowCollector

internal class ModifyNickNameMapCollector(
    private val downstream: FlowCollector<String>,
    private val repository: JaUserRepositoryImpl,
    private val nickName: String,
    private val userInfo: UserInfo?
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Store the new nick name locally, then pass it on
        repository.db.userDao()
            .updateNickName(nickName, userInfo?.userId ?: "")
        downstream.emit(nickName)
    }
}
