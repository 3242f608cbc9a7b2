package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * java-接口返回数据-个人信息-主页相关信息
 */
data class JaUserInfoRes(
    val account: String? = null,//登录帐号-1-邮箱 2-手机号
    val email: String? = null,//邮箱
    val mobile: String? = null,//手机号
    val nickName: String? = null,//昵称
    val company: String? = null,//用户所在公司
    val industry: String? = null,//用户所在行业
    val position: String? = null,//用户职位
    val sex: String? = null,//性别 1-男 2-女 0-未知
    // 返回的为登录id == 数据库中user_id 用于当前登录用户信息标识；获取个人中心分区内容的标识
    // 其他新增返回user_id 用于获取个人中心分区内容的标识
    val userId: String? = null,
    val userName: String? = null,//登录用户名字
    val userType: String? = null,//登录用户角色
    val isV: String? = null,//是否是认证用户：0-否 1-是
    val focus: Boolean? = null,//是否已经关注了当前用户
    val avatar: String? = null,
    val token: String? = null,//其他用户返回token为空
    val level: Int? = null,
    val medalNum: Int? = null,
    val signLogVO: JaSignRes? = null,
    val isMutRole: String? = null,//是否是多业务角色（1-是 0-否）--仅登录接口返回
    val isContract: String? = null,//是否是服务商 1、是 0、否
    val currentUsageType: String? = null,//当前角色的服务应用类型
    val usageRole: String? = null,//用户当前所处的角色（2-普通用户、3-企业用户、4-服务商、5-企业内服务商，8-服务方用户）目前有且只有一个
    val itrInfoVO: JaItrRes? = null,//角色身份认证信息

    //如果该用户为服务商，该值不为空，登录时返回
    val ptToken: String? = null,


)
