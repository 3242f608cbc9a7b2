/*
 * Holds the extra data of a config index response: a banner list, current and default location
 * info, and three integer flags. Gson maps the JSON keys onto the fields, and the nested classes
 * describe locations, banners and banner extensions. The two visibility checks treat only the
 * value 1 as on.
 */
package com.welvodor.calvovan.base.bridge.module.serve

import com.google.gson.annotations.SerializedName

data class ConfigIndexExtraData(
    val adList: List<ServeBannerEntity>,
    @SerializedName("curLocationInfo")
    val curLocationInfo: LocationInfo?,
    @SerializedName("defaultLocationInfo")
    val defaultLocationInfo: LocationInfo?,
    val signType: Int?,
    val smartFlag: Int?,
    val artificialFlag: Int?,
) {
    /**
     * AI 服务是否可见
     */
    fun isAiServiceVisible(): Boolean {
        // A null flag, 0 or any other value returns false.
        return smartFlag == 1
    }

    /**
     * 询价功能动态开关
     * 1: 显示 0:不显示
     */
    fun isInquireVisible(): Boolean {
        // A null flag or any value other than 1 also hides the feature.
        return artificialFlag == 1
    }

    data class LocationInfo(
        @SerializedName("currentServiceCity")
        val currentServiceCity: String?,
        @SerializedName("currentServiceCityCode")
        val currentServiceCityCode: String?,
        @SerializedName("currentServiceProvince")
        val currentServiceProvince: String?,
        @SerializedName("currentServiceProvinceCode")
        val currentServiceProvinceCode: String?,
    )

    /**
     * Every parameter defaults to null, so Kotlin also generates a no-argument constructor for
     * this class.
     */
    data class ServeBannerEntity(
        /* 扩展字段 */
        val ext: BannerEntityExt? = null,

        val id: String? = null,
        val img: String? = null,
        val schemaUrl: String? = null,
        val status: Int? = null,
        val type: Int? = null,
        val updateTime: String? = null,
        val updateUser: String? = null,
    )

    data class BannerEntityExt(
        val acTitle: String? = null,
        val h5Name: String? = null,
        val h5Url: String? = null,
        val schemaType: String? = null,
        val videoFile: String? = null,
    )
}
