package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOrderDetailRes
import com.welvodor.calvovan.base.bridge.module.cart.GoodsOrderDetail

/**
 * 订单详情
 */
class JaOrderDetailRemote2ModuleMap : Mapper<JaOrderDetailRes, GoodsOrderDetail> {
    /**
     * Parts use their single iconUrl string as-is, while SKUs take theirs from iconUrlList.
     */
    private fun convertPartList(input: JaOrderDetailRes): List<GoodsOrderDetail.ProductPart> {
        return input.partList?.map {
            GoodsOrderDetail.ProductPart(
                productType = it.classifyName.orEmpty(),
                productUrl = it.iconUrl.orEmpty(),
                productName = it.partName.orEmpty(),
                amount = it.partNum,
            )
        } ?: emptyList()
    }

    private fun convertProductList(input: JaOrderDetailRes): List<GoodsOrderDetail.ProductPart> {
        return input.skuList?.map {
            GoodsOrderDetail.ProductPart(
                productType = it.classifyName.orEmpty(),
                productUrl = getJaFirstUrl(it.iconUrlList),
                productName = it.skuName.orEmpty(),
                amount = it.skuNum
            )
        } ?: emptyList()
    }

    /**
     * SKUs come first, then parts. A null list adds nothing, so if both are null productList is
     * empty. For example, 2 SKUs and 1 part give 3 entries, with the SKUs at indices 0 and 1.
     */
    private fun combineProductPartList(input: JaOrderDetailRes): List<GoodsOrderDetail.ProductPart> {
        return convertProductList(input) + convertPartList(input)
    }

    override fun map(input: JaOrderDetailRes): GoodsOrderDetail {
        return GoodsOrderDetail(
            planName = input.listName.orEmpty(),
            generationDate = input.generationDate.orEmpty(),
            goodsId = input.orderId.orEmpty(),
            productList = combineProductPartList(input)
        )
    }
}
