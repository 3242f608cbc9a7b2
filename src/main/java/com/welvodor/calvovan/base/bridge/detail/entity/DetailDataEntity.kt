/*
 * Mutable detail record that pairs an id, title and edit flag with its content entries.
 */
package com.welvodor.calvovan.base.bridge.detail.entity

data class DetailDataEntity(
    var id: String? = "",
    var title: String? = "",
    var isEdit: Boolean? = false,
    var dataContentEntitys: List<DetailDataContentEntity> = emptyList()
)
