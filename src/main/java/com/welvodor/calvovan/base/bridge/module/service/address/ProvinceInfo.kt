/*
 * Parcelable holder for a province, city and district with their ids; the combined label joins the
 * three names with no separator.
 */
package com.welvodor.calvovan.base.bridge.module.service.address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProvinceInfo(
    var provinceId: String,
    var province: String,
    var cityId: String,
    var city: String,
    var districtId: String,
    var district: String
) : Parcelable {

    /**
     * 省市区
     */
    val provinceCityDistrict: String get() = province + city + district
}
