/*
 * Maps each uploaded user-info response to a local user, replacing its tokens with those of
 * userInfo, or with empty ones when userInfo is null, then stores it and emits its avatar URL.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaUserInfoRes
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.FlowCollector

internal class UploadAvatarMapCollector(
    private val collector: FlowCollector<String>,
    private val repository: JaUserRepositoryImpl,
    private val userInfo: UserInfo?
) : FlowCollector<JaUserInfoRes> {
    override suspend fun emit(value: JaUserInfoRes) {
        val base = repository.jaUserRemote2LocalMapper.map(value)
        val updated = base.copy(
            token = userInfo?.token ?: "",
            jaToken = userInfo?.jaToken ?: ""
        )
        val dao = repository.db.userDao()
        // A row found for the userId leads to an update, otherwise an insert; the write finishes
        // before the URL is emitted downstream.
        val exists = dao.getByUserId(updated.userId?:"") != null
        if (!exists) dao.insert(updated) else dao.update(updated)
        collector.emit(updated.avatarUrl?:"")
    }
}
