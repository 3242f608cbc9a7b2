/*
 * Lets the fans mapper held by repo be passed around as a plain function, as FansListPageCollector
 * does when it converts page items into FansInfo.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFansRes
import com.welvodor.calvovan.base.bridge.module.user.FansInfo

/** 粉丝数据由远端结构映射为本地 FansInfo。 */
internal class FansInfoMapper(
    private val repo: JaUserRepositoryImpl,
) : (JaFansRes) -> FansInfo {
    override fun invoke(it: JaFansRes) =
        repo.jaFansRemote2LocalMapper.map(it)
}
