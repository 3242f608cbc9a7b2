/*
 * Converts one JaRoleReviewDetailRes into an EngineerReviewDetail as a plain function, so it can
 * be passed wherever a Function1 is expected, by handing the work to the repository's
 * jaReviewCustomerDetailRemote2ModuleMapper.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaRoleReviewDetailRes
import com.welvodor.calvovan.base.bridge.module.service.review.EngineerReviewDetail

//扩展请求接口到模型转换
internal class ReviewCustomerDetailMapper(
    private val repository: JaServerReviewRepositoryImpl
) : kotlin.Function1<JaRoleReviewDetailRes, EngineerReviewDetail> {
    override fun invoke(it: JaRoleReviewDetailRes) =
        repository.jaReviewCustomerDetailRemote2ModuleMapper.map(it)
}
