/*
 * Requests an intro detail with the stored JaIntroduceDetailReq and emits the raw NetworkResponse
 * to the collector, whether it succeeded or not. Unlike GetIntroduceCommentInfoFlow, it does no
 * isSuccess check; GetIntroduceDetailMapCollector performs that check for this response type.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaIntroduceDetailReq
import com.welvodor.calvovan.base.bridge.module.service.order.IntroduceDetail
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal class GetIntroduceDetailOriginFlow(
    private val repo: JaServeRepositoryImpl,
    private val req: JaIntroduceDetailReq
) {

    suspend operator fun invoke(collector: FlowCollector<NetworkResponse<IntroduceDetail>>) {

        // Without a network it throws NoNetException before any request is made, so nothing is
        // emitted.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }

        val response = repo.api.getIntroduceDetail(req)
        LogUtils.log(LogTag.HTTP.FLOW,"extData : ${response.extData}")

        collector.emit(response)
    }
}
