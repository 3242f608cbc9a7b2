/*
 * Nests a list of series products, each with its own list of parts, under a series summary. Every
 * field defaults to null, except the two num counts, which default to 0.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * 系列产品弹窗数据
 */
 data class JaCartDialogRes(
    val seriesInfo: String? = null,
    val seriesContent: String? = null,
    val seriesProducts: List<SeriesProduct>? = null
) {
     /**
      * One product in the series. Unlike the other fields, num is non-null and defaults to 0, and
      * productIds is a single String rather than a list.
      */
     data class SeriesProduct(
        val firstClass: String? = null,
        val iconUrl: List<JaIconUrlRes>? = null,
        val id: String? = null,
        val labels: List<JaLabelRes>? = null,
        val num: Int = 0,
        val parentId: String? = null,
        val partsIds: List<PartsId>? = null,
        val productDescribe: String? = null,
        val productIds: String? = null,
        val resourceId: String? = null,
        val secondClass: String? = null,
        val title: String? = null,
        val params: List<JaProductParamsRes>? = null,
       ) {
       /**
        * One part of a product, with its icon fields and a num that defaults to 0.
        */
       data class PartsId(
           val iconId: String? = null,
           val iconName: String? = null,
           val iconUrl: String? = null,
           val id: String? = null,
           val name: String? = null,
           val num: Int = 0,
           val partsDescribe: String? = null
       )
    }
}
