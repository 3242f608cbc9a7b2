/*
 * Holds one user level from a remote response; all fields are nullable and default to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaUserLevelRes(
    val id: String? = null,
    val level: Int? = null,
    val name: String? = null,
    val levelRights: String? = null,
    val lock: String? = null,
    val startValue: Int? = null,
    val endValue: Int? = null,
    val isCurrentLevel: Boolean? = null,
)
