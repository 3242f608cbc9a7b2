/*
 * Holds an image's id, URL and optional width and height.
 */
package com.welvodor.calvovan.base.bridge.detail.entity

data class DetailIntroduceEntity(

    val id: String? = "",
    val imageUrl: String? = "",
    val width: Int? = null,
    val height: Int? = null
)
