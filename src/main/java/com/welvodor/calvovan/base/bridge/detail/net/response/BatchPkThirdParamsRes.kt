/*
 * Leaf of the parameter tree, pairing an id with a paramValue string.
 */
package com.welvodor.calvovan.base.bridge.detail.net.response

data class BatchPkThirdParamsRes(
    var id:String? = null,
    var paramValue:String? = null
)
