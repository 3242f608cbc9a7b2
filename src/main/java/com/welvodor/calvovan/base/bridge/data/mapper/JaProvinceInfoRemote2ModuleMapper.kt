/*
 * Copies a province, city and district response into a ProvinceInfo field by field.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaProvinceRes
import com.welvodor.calvovan.base.bridge.module.service.address.ProvinceInfo

/**
 * Mapper for mapping RemoteModel [JaProvinceRes] to ModuleModel [ProvinceInfo]
 */
class JaProvinceInfoRemote2ModuleMapper :
    Mapper<JaProvinceRes?, ProvinceInfo> {
    /**
     * A null input is accepted and yields all six fields as empty strings; otherwise each null
     * field becomes an empty string on its own.
     */
    override fun map(input: JaProvinceRes?): ProvinceInfo {
        return ProvinceInfo(
            provinceId = input?.provinceId ?: "",
            province = input?.province ?: "",
            cityId = input?.cityId ?: "",
            city = input?.city ?: "",
            districtId = input?.districtId ?: "",
            district = input?.district ?: ""
        )
    }
}
