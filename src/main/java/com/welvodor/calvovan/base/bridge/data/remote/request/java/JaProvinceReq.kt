package com.welvodor.calvovan.base.bridge.data.remote.request.java

/**
 * Every field is a var defaulting to null, so a no-argument constructor exists.
 */
data class JaProvinceReq(
    var province: String? = null,//省份名称
    var provinceId: String? = null,//省份id
    var city: String? = null,//城市名称
    var cityId: String? = null,//城市id
    var district: String? = null,//区县名称
    var districtId: String? = null//区县id
)
