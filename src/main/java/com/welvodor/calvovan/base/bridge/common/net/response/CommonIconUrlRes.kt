/*
 * Describes one icon entry with five nullable string fields, each defaulting to null.
 */
package com.welvodor.calvovan.base.bridge.common.net.response

data class CommonIconUrlRes(

    var id: String? =null,

    var name: String? = null,

    var url: String? = null,

    var uid: String? = null,

    var status: String? = null
)
