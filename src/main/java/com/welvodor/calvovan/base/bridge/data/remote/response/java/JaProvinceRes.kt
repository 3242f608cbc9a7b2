/*
 * Holds province, city and district values with their ids, all nullable and defaulting to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaProvinceRes(
    val province: String? = null,
    val provinceId: String? = null,
    val city: String? = null,
    val cityId: String? = null,
    val district: String? = null,
    val districtId: String? = null
)
