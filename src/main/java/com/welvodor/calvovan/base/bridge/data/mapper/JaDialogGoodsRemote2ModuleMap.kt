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
     * gives an empty productList, not null.
     */
    override fun map(input: JaCartDialogRes): DialogGoodsGroup {
        return DialogGoodsGroup(
            goodsName = input.seriesInfo.orEmpty(),
            goodsDesc = input.seriesContent.orEmpty(),
            productList = input.seriesProducts?.map {
                // serialId and pictureUrl are always empty here, and productId repeats the
                // source id. amount takes num without a default.
                Product(
                    id = it.id.orEmpty(),
                    parentId = it.parentId.orEmpty(),
                    value = it.title.orEmpty(),
                    serialId = "",
                    iconUrl = Mapper.getJaFirstUrl(it.iconUrl),
                    pictureUrl = emptyList(),
                    desc = it.productDescribe.orEmpty(),
                    params = convertParamsList(it.params),
                    amount = it.num,
                    partsList = convertPartList(it.partsIds),
                    productId = it.id.orEmpty(),
                    firstClassId = it.firstClass.orEmpty(),
                    secondClassId = it.secondClass.orEmpty()
                )
            } ?: emptyList()
        )
    }

    /**
     * A null part list becomes an empty list. Each missing text field on a part becomes an empty
     * string; amount takes num as it stands.
     */
    private fun convertPartList(list: List<JaCartDialogRes.SeriesProduct.PartsId>?): List<Parts> {
        return list?.map {
            Parts(
                id = it.id?:"",
                iconUrl = it.iconUrl?:"",
                name = it.name?:"",
                amount = it.num,
                desc = it.partsDescribe?:"",
            )
        } ?: emptyList()
    }
}
