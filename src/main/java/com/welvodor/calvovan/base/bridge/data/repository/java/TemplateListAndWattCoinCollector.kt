/*
 * Pairs each template list emitted upstream with the user's watt coin count, which is fetched
 * again from the API for every emission. A failed response or a fallback that cannot be built ends
 * collection with an exception, and nothing reaches downstream for that list.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyWattCoinRes
import com.welvodor.calvovan.base.bridge.module.post.PostTemplate
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

class TemplateListAndWattCoinCollector(
    private val downstream: FlowCollector<Pair<List<PostTemplate>, Int>>,
    private val repo: JaPostPublishRepositoryImpl,
) : FlowCollector<List<PostTemplate>> {
    override suspend fun emit(value: List<PostTemplate>) {
        // There is one API call per upstream value, so an upstream that emits three lists triggers
        // three fetches.
        val myWattCoinRes = repo.javaApi.getMyWattCoin()
        if (!myWattCoinRes.isSuccess) {
            val formattedResponse = ResponseFormatter.format(myWattCoinRes)
            LogUtils.d(LogTag.HTTP.FLOW, "http fail response : $formattedResponse")
            // If the response carries an error, it is rethrown as it is. Only when it has none is
            // a default API error built from the code, the message or a fixed text, and the
            // formatted response.
            throw myWattCoinRes.error
                ?: NetworkResponse.ApiErrorException.newDefault(
                    myWattCoinRes.code,
                    myWattCoinRes.errMsg ?: "网络异常，请稍后重试",
                    formattedResponse
                )
        }
        // Without data, fall back to an instance built by its no-arg constructor
        val resp = myWattCoinRes.data ?: try {
            val constructor = JaMyWattCoinRes::class.java.getDeclaredConstructor()
            constructor.isAccessible = true
            constructor.newInstance()
        } catch (e: Exception) {
            LogUtils.e(e)
            throw Exception("数据解析异常")
        }
        // The list passes through unchanged, and resp.wattCoins becomes the second element of the
        // pair.
        downstream.emit(Pair(value, resp.wattCoins))
    }
}
