/*
 * Turns each NetworkResponse holding a shared-product page into a SharedWarehouse plus its
 * classify list. Both are read from the response's extData, not from the page. On success the page
 * is logged, extData is reparsed into JaSharedWarehouseExtRes, and the warehouse part goes through
 * the repository's mapper. On failure the whole response is logged and an exception is thrown. The
 * page contents are only logged and are never emitted.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSharedProductRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSharedWarehouseExtRes
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedClassify
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedWarehouse
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

class SharedWarehouseInfoMapCollector<T>(
    private val downstream: FlowCollector<Pair<SharedWarehouse, List<SharedClassify>>>,
    private val repository: JaFenveNiaRepositoryImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = (value as NetworkResponse<JaPageRes<JaSharedProductRes>>)
        if (response.isSuccess) {
            // Without data, fall back to an empty page built through its no-arg constructor
            val page = response.data
                ?: try {
                    // The constructor is made accessible in case it is not public. Any reflection
                    // failure is logged, then replaced by a plain Exception with a fixed message;
                    // the original exception appears only in the log.
                    @Suppress("UNCHECKED_CAST")
                    JaPageRes::class.java.getDeclaredConstructor()
                        .apply {
                            isAccessible = true
                        }.newInstance() as JaPageRes<JaSharedProductRes>
                } catch (e: Exception) {
                    LogUtils.logException(e)
                    throw Exception("数据解析异常")
                }
            LogUtils.logObject(LogTag.HTTP.FLOW, page)
            // The runtime type of extData is not fixed here, so it is written to JSON and read
            // back as JaSharedWarehouseExtRes. Without extData, a default instance is used, and
            // its warehouseInfo is passed to the mapper as it stands.
            val bean =
                if (response.extData != null) {
                    ResponseFormatter.fromJson(
                        ResponseFormatter.toJson(response.extData),
                        JaSharedWarehouseExtRes::class.java
                    )
                } else {
                    JaSharedWarehouseExtRes()
                }

            val warehouse =
                repository.jaSharedWarehouseRemote2ModuleMapper.map(bean.warehouseInfo)
            // A null catalogInfo yields an empty list, and null fields in an entry default to
            // empty strings and 0. For example, an entry with only firstName set becomes
            // SharedClassify("", firstName, 0).
            val classifyList = (bean.catalogInfo?.map { map ->
                SharedClassify(map.firstId ?: "", map.firstName ?: "", map.curNum ?: 0)
            })
                ?: listOf()

            downstream.emit(warehouse to classifyList)
        } else {
            // The failing response is serialized once, and the result serves both the log line and
            // the detail of the default error.
            val formatResponse = ResponseFormatter.toJson(response)
            LogUtils.info(
                LogTag.HTTP.FLOW,
                "http fail response : $formatResponse"
            )
            // An error already carried by the response is preferred. Otherwise a default
            // ApiErrorException is built from the code and errMsg, with a fixed message used when
            // errMsg is null.
            val throwable = response.error
                ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    formatResponse
                )

            // Throwing ends the whole collection, so nothing reaches downstream for a failed
            // response.
            throw throwable
        }
    }
}
