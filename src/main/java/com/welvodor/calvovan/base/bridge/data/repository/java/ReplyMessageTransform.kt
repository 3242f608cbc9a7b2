/*
 * Wraps the repository's reply-message mapper as a function value, so a
 * JaReplyMessageRes-to-ReplyMessageInfo conversion can be passed wherever a plain lambda is
 * expected.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReplyMessageRes
import com.welvodor.calvovan.base.bridge.module.message.ReplyMessageInfo

internal class ReplyMessageTransform(private val repository: JaMessageRepositoryImpl) :
    (JaReplyMessageRes) -> ReplyMessageInfo {
    override fun invoke(it: JaReplyMessageRes): ReplyMessageInfo {
        return repository.jaReplyMessageRemote2ModuleMap.map(it)
    }
}
