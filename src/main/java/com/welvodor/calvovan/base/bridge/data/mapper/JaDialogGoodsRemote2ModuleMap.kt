package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCartDialogRes
import com.welvodor.calvovan.base.bridge.module.cart.DialogGoodsGroup
import com.welvodor.calvovan.base.bridge.module.cart.Parts
import com.welvodor.calvovan.base.bridge.module.selection.Product

/**
 * 数据层 remote 模型转换为 module 业务模型映射器
 */
class JaDialogGoodsRemote2ModuleMap : Mapper<JaCartDialogRes, DialogGoodsGroup?> {
    /**
     * This never returns null, although the Mapper type allows it. A missing seriesProducts list
     * gives an empty seriesList, not null.
     */
    override fun map(input: JaCartDialogRes): DialogGoodsGroup {
        return DialogGoodsGroup(
            seriesInfo = input.seriesInfo.orEmpty(),
            seriesContent = input.seriesContent.orEmpty(),
            seriesList = input.seriesProducts?.map {
                // productSerial and attributes are always empty here, and productId repeats the
                // source id. num is passed through without a default.
                Product(
                    id = it.id.orEmpty(),
                    parentId = it.parentId.orEmpty(),
                    title = it.title.orEmpty(),
                    productSerial = "",
                    iconUrl = getJaFirstUrl(it.iconUrl),
                    attributes = emptyList(),
                    productDescribe = it.productDescribe.orEmpty(),
                    params = convertParamsList(it.params),
                    num = it.num,
                    partsList = convertPartList(it.partsIds),
                    productId = it.id.orEmpty(),
                    firstClass = it.firstClass.orEmpty(),
                    secondClass = it.secondClass.orEmpty()
                )
            } ?: emptyList()
        )
    }

    /**
     * A null part list becomes an empty list. Each missing text field on a part becomes an empty
     * string; num is copied as it stands.
     */
    private fun convertPartList(list: List<JaCartDialogRes.SeriesProduct.PartsId>?): List<Parts> {
        return list?.map {
            Parts(
                id = it.id?:"",
                iconUrl = it.iconUrl?:"",
                name = it.name?:"",
                num = it.num,
                partsDescribe = it.partsDescribe?:"",
            )
        } ?: emptyList()
    }
}
