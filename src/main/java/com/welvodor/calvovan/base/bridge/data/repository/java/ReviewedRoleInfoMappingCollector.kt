/*
 * Converts each upstream value into a ReviewRoleInfo, using the repository's mapper, and forwards
 * it.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReviewRoleInfoRes
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewRoleInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 评审角色信息映射收集器
 * 将远程DTO转换为模块所需的评审角色信息数据类
 */
internal class ReviewedRoleInfoMappingCollector<T>(
    private val collector: FlowCollector<ReviewRoleInfo>,
    private val repository: JaServerReviewRepositoryImpl
) : FlowCollector<T> {
    /**
     * Values are mapped and emitted one at a time, in upstream order.
     */
    override suspend fun emit(value: T) {
        // 将远程评审角色信息DTO映射为模块所需的评审角色信息数据类
        val ja = value as JaReviewRoleInfoRes
        // Any value that is not a JaReviewRoleInfoRes, including null, fails the cast and throws
        // before mapping.
        val roleInfo = repository.jaReviewCustomerInfoRemote2ModuleMapper.map(ja)
        collector.emit(roleInfo)
    }
}
