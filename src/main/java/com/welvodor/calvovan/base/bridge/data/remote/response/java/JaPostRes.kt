/*
 * Carries one post from a remote response. It groups the post's content, author, template and
 * statistics into nested response and DTO types, along with state that concerns the viewer, such
 * as likes and circle-admin rights.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoPostCircle
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoPostVideo
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoSpecialContentText

/**
 * Every property is nullable and defaults to null, so a post can be built from any subset of
 * fields. Status flags such as isPrime and isDelete are strings, while circleAdmin and hasLike are
 * Booleans. The coin amount is held both as the Double wattCoin and as the text wattCoinStr.
 */
data class JaPostRes(
    val id: String? = null, // 日志id
    val type: String? = null, // 日志类型
    val templateId: String? = null, // 模板id
    val templateType: String? = null, // 模板类型
    val title: String? = null, // 标题
    val summary: JaPostSummaryRes? = null, // 简介
    val topic: JaTopicRes? = null, // 话题
    val video: DtoPostVideo? = null, // 视频
    val circle: DtoPostCircle? = null, // 圈子
    val fullText: String? = null, // 正文
    val author: JaAuthorRes? = null, // 作者
    val medalVO: JaMedalDetailRes? = null, // 勋章
    val isPrime: String? = null, // 是否精华
    val isTop: String? = null, // 是否顶置
    val isHomeTop: String? = null, // 是否顶置
    val isDelete: String? = null, // 是否被删除
    val isSolve: String? = null, // 是否被解决
    val wattCoin: Double? = null, // 瓦特币
    val wattCoinStr: String? = null, // 瓦特币
    val createTime: String? = null, // 创建时间
    val datas: Map<String, DtoSpecialContentText>? = null, // 具体数据
    val template: JaTemplateRes? = null, // 模板内容
    val postStatistics: JaPostStatisticsRes? = null, // 日志统计
    val circleAdmin: Boolean? = null, // 是否是圈子管理员
    val hasLike: Boolean? = null // 是否点赞
)
