/*
 * Maps each raw user-info page into a PageInfo of MentionUser through JaPageInfoMapper, using a
 * MentionUserMapper built from the repository and req for the items.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaUserInfoRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.post.MentionUser
import kotlinx.coroutines.flow.FlowCollector

internal class JaPostPublishRepositoryImplGetMentionUserListMapCollector(
    private val downstream: FlowCollector<PageInfo<MentionUser>>,
    private val req: JaSearchListReq,
    private val repository: JaPostPublishRepositoryImpl
) : FlowCollector<JaPageRes<JaUserInfoRes>> {
    /**
     * The mapper receives the original req along with the page. Exactly one PageInfo is emitted per upstream page.
     */
    override suspend fun emit(value: JaPageRes<JaUserInfoRes>) {
        // A new MentionUserMapper is built on every emit, and req goes both to convertPageInfo and
        // to that mapper.
        JaPageInfoMapper.convertPageInfo(
            req, value,
            MentionUserMapper(repository, req)
        ).apply {
            // Inside apply, this is the converted PageInfo, and the next upstream page waits until
            // downstream finishes with it.
            downstream.emit(this)
        }
    }
}
