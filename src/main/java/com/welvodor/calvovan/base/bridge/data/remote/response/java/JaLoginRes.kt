/*
 * Holds one login response as an immutable data class: session tokens, profile details, role and
 * contract flags, login-failure data, and nested sign-in and role records.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * Every property defaults to null except new, which defaults to false, so an instance can be built
 * from any subset of fields; the role and contract flags are string codes, not numbers.
 */
data class JaLoginRes(
    val account: String? = null,
    val avatar: String? = null,
    val mobile: String? = null,
    val token: String? = null,
    val userId: String? = null,
    val userName: String? = null,
    val nickName: String? = null,
    val userType: String? = null,
    val company: String? = null,
    val industry: String? = null,
    val position: String? = null,
    val new: Boolean = false,
    val isV: String? = null,
    val level: Int? = null,
    val medalNum: Int? = null,
    val signLogVO: JaSignRes? = null,
    val isMutRole: String? = null, //是否多角色用户（0-否、2-是）
    val isContract: String? = null, //是否签署服务条款（0-否、1-是）
    val currentUsageType: String? = null, //当前用户类型（1-体验用户、2-商业用户）
    val usageRole: String? = null, //当前角色（1-工程师、2-采购、3-机械师、4-学生、5-教授）
    val itrInfoVO: JaItrRes? = null, //s商业用户角色信息详情
    val ptToken: String? = null,//平台token
    val loginFailCount:Int?=null,//登录失败次数
    val needValid:Boolean?=null//需要登录验证码
)
