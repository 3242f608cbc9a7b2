package com.welvodor.calvovan.base.bridge.post.entity

/**
 * A followed circle in the horizontal list; the first item, id "allCircle", opens all circles.
 * isHot is null or non-zero for a hot circle.
 */
data class AllCircleHorizontEntity(
    var id: String? = null,
    var title: String? = null,
    var imgUrl: String? = null,
    var isHot: Int? = null
)
