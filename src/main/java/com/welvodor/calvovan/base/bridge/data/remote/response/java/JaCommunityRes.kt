/*
 * Immutable holder for counts, level, a nested user record and medals; every field may be null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * medalNum is stored apart from medalList, and nothing here keeps the two in step.
 */
data class JaCommunityRes(
    val fansSum: Long?=null,
    val focusSum: Long?=null,
    val postSum: Long?=null,
    val userInfo: JaUserInfoRes?=null,
    val level:Int?=null,
    val medalNum:Int?=null,
    val medalList:List<JaMedalDetailRes>?=null
)
