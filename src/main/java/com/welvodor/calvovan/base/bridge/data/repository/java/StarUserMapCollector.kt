/*
 * Collector that turns each star-status response into a StarResult holding the position given at
 * construction and the star status that PostElementEntityConvert derives from the response's focus
 * and mutual fields, then emits it downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.PostElementEntityConvert
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStarStatusRes
import com.welvodor.calvovan.base.bridge.module.user.StarResult
import kotlinx.coroutines.flow.FlowCollector

internal class StarUserMapCollector(
    private val downstream: FlowCollector<StarResult>,
    private val position: Int
) : FlowCollector<JaStarStatusRes> {
    override suspend fun emit(value: JaStarStatusRes) {
        val res = value
        downstream.emit(
            StarResult(
                position,
                PostElementEntityConvert.convertStarStatus(res.focus, res.mutual)
            )
        )
    }
}
