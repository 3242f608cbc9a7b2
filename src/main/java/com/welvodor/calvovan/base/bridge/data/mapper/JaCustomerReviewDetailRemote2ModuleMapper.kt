/*
 * Converts a remote review-detail response into a CustomerReviewDetail, and any missing string or
 * list becomes empty. Engineer info goes through the injected role-info mapper. The four scores
 * are looked up by name in the statistics list, and the other fields are copied across.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReviewDetailRes
import com.welvodor.calvovan.base.bridge.module.service.review.CustomerReviewDetail
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewDetail

class JaCustomerReviewDetailRemote2ModuleMapper(
    private val jaServerRoleInfoRemote2ModuleMapper: JaServerRoleInfoRemote2ModuleMapper
) : Mapper<JaReviewDetailRes, CustomerReviewDetail> {

    /**
     * Each field of input may be null. engineerInfo is handed to the role mapper unchanged, even
     * when it is null.
     */
    override fun map(input: JaReviewDetailRes): CustomerReviewDetail {
        val serviceNum = input.orderNum.orEmpty()
        val createTime = input.createTime.orEmpty()
        // Each score is picked from the statistics list by its statistic name
        val totalScore =
            input.hfwCommentStatisticsPOS?.find { it.name == "\u603b\u4f53\u8bc4\u5206" }?.score.orEmpty()
        // A null statistics list, or a list with no entry of that name, gives an empty score. If
        // two entries share a name, find takes the first one.
        val serverAttitudeScore =
            input.hfwCommentStatisticsPOS?.find { it.name == "\u670d\u52a1\u6001\u5ea6" }?.score.orEmpty()
        val serverSpeedScore =
            input.hfwCommentStatisticsPOS?.find { it.name == "\u54cd\u5e94\u65f6\u6548" }?.score.orEmpty()
        val serverSkillScore =
            input.hfwCommentStatisticsPOS?.find { it.name == "\u4e13\u4e1a\u80fd\u529b" }?.score.orEmpty()
        // A null tagNames becomes empty rather than null.
        val serviceTags = input.tagNames.orEmpty()
        val comment = input.content.orEmpty()
        // Role info gets roleType 1 no matter what the role mapper set. nickName and avatar
        // are always empty here.
        return CustomerReviewDetail(
            id = input.id.orEmpty(),
            orderNumber = serviceNum,
            engineerInfo = jaServerRoleInfoRemote2ModuleMapper.map(input.engineerInfo)
                .copy(roleType = 1),
            reviewDetail = ReviewDetail(
                nickName = "",
                avatar = "",
                createDate = createTime,
                totalRate = totalScore,
                attitudeRate = serverAttitudeScore,
                timelinessRate = serverSpeedScore,
                abilityRate = serverSkillScore,
                tagList = serviceTags,
                content = comment
            ),
        )
    }

}
