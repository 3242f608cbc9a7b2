/*
 * Holds a second-level parameter category, naming its parent category and carrying its item rows.
 */
package com.welvodor.calvovan.base.bridge.detail.entity

data class DetailParamsTwoClassEntity(
    var paramsId: String? = "",
    var name: String? = "",
    var parentParamsId: String? = "",
    var parentParamsName: String? = "",
    var twoClassItemEntitys: List<DetailParamsTwoClassItemEntity>? = null
)
