/*
 * Holds a service introduction read by Gson, where each annotated property takes the JSON key in
 * @SerializedName, so bannerImages fills from defaultImage and price from actualPrice.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

import com.google.gson.annotations.SerializedName

data class IntroduceDetail(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("specConfig")
    var specConfig: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("serviceBenefits")
    var serviceBenefits: String?,
    @SerializedName("defaultImage")
    var bannerImages: List<Image>?,
    @SerializedName("longImage")
    var longImages: List<Image>?,
    @SerializedName("tags")
    var tags: List<String>?,
    @SerializedName("actualPrice")
    var price: String?,
    var discussPrice: Int?
) {
    /**
     * True only when discussPrice is exactly 1; a null, 0 or any other value reads as not
     * negotiable.
     */
    val priceIsNegotiable: Boolean
        get() = discussPrice != null && discussPrice == 1

    data class Image(
        @SerializedName("name")
        var name: String?,
        @SerializedName("url")
        var url: String?
    )
}
