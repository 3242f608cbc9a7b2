/*
 * Holds picture fields, each nullable and without a default, so all five must be passed.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response

data class PictureUrlRes(
    val id: String?,
    val name: String?,
    val status: String?,
    val uid: String?,
    val url: String?
)
