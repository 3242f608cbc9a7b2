/*
 * Cold flow that turns raw user lists into CommunityUser lists: each collect subscribes to
 * upstream with a new InterestedUserListCollector sharing impl, so mapping happens per collection
 * and upstream errors propagate to the caller unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCommunityUserRes
import com.welvodor.calvovan.base.bridge.module.CommunityUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取用户列表
 */
class InterestedUserListFlow (
    private val upstream: Flow<List<JaCommunityUserRes>>,
    private val impl: JaInterestCollectedRepositoryImpl
    ) : Flow<List<CommunityUser>> {


    override suspend fun collect(collector: FlowCollector<List<CommunityUser>>) {
        upstream.collect(

            InterestedUserListCollector(
                downstream = collector,
                impl = impl
                )
        )
    }
}
