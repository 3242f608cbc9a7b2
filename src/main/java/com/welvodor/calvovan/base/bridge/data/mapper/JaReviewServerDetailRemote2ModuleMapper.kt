/*
 * Converts a server review detail response into a CustomerReviewDetail. Null text fields become
 * "", and the customer part comes from the injected role-info mapper, copied with its first
 * constructor parameter set to 0.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaRoleReviewDetailRes
import com.welvodor.calvovan.base.bridge.module.service.review.CustomerReviewDetail
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewDetail

/**
 * 评论详情服务端的转换
 */
class JaReviewServerDetailRemote2ModuleMapper(
    private val jaServerRoleInfoRemote2ModuleMapper: JaServerRoleInfoRemote2ModuleMapper
) : Mapper<JaRoleReviewDetailRes, CustomerReviewDetail> {
    override fun map(input: JaRoleReviewDetailRes): CustomerReviewDetail {

        // Looks for the statistics entry whose name equals the literal shown. If the list is null
        // or no entry matches, score stays null and the review's score becomes "".
        val score = input.hfwCommentStatisticsPOS?.find {
            it.name == "总体评分"
        }

        val reviewDetail = ReviewDetail(
            input.homeShowUserName ?: "",
            input.homeShowAvatar ?: "",
            input.createTime ?: "",
            score?.score ?: "",
            content = input.content ?: "",
            tagList = input.tagNames ?: emptyList()
        )
        //对角色的数据做些处理
        val del = jaServerRoleInfoRemote2ModuleMapper.map(input.customerInfo).copy(
            0
        )

        // The second argument is always "", whatever the input holds.
        return CustomerReviewDetail(
            input.id ?: "",
            "",
            reviewDetail,
            del
        )
    }

}
