/*
 * Pairs an image and schemaUrl with an optional YunAdExtRes, all nullable.
 */
package com.welvodor.calvovan.base.bridge.home.net.response

data class GetYunAdRes(
    val id: String? = null,
    val img: String? = null,
    val schemaUrl: String? = null,
    val ext: YunAdExtRes? = null,
)
