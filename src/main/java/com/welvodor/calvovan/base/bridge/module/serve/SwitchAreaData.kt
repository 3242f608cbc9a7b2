/*
 * Holds a JSON payload parsed by Gson: a shop-present flag, an optional coordinate pair and
 * optional shop details. Each field reads the JSON key named in its @SerializedName.
 */
package com.welvodor.calvovan.base.bridge.module.serve

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can build an instance with the no-argument constructor
 * and keep these defaults for absent keys.
 */
data class SwitchAreaData(
    @SerializedName("hasShop")
    var hasShop: Boolean = false,
    @SerializedName("location")
    var location: Location? = null,
    @SerializedName("shopInfo")
    var shopInfo: ShopInfo? = null
) {
    /**
     * Both coordinates are nullable, so an absent key stays null instead of 0.0.
     */
    data class Location(
        @SerializedName("lat")
        var lat: Double? = null,
        @SerializedName("lot")
        var lot: Double? = null
    )

    /**
     * Numeric keys map to Double, while engineerCount stays a String.
     */
    data class ShopInfo(
        @SerializedName("address")
        var address: String? = null,
        @SerializedName("areaId")
        var areaId: String? = null,
        @SerializedName("areaName")
        var areaName: String? = null,
        @SerializedName("provinceName")
        var provinceName:String?=null,
        @SerializedName("contacts")
        var contacts: String? = null,
        @SerializedName("distance")
        var distance: Double? = null,
        @SerializedName("engineerCount")
        var engineerCount: String? = null,
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("lat")
        var lat: Double? = null,
        @SerializedName("lot")
        var lot: Double? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("tel")
        var tel: String? = null
    )
}
