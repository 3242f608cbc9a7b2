/*
 * Converts one remote contact-address response into the ContactAddress model. Missing text fields
 * become empty strings, and province, industry and company-type conversion is handed to the three
 * injected mappers.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaContactAddressRes
import com.welvodor.calvovan.base.bridge.module.service.order.ContactAddress
import com.welvodor.calvovan.base.bridge.module.service.order.ContactCompanyType
import com.welvodor.calvovan.base.bridge.module.service.order.ContactIndustry

class JaContactAddressRemote2ModuleMapper(
    private val jaProvinceInfoRemote2ModuleMapper: JaProvinceInfoRemote2ModuleMapper,
    private val jaContactIndustryRemote2ModuleMapper: JaContactIndustryRemote2ModuleMapper,
    private val jaContactCompanyTypeRemote2ModuleMapper: JaContactCompanyTypeRemote2ModuleMapper
) : Mapper<JaContactAddressRes, ContactAddress> {
    override fun map(input: JaContactAddressRes): ContactAddress {
        // isDefault and isDisable are true only when the remote value is exactly the string "1";
        // null, "0" or any other text gives false.
        return ContactAddress(
            id = input.id ?: "",
            mobile = input.mobile ?: "",
            name = input.contacts ?: "",
            provinceInfo = jaProvinceInfoRemote2ModuleMapper.map(input.addressProvince),
            detailAddress = input.addr ?: "",
            industry = input.industryIds?.map {
                // Every industry entry is mapped but only the first is kept, and companyType below
                // works the same way; a null or empty list leaves the field null.
                jaContactIndustryRemote2ModuleMapper.map(it)
            }?.firstOrNull(),
            companyType = input.companyTypeIds?.map {
                jaContactCompanyTypeRemote2ModuleMapper.map(it)
            }?.firstOrNull(),
            isDefault = input.isDefault == "1",
            isDisable = input.isDisable == "1"
        )
    }
}
