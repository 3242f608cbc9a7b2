package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adds community counts to each UserInfo: one request per upstream value, keyed by localUserInfo
 * rather than the emitted user.
 */
class `JaUserRepositoryImpl$getUserInfo$$inlined$map$3`(

    val `$this_unsafeTransform$inlined`: Flow<UserInfo>,
    val `this$0`: JaUserRepositoryImpl,
    val localUserInfo: UserInfo?
) : Flow<UserInfo> {

    override suspend fun collect(collector: FlowCollector<UserInfo>) {

        `$this_unsafeTransform$inlined`.collect(`JaUserRepositoryImpl$getUserInfo$$inlined$map$3$2`(collector, `this$0`, localUserInfo))
    }
}
