/*
 * Immutable contact address record with a nested province and lists of company types and
 * industries; every field may be null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * isDefault and isDisable are held as nullable Strings, not Booleans.
 */
data class JaContactAddressRes(
    val id:String?=null,
    val addr: String? = null,
    val addressProvince: JaProvinceRes? = null,
    val companyTypeIds: List<JaContactCompanyTypeRes>? = null,
    val contacts: String? = null,
    val industryIds: List<JaContactIndustryRes>? = null,
    val isDefault: String? = null,
    val isDisable: String? = null,
    val mobile: String? = null
)
