/*
 * Builds an address update request from a ContactAddress and passes it to the view model's save
 * emitter. Province, city and district names and ids are copied into a JaProvinceReq. The industry
 * id and the company-type id each become a list of at most one element. The default flag is sent
 * as 1 or 0.
 */
package com.welvodor.calvovan.address.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaContactAddressUpdateReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaProvinceReq
import com.welvodor.calvovan.base.bridge.module.service.order.ContactAddress

class SaveOrUpdateAddressBlock(private val viewModel: AddressViewModel,private val addressInfo : ContactAddress) {

    suspend fun saveOrUpdate(){
        val jaProvinceReq = JaProvinceReq(
                addressInfo.provinceInfo.province,
                addressInfo.provinceInfo.provinceId,
                addressInfo.provinceInfo.city,
                addressInfo.provinceInfo.cityId,
                addressInfo.provinceInfo.district,
                addressInfo.provinceInfo.districtId,
        )
        // only non-empty ids are sent
        val industryList = ArrayList<String>()
        addressInfo.industry?.id?.takeIf { it.isNotEmpty() }?.let {
            industryList.add(it)
        }
        val companyTypeList = ArrayList<String>()
        // Unlike the industry check, takeIf runs on the nullable id itself, so a missing
        // companyType or a null id gives null and the list stays empty.
        addressInfo.companyType?.id.takeIf { !it.isNullOrEmpty() }?.let {
            companyTypeList.add(it)
        }
        val jaContactAddressUpdateReq = JaContactAddressUpdateReq(
                addressInfo.id,
                addressInfo.detailAddress,
                jaProvinceReq,
                companyTypeList,
                addressInfo.name,
                industryList,
                if (addressInfo.isDefault) 1 else 0,
                addressInfo.mobile
        )
        viewModel.getSaveEmitter().send(jaContactAddressUpdateReq)
    }

}
