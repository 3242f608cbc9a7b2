/*
 * Holds one medal's details; every property is nullable and defaults to null, so any field may be
 * absent.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * Per-level entries sit in medalLevelList as JaMedalLevel values, while isLight and isWear are
 * kept as strings.
 */
data class JaMedalDetailRes(
    val id: String? = null,
    val classId: String? = null,
    val acquireTime: String? = null,
    val className: String? = null,
    val icon: String? = null,
    val isLight: String? = null,
    val isWear: String? = null,
    val minIcon: String? = null,
    val name: String? = null,
    val desc: String? = null,
    val num: Long? = null,
    val medalLevel: Int? = null,
    val medalLevelList: List<JaMedalLevel>? = null
)
