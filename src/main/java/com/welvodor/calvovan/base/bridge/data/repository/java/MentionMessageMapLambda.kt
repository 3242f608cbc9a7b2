/*
 * Turns one JaMentionMessageRes into a MentionMessageInfo by delegating to
 * impl.jaMentionMessageRemote2ModuleMap, which is read on every call.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMentionMessageRes
import com.welvodor.calvovan.base.bridge.module.message.MentionMessageInfo

/**
 * 获取@我的消息列表映射Lambda
 *
 */
internal class MentionMessageMapLambda(
    private val impl: JaMessageRepositoryImpl,
) : (JaMentionMessageRes) -> MentionMessageInfo {
    override fun invoke(message: JaMentionMessageRes): MentionMessageInfo =
        impl.jaMentionMessageRemote2ModuleMap.map(message)
}
