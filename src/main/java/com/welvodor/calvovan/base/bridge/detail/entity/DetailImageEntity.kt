/*
 * Holds one image's fields; id and imageUrl default empty, others null.
 */
package com.welvodor.calvovan.base.bridge.detail.entity

data class DetailImageEntity(
    var id: String? = "",
    var imageUrl: String?= "",
    var name: String? = null,
    var uid: String? = null,
    var status: String? = null

)
