/*
 * Maps a server product search response to a ServerProduct by position. Null text becomes "", and
 * the stock flag is derived through Mapper.toIsActualProd.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerProductRes
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProduct

class JaSearchServerProductRemote2ModuleMap: Mapper<JaServerProductRes, ServerProduct> {
    override fun map(input: JaServerProductRes): ServerProduct {
        // The price is negotiable only when discussPrice equals 1, the count is always 0, and the
        // later flag is always false.
        return ServerProduct(input.id?:"",input.title?:"",input.defaultImage?:"",
            input.actualPrice?:"",input.discussPrice==1,input.serialId?:"",input.serialName?:"",0,input.remark?:"",false,
            Mapper.toIsActualProd(input.stockType),input.code)
    }
}
