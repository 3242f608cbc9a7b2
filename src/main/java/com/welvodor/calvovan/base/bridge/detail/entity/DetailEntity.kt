/*
 * Holds the data for one detail entry as mutable properties with defaults, so an instance can be
 * built empty and filled in later. Its lists hold images, related products and introduction items;
 * most start as null, but seriesProductEntitys always starts as an empty list.
 */
package com.welvodor.calvovan.base.bridge.detail.entity

/**
 * As a data class, equals, hashCode and copy use every constructor property, including the lists.
 */
data class DetailEntity(
    var itemType: Int = 1,
    var productType: Int = 3,
    var message: String? = null,
    var id: String? = "",
    var imageEntitys: MutableList<DetailImageEntity>? = null,
    var detailTitleEntity: DetailTitleEntity? = null,
    var recommendEntitys: MutableList<DetailSeriesProductEntity>? = null,
    var lookAndLookEntitys: MutableList<DetailLookAndLookEntity>? = null,
    var pkCount: String? = null,
    var cartCount: String? = null,

    var threeDUrl: String? = null,
    var faultUrl: String? = null,
    var supportProductEntitys: MutableList<DetailSeriesProductEntity>? = null,

    var seriesProductEntitys: MutableList<DetailSeriesProductEntity> = mutableListOf(),
    var introduceEntitys: MutableList<DetailIntroduceEntity>? = null,

    //当前商品的父id
    var parentId: String? = "",
    //当前商品pkId
    var pkClassId: String? = "",

    var seriesProductSize: Int? = 0,
)
