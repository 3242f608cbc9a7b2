/*
 * Builds an EngineerReviewDetail from a review response. The reviewer's nickname and avatar are
 * always left empty. The customer comes from the role info mapper.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReviewDetailRes
import com.welvodor.calvovan.base.bridge.module.service.review.EngineerReviewDetail
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewDetail

/**
 * 服务评价
 */
class JaEngineerReviewDetailRemote2ModuleMapper(
    private val jaServerRoleInfoRemote2ModuleMapper: JaServerRoleInfoRemote2ModuleMapper
) :
    Mapper<JaReviewDetailRes, EngineerReviewDetail> {
    override fun map(input: JaReviewDetailRes): EngineerReviewDetail {
        // totalRate is the score of the first statistics entry named "总体评分". It is empty if the
        // list is null, no entry matches, or the score is null. roleType is forced to 0 through a
        // copy, whatever the role mapper set.
        return EngineerReviewDetail(
            id = input.id.orEmpty(),
            orderNumber = input.orderNum.orEmpty(),
            reviewDetail = ReviewDetail(
                nickName = "",
                avatar = "",
                createDate = input.createTime.orEmpty(),
                totalRate = input.hfwCommentStatisticsPOS?.firstOrNull { it.name == "总体评分" }?.score
                    .orEmpty(),
                tagList = input.tagNames.orEmpty(),
                content = input.content.orEmpty()
            ),
            customerInfo = jaServerRoleInfoRemote2ModuleMapper.map(input.customerInfo)
                .copy(roleType = 0)
        )
    }

}
