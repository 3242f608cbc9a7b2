/*
 * Holds one post's detail as immutable data with no logic of its own, combining plain values with
 * nested response, DTO, comment and attachment objects. Every property is nullable and defaults to
 * null, so any subset of fields can be supplied and readers must check each for null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoPostCircle
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoPostVideo
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoSpecialContentText
import com.welvodor.calvovan.base.bridge.module.post.AttachmentEntity
import com.welvodor.calvovan.base.bridge.post.entity.PostCommentListEntity

/**
 * isSolve, isPrime and isTop are strings, whereas hasLike, hasDiss and circleAdmin are Booleans.
 */
data class JaPostDetailRes(
	val id: String? = null,
	val type: String? = null,
    val templateId: String? = null,
    val templateType: String? = null,
	val title: String? = null,
	val isSolve: String? = null,
	val wattCoin: Int? = null,
	val wattCoinStr: String? = null,
	val video: DtoPostVideo? = null,
	val circle: DtoPostCircle? = null,
	val summary: JaPostSummaryRes? = null,
    val fullText: String? = null,
	val content: List<TemplateFieldRes>? = null,
	val author: JaAuthorRes? = null,
	val topic: JaTopicRes? = null,
	val isPrime: String? = null,
	val isTop: String? = null,
	val createTime: String? = null,
	val datas: Map<String, DtoSpecialContentText>? = null,
	val template: JaTemplateRes? = null,
	val postStatistics: JaPostStatisticsRes? = null,
	val hasLike: Boolean? = null,
	val hasDiss: Boolean? = null,
	val medalVO: JaMedalDetailRes? = null,
	val circleAdmin: Boolean? = null,
	val attachments: List<AttachmentEntity>? = null,
	val bestAnswer: PostCommentListEntity? = null
	){
	/**
	 * One item of content: a typed, named field whose datas list holds its wrapped entries.
	 */
	data class TemplateFieldRes(
		val id: String? = null,
        val type: String? = null,
		val name: String? = null,
		val datas: List<JaPostContentWrapperRes>? = null
	)
}
