/*
 * Holds one icon entry; every field is nullable and has no default.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response

data class IconUrlRes(
    val id: String?,
    val name: String?,
    val status: String?,
    val uid: String?,
    val url: String?
)
