package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCollectUserInfoRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaUserListOnAdminRes
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow<JaCollectUserInfoRes> -> Flow<JaUserListOnAdminRes>
 * Emits the userListOnAdminVO of each value.
 */
class GetCollectUserInfoMapCollector(
    private val downstream: FlowCollector<JaUserListOnAdminRes>
) : FlowCollector<JaCollectUserInfoRes> {
    /**
     * Forwards the field; without the user's admin record every field reads as null.
     */
    override suspend fun emit(value: JaCollectUserInfoRes) {
        downstream.emit(value.userListOnAdminVO ?: JaUserListOnAdminRes())
    }
}
