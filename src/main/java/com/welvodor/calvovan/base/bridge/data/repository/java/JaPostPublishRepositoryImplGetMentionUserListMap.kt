/*
 * Converts a flow of raw JaPageRes pages of user info into PageInfo of MentionUser by collecting
 * upstream through a mapping collector that also holds req and the repository.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaUserInfoRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.post.MentionUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class JaPostPublishRepositoryImplGetMentionUserListMap(private val upstream:
                                                                Flow<JaPageRes<JaUserInfoRes>>, private val req: JaSearchListReq, private val repository: JaPostPublishRepositoryImpl) : Flow<PageInfo<MentionUser>> {
    override suspend fun collect(flowCollector: FlowCollector<PageInfo<MentionUser>>) {
        // A new collector is made for each collect, and upstream is re-collected each time, so its
        // request repeats for every collector.
        upstream.collect(JaPostPublishRepositoryImplGetMentionUserListMapCollector(flowCollector, req, repository))
    }
}
