/*
 * Feeds each PrimaryClassifyRes list from source into addMyPrimaryClassify as its ids, with the
 * same userInfo, and re-emits that flow's values.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.response.PrimaryClassifyRes
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal fun SelectionRepositoryImpl.addMyPrimaryClassifyDefaultTransform(
    source: Flow<List<PrimaryClassifyRes>>,
    userInfo: UserInfo?,
) = flow {
    source.collect {
        // Each inner flow finishes before the next upstream list is taken, so adds never overlap.
        emitAll(
            addMyPrimaryClassify(
                userInfo = userInfo,
                primaryIds = it.map { entity -> entity.id },
            )
        )
    }
}
