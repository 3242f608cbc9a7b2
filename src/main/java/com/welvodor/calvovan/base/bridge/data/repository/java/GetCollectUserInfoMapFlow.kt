/*
 * Maps each JaCollectUserInfoRes to its userListOnAdminVO through GetCollectUserInfoMapCollector,
 * which substitutes a default-constructed JaUserListOnAdminRes when that field is null, so
 * downstream never sees null.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCollectUserInfoRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaUserListOnAdminRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetCollectUserInfoMapFlow(
    private val upstream: Flow<JaCollectUserInfoRes>
) : Flow<JaUserListOnAdminRes> {
    /**
     * Upstream runs anew on each collect.
     */
    override suspend fun collect(collector: FlowCollector<JaUserListOnAdminRes>) {
        upstream.collect(GetCollectUserInfoMapCollector(collector))
    }
}
