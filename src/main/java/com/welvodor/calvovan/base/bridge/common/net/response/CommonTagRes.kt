/*
 * Holds a tag's id and name, both nullable and null by default.
 */
package com.welvodor.calvovan.base.bridge.common.net.response

data class CommonTagRes(
    /** 标签ID */
    var id: String? = null,

    /** 标签名 */
    var name: String? = null
)
