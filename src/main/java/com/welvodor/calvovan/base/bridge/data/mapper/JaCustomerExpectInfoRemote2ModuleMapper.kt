/*
 * Converts a possibly null remote expected-service response into ExpectInfo, taking actualPrice as
 * price; a null input or null field becomes an empty string.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaExpectServerRes
import com.welvodor.calvovan.base.bridge.module.service.order.ExpectInfo

class JaCustomerExpectInfoRemote2ModuleMapper : Mapper<JaExpectServerRes?, ExpectInfo> {
    override fun map(input: JaExpectServerRes?): ExpectInfo {
        return ExpectInfo(
            id = input?.id ?: "",
            name = input?.name ?: "",
            content = input?.content ?: "",
            price = input?.actualPrice ?: ""
        )
    }
}
