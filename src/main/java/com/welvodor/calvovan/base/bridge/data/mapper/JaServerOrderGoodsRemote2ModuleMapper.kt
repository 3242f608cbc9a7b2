/*
 * Builds a ServerOrderGoods from a goods response that may be null, defaulting each missing field.
 * It picks the displayed model from either the category name or the resource name, and hands each
 * video to the injected video mapper. JaServerOrderItemRemote2ModuleMapper calls it once per goods
 * entry and then sets payType on the result.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerOrderGoodsRes
import com.welvodor.calvovan.base.bridge.helper.HuiServiceHelper
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderGoods

class JaServerOrderGoodsRemote2ModuleMapper(
    private val jaServerVideoRemote2ModuleMapper: JaServerVideoRemote2ModuleMapper,
) : Mapper<JaServerOrderGoodsRes?, ServerOrderGoods> {

    /**
     * A null input still gives a goods object with empty strings, zero type and amount, and an empty
     * list; unitPriceIsDisplay and discussPrice stay null.
     */
    override fun map(input: JaServerOrderGoodsRes?): ServerOrderGoods {
        return ServerOrderGoods(
            id = input?.resourceId ?: "",
            type = input?.type ?: 0,
            typeName = input?.typeName ?: "",
            iconUrl = input?.image ?: "",
            model = if (HuiServiceHelper.isServiceType(input?.type)) {
                // Service types always show the resource name. Other types prefer a non-empty
                // catName. For example, a non-service item with catName "Printer" and resourceName
                // "X1" gets model "Printer", and with an empty catName it gets "X1".
                input?.resourceName ?: ""
            } else {
                if (!input?.catName.isNullOrEmpty()) {
                    // This branch runs only when catName is non-null and non-empty, so input is
                    // known to be non-null here.
                    input.catName ?: ""
                } else {
                    input?.resourceName ?: ""
                }
            },
            name = input?.resourceName ?: "",
            unitPrice = input?.actualUnitPrice ?: "",
            unitPriceIsDisplay = input?.showPrice?.let { it == 1 },
            discussPrice = input?.discussPrice,
            amount = input?.num ?: 0,
            snCode = input?.snCode ?: "",
            failureCode = input?.faultCode ?: "",
            failureDesc = input?.faultDesc ?: "",
            videos = input?.videoList?.map {
                // Each video goes through the video mapper in list order. The result is copied
                // into a mutable list, and a null video list gives an empty mutable list.
                jaServerVideoRemote2ModuleMapper.map(it)
            }?.toMutableList() ?: mutableListOf(),
            images = input?.imageList?.toMutableList() ?: mutableListOf(),
            remark = input?.remark ?: "",
            isActualProd = Mapper.toIsActualProd(input?.stockType)
        )
    }

}
