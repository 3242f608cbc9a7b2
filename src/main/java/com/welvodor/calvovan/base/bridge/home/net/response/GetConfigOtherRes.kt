/*
 * Holds one configurable display entry with image, icon, link and visibility values, all nullable
 * strings defaulting to null so absent values stay null.
 */
package com.welvodor.calvovan.base.bridge.home.net.response

/**
 * Every property is var, so entries can change after creation; data class equality compares all
 * fifteen properties.
 */
data class GetConfigOtherRes(
    var img: String? = null,
    var schemaUrl: String? = null,
    var content: String? = null,
    var iconUrl: String? = null,
    var iconTitle: String? = null,
    var iconSchemaUrl: String? = null,
    var iconIsShow: String? = null,
    var imgUrl: String? = null,
    var imgSchemaUrl: String? = null,
    var imgIsShow: String? = null,
    var imgDesc: String? = null,
    var imgHeight: String? = null,
    var imgWidth: String? = null,
    var type: String? = null,
    var id: String? = null,
)
