/*
 * Carries one classification record as plain values, with data-class equality and copy covering
 * every field, both lists included.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response

/**
 * Only myClass and myHomeClass lack defaults, so every construction must pass them, though null is
 * allowed.
 */
data class MyPrimaryClassifyIdRes(
    val createTime: String = "",
    val createUser: String = "",
    val id: String = "",
    val identifier: String = "",
    val myClass: MutableList<String>?,
    val myHomeClass: MutableList<String>?,
    val name: String = "",
    val objectType: String = "",
    val owner: String = "",
    val parentId: String = "",
    val pathName: String = "",
    val updateTime: String = "",
    val updateUser: String = "",
    val version: Int = 0
)
