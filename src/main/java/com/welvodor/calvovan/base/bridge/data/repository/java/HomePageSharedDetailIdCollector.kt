/*
 * Maps each JaShareIdRes to req.id and emits that string downstream; when req or id is null it
 * emits an empty string, so downstream never sees null.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaShareIdRes
import kotlinx.coroutines.flow.FlowCollector

/**
 * desc : 取出分享请求中的 id 后发送，为空时发送空字符串
 */
class HomePageSharedDetailIdCollector(
    private val downstream: FlowCollector<String>,
) : FlowCollector<JaShareIdRes> {
    override suspend fun emit(value: JaShareIdRes) {
        downstream.emit(value.req?.id?.orEmpty().orEmpty())
    }
}
