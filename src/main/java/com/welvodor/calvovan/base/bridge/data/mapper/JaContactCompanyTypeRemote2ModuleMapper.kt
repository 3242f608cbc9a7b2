/*
 * Turns a possibly null remote company-type response into ContactCompanyType, copying name into
 * value; a null input or null field becomes an empty string.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaContactCompanyTypeRes
import com.welvodor.calvovan.base.bridge.module.service.order.ContactCompanyType

class JaContactCompanyTypeRemote2ModuleMapper : Mapper<JaContactCompanyTypeRes?, ContactCompanyType> {
    override fun map(input: JaContactCompanyTypeRes?): ContactCompanyType {
        return ContactCompanyType(
            id = input?.id ?: "",
            value = input?.name ?: ""
        )
    }
}
