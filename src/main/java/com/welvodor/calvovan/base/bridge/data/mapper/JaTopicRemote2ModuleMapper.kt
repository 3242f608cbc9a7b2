/*
 * Turns a possibly null topic response into a PostTopic, using empty strings and zero for missing
 * values and always setting isNew to false.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaTopicRes
import com.welvodor.calvovan.base.bridge.module.post.PostTopic

class JaTopicRemote2ModuleMapper :
    Mapper<JaTopicRes?, PostTopic> {
    override fun map(input: JaTopicRes?): PostTopic {
        return PostTopic(
            id = input?.id ?: "",
            name = input?.name ?: "",
            readAmount = input?.lookCount ?: 0,
            isNew = false,
        )
    }

}
