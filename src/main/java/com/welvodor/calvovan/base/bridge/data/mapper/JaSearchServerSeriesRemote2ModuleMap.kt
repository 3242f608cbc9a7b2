/*
 * Turns a series search response into a ServerSerial for the serial selection list.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSearchServerSeriesRes
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial

class JaSearchServerSeriesRemote2ModuleMap : Mapper<JaSearchServerSeriesRes, ServerSerial>{
    /**
     * actualPrice fills both initPrice and unitPrice, so the two start equal. partName becomes
     * productName, and secondId and secondName become the header id and title.
     */
    override fun map(input: JaSearchServerSeriesRes): ServerSerial {
        // unitPriceIsNegotiable is true only for exactly 1, selectedAmount always starts at 0, and every null text
        // field becomes "".
        return ServerSerial(
            id = input.id ?: "" ,
            iconUrl = input.defaultImage ?: "",
            name = input.title ?: "",
            description = input.description ?: "",
            productName = input.partName ?: "",
            initPrice = input.actualPrice ?: "",
            unitPrice = input.actualPrice ?: "",
            unitPriceIsNegotiable = input.discussPrice == 1,
            selectedAmount = 0,
            introduce = input.intro ?: "",
            headerId = input.secondId ?: "",
            headerTitle = input.secondName ?: ""
        )
    }
}
