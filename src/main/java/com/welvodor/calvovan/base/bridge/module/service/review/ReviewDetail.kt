/*
 * Holds one review's author, date, tags, content and rate strings; the three sub-rates may be
 * null.
 */
package com.welvodor.calvovan.base.bridge.module.service.review

data class ReviewDetail(
    val nickName: String,
    val avatar: String,
    val createDate: String,
    val totalRate: String,
    val attitudeRate: String? = null,
    val timelinessRate: String? = null,
    val abilityRate: String? = null,
    val tagList: List<String>,
    val content: String
)
