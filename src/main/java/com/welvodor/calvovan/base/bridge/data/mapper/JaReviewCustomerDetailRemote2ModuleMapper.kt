package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaRoleReviewDetailRes
import com.welvodor.calvovan.base.bridge.module.service.review.EngineerReviewDetail
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewDetail

/**
 * 客户评价：客户评工程师详情
 */
class JaReviewCustomerDetailRemote2ModuleMapper(
    private val jaServerRoleInfoRemote2ModuleMapper: JaServerRoleInfoRemote2ModuleMapper,
) : Mapper<JaRoleReviewDetailRes, EngineerReviewDetail> {
    override fun map(input: JaRoleReviewDetailRes): EngineerReviewDetail {
        // totalRate is the score of the first statistics entry named with the fixed overall
        // label. It is empty if none matches or the list is null.
        val reviewDetail = ReviewDetail(
            nickName = input.realNickName ?: "",
            avatar = input.realAvatar ?: "",
            createDate = input.createTime ?: "",
            totalRate = input.hfwCommentStatisticsPOS?.firstOrNull { it.name == "总体评分" }?.score ?: "",
            tagList = input.tagNames ?: emptyList(),
            content = input.content ?: ""
        )

        // orderNumber is always empty here. The mapped customer info is copied with roleType forced to
        // 0, whatever the mapper produced.
        return EngineerReviewDetail(
            id = input.id ?: "",
            orderNumber = "",
            reviewDetail = reviewDetail,
            customerInfo = jaServerRoleInfoRemote2ModuleMapper.map(input.customerInfo).copy(
                roleType = 0,
            )
        )
    }

}
