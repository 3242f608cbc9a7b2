/*
 * Receives each list of secondary classifications from an upstream flow and fetches the filter
 * options for one secondary id through the repository's api. It maps the filter children with the
 * repository's mapper and emits the list paired with those filters downstream. An empty list, a
 * failed response or a failed fallback construction throws, which ends collection with that
 * exception.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.ListEmptyException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFilterRes
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassify
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassifyCombineData
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * 二级分类组合数据收集器
 *
 * 收集上游的二级分类列表数据，请求对应二级分类的筛选项后，向下游发射组合数据。
 */
class SecondaryClassifyCombineCollector(
    private val collector: FlowCollector<SecondaryClassifyCombineData>,
    private val secondaryId: String,
    private val repository: JaSelectionRepositoryImpl
) : FlowCollector<List<SecondaryClassify>> {

    override suspend fun emit(list: List<SecondaryClassify>) {

        if (list.isEmpty()) {
            throw ListEmptyException()
        }

        // An empty secondaryId falls back to the first item's id: with secondaryId "" and a first
        // item id of "7", filters for "7" are requested. The empty check above keeps first() from
        // throwing.
        val id = secondaryId.ifEmpty { list.first().id }

        // 2.1 调用api的获取二级分类列表的筛选结果数据
        val filterResKResponse = repository.api.getFilterBySecondary(id)

        // 2.2 判断是否成功 - 异常处理 （不通过则抛出异常）
        if (!filterResKResponse.isSuccess) {
            val formattedLog = ResponseFormatter.formatResponse(filterResKResponse)
            LogUtils.w(LogTag.HTTP.FLOW, "http fail response : ${formattedLog}")
            // The response's own error is rethrown when present. Otherwise a default api error is
            // built from the code, the message (or a fixed network-error text) and the formatted
            // log.
            throw filterResKResponse.error ?: NetworkResponse.ApiErrorException.newDefault(filterResKResponse.code, filterResKResponse.errMsg ?: "网络异常，请稍后重试", formattedLog)
        }

        // 2.3 处理二级分类列表的筛选结果数据
        val data = filterResKResponse.data ?: try {
            // A successful response with null data is replaced by an instance made through the
            // no-arg constructor, opened by reflection. If that fails, the cause is logged and a
            // generic parse exception is thrown.
            JaFilterRes::class.java.getDeclaredConstructor().apply {
                isAccessible = true
            }.newInstance()
        } catch (e: Exception) {
            LogUtils.e(e)
            throw Exception("数据解析异常")
        }

        // Null childs gives an empty filter list rather than an error, so the combined data is
        // still emitted.
        val filterList = data.childs?.map { childBean ->
            repository.jaSecondaryFilterRemote2ModuleMapper.map(childBean)
        } ?: emptyList()

        // 3. 发射【二级分类列表+筛选项列表】组合数据
        collector.emit(
            SecondaryClassifyCombineData(
                secondaryList = list,
                selectionFilterList = filterList,
            )
        )
    }
}
