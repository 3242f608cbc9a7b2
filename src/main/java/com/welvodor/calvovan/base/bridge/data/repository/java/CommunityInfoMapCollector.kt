/*
 * Adapts a CommunityInfo collector so it can receive raw values. Each value is cast to
 * JaCommunityRes, mapped by the repository's jaCommunityRemote2LocalMapper, and forwarded in
 * order.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCommunityRes
import com.welvodor.calvovan.base.bridge.module.user.CommunityInfo
import kotlinx.coroutines.flow.FlowCollector

class CommunityInfoMapCollector<T>(private val collector: FlowCollector<CommunityInfo>, private val impl: JaUserRepositoryImpl) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values of any other class throw ClassCastException here, before anything reaches the
        // downstream collector.
        val source: JaCommunityRes = value as JaCommunityRes
        val result: CommunityInfo = impl.jaCommunityRemote2LocalMapper.map(source)
        collector.emit(result)
    }
   }
