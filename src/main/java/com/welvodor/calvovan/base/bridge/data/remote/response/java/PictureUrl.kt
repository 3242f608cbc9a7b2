/*
 * Holds a picture's id, name and URL, all three required and non-null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class PictureUrl(
    val id: String,
    val name: String,
    val url: String
)
