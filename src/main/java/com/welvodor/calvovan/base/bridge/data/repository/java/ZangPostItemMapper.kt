/*
 * Function object that converts one post response into a PostItemEntity by delegating to the
 * repository's jaPostRemote2LocalMapper.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostRes
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity

internal class ZangPostItemMapper(
    private val impl: JaUserRepositoryImpl
) : (JaPostRes) -> PostItemEntity {
    override fun invoke(it: JaPostRes): PostItemEntity {
        return impl.jaPostRemote2LocalMapper.map(it)
    }
}
