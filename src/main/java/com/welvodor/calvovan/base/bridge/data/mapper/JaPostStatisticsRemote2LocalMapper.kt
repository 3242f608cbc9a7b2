package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostStatisticsRes
import com.welvodor.calvovan.base.bridge.module.post.PostStatistics

/**
 * Mapper for mapping RemoteModel [JaPostStatisticsRes] to LocalModel [PostStatistics]
 */
class JaPostStatisticsRemote2LocalMapper : Mapper<JaPostStatisticsRes?, PostStatistics> {
    /**
     * A null input is accepted and yields an empty id with every count at zero.
     */
    override fun map(input: JaPostStatisticsRes?): PostStatistics {
        // hasLike is never taken from the input and is always false.
        return PostStatistics(
            id = input?.id ?: "",
            hasLike = false,
            likeCount = input?.likeCount ?: 0,
            dislikeCount = input?.dissCount ?: 0,
            commentCount = input?.commentCount ?: 0,
            readCount = input?.lookCount ?: 0,
            favCount = input?.favCount ?: 0,
        )
    }
}
