package com.welvodor.calvovan.base.bridge.detail.entity

//资料
data class DetailDataContentEntity(
    var id: String? = "",
    var parentId: String? = "",
    var title: String? = "",
    var dataContentItemEntitys: List<DetailDataContentItemEntity> = emptyList()
)
