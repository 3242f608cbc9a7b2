package com.welvodor.calvovan.base.bridge.data.remote.dto

/**
 * 圈子
 */
data class DtoPostCircle(
    val id: String? = null,
    val name: String? = null,
    val icon: String? = null,
    val description: String? = null,
    val isMember: String? = null
)
