package com.welvodor.calvovan.base.bridge.module.service.order

import android.os.Parcelable
import com.welvodor.calvovan.base.bridge.module.service.address.ProvinceInfo
import kotlinx.parcelize.Parcelize

/**
 * 功能描述：联系方式以及对应的地址
 */
@Parcelize
data class ContactAddress(
    var id: String,

    var mobile: String,
    var name: String,
    var provinceInfo: ProvinceInfo,
    var detailAddress: String,
    var industry: ContactIndustry?,

    var companyType: ContactCompanyType?,
    var isDefault: Boolean,
    var isDisable: Boolean
) : Parcelable
