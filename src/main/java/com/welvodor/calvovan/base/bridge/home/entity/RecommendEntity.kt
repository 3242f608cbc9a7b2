/*
 * Mutable holder for an item's title, link, image fields and type, with every string nullable and
 * defaulting to empty.
 */
package com.welvodor.calvovan.base.bridge.home.entity

class RecommendEntity {
    var title: String? = ""
    var titleShow: Boolean = false

    var titleImgUrl: String? = ""

    var titleLink:String? = ""

    var id: String? = ""

    var imgUrl: String? = ""

    var imgShow: Boolean = false

    var imgWidth: String? =""

    var imgHeight: String? = ""

    var imgSchemaUrl: String? = ""

    var imgDesc: String? = ""

    var recommendType: String? = ""

    /**
     * Type codes are kept as strings so that they compare directly with the String value in
     * recommendType.
     */
    companion object {
        const val TYPE_VIDEO = "1"
        const val TYPE_IMG = "2"
    }
}
