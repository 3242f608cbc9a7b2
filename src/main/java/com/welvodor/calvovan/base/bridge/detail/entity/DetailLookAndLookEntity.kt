/*
 * Plain mutable holder for an item's id, name, image URL and description.
 */
package com.welvodor.calvovan.base.bridge.detail.entity

data class DetailLookAndLookEntity(
    var id: String? = "",
    var name: String? = "",
    var imageUrl: String? = "",
    var desc: String? = ""
)
