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
     * Forwards the field unchanged. A response built by the fallback constructor yields that
     * field's default value.
     */
    override suspend fun emit(value: JaCollectUserInfoRes) {
        downstream.emit(value.userListOnAdminVO)
    }
}
