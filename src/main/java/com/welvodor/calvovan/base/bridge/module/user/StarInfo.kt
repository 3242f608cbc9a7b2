/*
 * Immutable data class grouping an id, name, avatar, isV flag and starStatus.
 */
package com.welvodor.calvovan.base.bridge.module.user

data class StarInfo(
    val id: String,
    val name: String,
    val avatar: String,
    val isV: Boolean,
    val starStatus: Int
)
