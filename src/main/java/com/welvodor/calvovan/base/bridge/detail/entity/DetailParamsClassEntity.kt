/*
 * Holds a first-level parameter category by name and id, with its second-level categories nested
 * inside.
 */
package com.welvodor.calvovan.base.bridge.detail.entity

data class DetailParamsClassEntity(
    var name: String? = "",
    var paramsId: String? = "",
    var parentParamsId: String? = "",
    var twoClassEntitys: List<DetailParamsTwoClassEntity>? = null
)
