/*
 * Maps a spare-part search response onto the ServerProduct shape, using the category id and name
 * as the product id and title.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSparesProductRes
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProduct

class JaSearchSparesProductRemote2ModuleMap: Mapper<JaSparesProductRes, ServerProduct> {
    override fun map(input: JaSparesProductRes): ServerProduct {
        // The two serial fields are always "", and the stock-flag argument is always null.
        return ServerProduct(input.catId?:"",input.catName?:"",input.defaultImage?:"",input.actualPrice?:"",
            input.discussPrice==1,"","",0,input.remark?:"",false,null,input.code)
    }

}
