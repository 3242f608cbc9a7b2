package com.welvodor.calvovan.base.bridge.module

/**
 * 社区内的用户信息数据(和个人账户信息不一样)
 * @param fansNum 粉丝数
 * @param starStatus 明星状态
 *
 */
data class CommunityUser(val userId: String, val name: String, val avatar: String, val isV: Boolean, val fansNum: Int, val starStatus: Int)
