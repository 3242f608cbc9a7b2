/*
 * Ignores the String each add emits and re-fetches with the primaryIds fixed at call time,
 * emitting every fetched value.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * 每次添加完成后获取我的常用分类
 */
internal fun SelectionRepositoryImpl.addMyPrimaryClassifyTransform(
    source: Flow<String>,
    primaryIds: List<String>,
) = flow {
    source.collect {
        emitAll(getMyPrimaryClassify(primaryIds))
    }
}
