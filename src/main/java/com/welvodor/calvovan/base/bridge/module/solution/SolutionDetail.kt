package com.welvodor.calvovan.base.bridge.module.solution

/**
 * The overview and the four lists may be null, not just empty, so check both.
 */
data class SolutionDetail(
    val id: String, //id
    val iconUrl: String,//图标
    val title: String,//标题
    val tag: String,//类型
    val overview: SolutionOverview?,//概述
    val docList: List<SolutionDoc>?,//方案白皮书
    val advantageList: List<SolutionAdvantage>?,//方案优势
    val planList: List<SolutionPlan>?,//厂商方案
    val caseList: List<SolutionCase>?,//解决方案案例
    val hasLike: Boolean,//是否喜欢
    val likeCount: Int,//喜欢数
    val hasFavorite: Boolean,//是否收藏
    val favoriteCount: Int,//收藏数
)
