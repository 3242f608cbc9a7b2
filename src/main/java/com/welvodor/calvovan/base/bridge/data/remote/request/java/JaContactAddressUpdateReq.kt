/*
 * Mutable request payload whose fields may all be left unset.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

/**
 * Every field defaults to null except isDefault, which defaults to 0 but still accepts null.
 */
data class JaContactAddressUpdateReq(
    var id: String? = null,
    var addr: String? = null,
    var addressProvince: JaProvinceReq? = null,
    var companyTypeIds: List<String>? = null,
    var contacts: String? = null,
    var industryIds: List<String>? = null,
    var isDefault: Int?=0,
    var mobile: String? = null,
)
