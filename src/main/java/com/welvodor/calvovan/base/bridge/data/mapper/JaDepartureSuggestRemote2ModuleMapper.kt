/*
 * Converts a departure-suggestion response into DepartureSuggestInfo, turning null text into empty
 * strings and handing the province part to the injected province mapper.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaDepartureSuggestRes
import com.welvodor.calvovan.base.bridge.module.service.order.DepartureSuggestInfo

class JaDepartureSuggestRemote2ModuleMapper(
    private val jaProvinceInfoRemote2ModuleMapper: JaProvinceInfoRemote2ModuleMapper
) : Mapper<JaDepartureSuggestRes, DepartureSuggestInfo> {

    /**
     * addressProvince is passed to the province mapper as it stands, so what a missing province
     * yields depends on that mapper.
     */
    override fun map(input: JaDepartureSuggestRes): DepartureSuggestInfo {
        return DepartureSuggestInfo(
            suggestTitle = input.title.orEmpty(),
            suggestDesc = input.suggestStr.orEmpty(),
            provinceInfo = jaProvinceInfoRemote2ModuleMapper.map(input.addressProvince),
            detailAddress = input.addr.orEmpty()
        )
    }

}
