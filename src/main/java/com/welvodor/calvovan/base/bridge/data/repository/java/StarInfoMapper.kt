/*
 * Function object that turns one star response into a StarInfo by delegating to the repository's
 * jaStarRemote2LocalMapper.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStarRes
import com.welvodor.calvovan.base.bridge.module.user.StarInfo

internal class StarInfoMapper(
    private val impl: JaUserRepositoryImpl
) : (JaStarRes) -> StarInfo {
    override fun invoke(it: JaStarRes): StarInfo {
        return impl.jaStarRemote2LocalMapper.map(it)
    }
}
