package com.welvodor.calvovan.base.bridge.module.address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 省市区
 */
@Parcelize
data class Province(
    var province: String,
    var provinceid: String,
    var city: String,
    var cityId: String,
    var district: String,
    var districtId: String
) : Parcelable
