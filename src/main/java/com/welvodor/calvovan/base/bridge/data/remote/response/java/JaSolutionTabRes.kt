package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * 方案的tab
 *
 * @param id id
 * @param icon 图标
 * @param name 名称
 * @param hasSubscribe 是否已订阅
 */
data class JaSolutionTabRes(
    val id: String? = null,
    val icon: String? = null,
    val name: String? = null,
    val hasSubscribe: Boolean? = null,
) {}
