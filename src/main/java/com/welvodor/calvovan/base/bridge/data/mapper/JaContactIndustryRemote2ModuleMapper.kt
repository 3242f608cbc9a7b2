/*
 * Builds ContactIndustry from a possibly null remote industry response with name copied into
 * value; a null response or null field yields an empty string.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaContactIndustryRes
import com.welvodor.calvovan.base.bridge.module.service.order.ContactIndustry

class JaContactIndustryRemote2ModuleMapper : Mapper<JaContactIndustryRes?, ContactIndustry> {
    override fun map(input: JaContactIndustryRes?): ContactIndustry {
        return ContactIndustry(
            id = input?.id ?: "",
            value = input?.name ?: ""
        )
    }
}
