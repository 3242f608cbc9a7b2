/*
 * Top-level response joining parameter groups, products, and the mark and pkClassId strings.
 */
package com.welvodor.calvovan.base.bridge.detail.net.response

data class BatchPkRes(
    var params:List<BatchPkParamsRes>? = null,
    var products:List<BatchPkProductsRes>? = null,
    var mark:String? = null,
    var pkClassId:String? = null
)
