/*
 * Holds one fan entry: id, name, avatar, a V flag and a star status code.
 */
package com.welvodor.calvovan.base.bridge.module.user

data class FansInfo(
    val id: String,             // 用户id
    val name: String,           // 作者名
    val avatar: String,         // 头像url
    val isV: Boolean,           // 是否大V
    val starStatus: Int         // 关注状态
)
