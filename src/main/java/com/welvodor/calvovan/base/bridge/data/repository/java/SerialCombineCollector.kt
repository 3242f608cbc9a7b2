/*
 * Takes each combined secondary-classification value and requests the serial products for one
 * secondary id and the optional filter list. The products are mapped into Serial models tagged
 * with that id and filter, and a copy of the value carrying the serial list is emitted. A failed
 * response throws. Null data falls back to an empty list, so downstream still receives the value.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.selection.ThirdFilter
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSerialRes
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassifyCombineData
import com.welvodor.calvovan.base.bridge.module.selection.Serial
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * 系列组合数据收集器
 *
 * 功能：将 [SecondaryClassifyCombineData]，结合筛选参数列表，请求【根据二级分类和筛选参数获取系列产品】，转换为 [SecondaryClassifyCombineData]
 */
class SerialCombineCollector(private val collector: FlowCollector<SecondaryClassifyCombineData>,
                             private val secondaryId: String,
                             private val repository: JaSelectionRepositoryImpl,
                             private val filter: List<ThirdFilter>?
) : FlowCollector<SecondaryClassifyCombineData> {
    override suspend fun emit(value: SecondaryClassifyCombineData) {
        // An empty secondaryId falls back to the first secondary item's id, or to an empty string
        // when the list is empty. Unlike the classification collector, an empty list is not
        // rejected here.
        val id = secondaryId.ifEmpty {
            value.secondaryList.firstOrNull()?.id.orEmpty()
        }

        // 2. 调用 API 获取系列产品列表，并处理结果
        val response = repository.api.getSerialProductByFilter(id, filter)

        // 2.1 判断是否成功 - 异常处理 （不通过则抛出异常）
        if (!response.isSuccess) {
            val formattedLog = ResponseFormatter.formatResponse(response)
            LogUtils.w(LogTag.HTTP.FLOW, "http fail response : ${formattedLog}")
            // Same failure handling as the filter request: the response's own error is rethrown
            // when present, otherwise a default api error is built.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(response.code, response.errMsg ?: "网络异常，请稍后重试", formattedLog)
        }

        // 2.2 处理系列列表数据
        val data = response.data ?: try {
            // Null data becomes a new empty ArrayList built through reflection, so the mapping
            // below gives an empty serial list. A construction failure is logged and turned into a
            // generic parse exception.
            @Suppress("UNCHECKED_CAST")
            ArrayList::class.java.getDeclaredConstructor().apply {
                // 允许调用非公开的构造方法
                isAccessible = true
            }.newInstance() as List<JaSerialRes>
        } catch (e: Exception) {
            LogUtils.e(e)
            throw Exception("数据解析异常")
        }

        // Each mapped Serial is copied with the id actually requested and the same filter, so
        // later steps know which classification and filter produced it.
        val serialList: List<Serial> = data.map { res ->
            repository.jaSerialRemote2ModuleMapper.map(res).copy(secondaryClassId = id, filter = filter)
        }

        // 3. 将加载好的系列列表设置到当前的分类对象中
        val newValue = value.copy(
            serialList = serialList
        )
        // 4. 发射携带数据的新对象
        collector.emit(newValue)
    }

}
