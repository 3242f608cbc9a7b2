/*
 * Turns a user-info response into a MentionUser with the repository's mapper, then sets its
 * keywords to the search request's keywords. Because it implements a function type, an instance
 * can be passed wherever such a function is expected.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaUserInfoRes
import com.welvodor.calvovan.base.bridge.module.post.MentionUser

internal class MentionUserMapper(
    private val repository: JaPostPublishRepositoryImpl,
    private val req: JaSearchListReq
) : (JaUserInfoRes) -> MentionUser {
    override fun invoke(userInfo: JaUserInfoRes): MentionUser {
        return repository.jaMentionUserRemote2ModuleMapper.map(userInfo).copy(keywords = req.keyWords)
    }
}
