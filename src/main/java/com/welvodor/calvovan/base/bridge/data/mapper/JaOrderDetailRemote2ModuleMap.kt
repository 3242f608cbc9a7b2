/*
 * Builds an order detail from a remote response by converting its SKU list and its part list into
 * one shared ProductPart type and joining them. Null strings become empty, and a null list
 * contributes no entries.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOrderDetailRes
import com.welvodor.calvovan.base.bridge.module.cart.GoodsOrderDetail

/**
 * 订单详情
 */
class JaOrderDetailRemote2ModuleMap : Mapper<JaOrderDetailRes, GoodsOrderDetail> {
    private fun convertPartList(input: JaOrderDetailRes): List<GoodsOrderDetail.ProductPart> {
        // Parts keep their single icon URL as given, defaulting to empty, and pass partNum through
        // unchanged.
        return input.partList?.map {
            GoodsOrderDetail.ProductPart(
                classifyName = it.classifyName.orEmpty(),
                iconUrl = it.iconUrl.orEmpty(),
                name = it.partName.orEmpty(),
                amount = it.partNum,
            )
        } ?: emptyList()
    }

    private fun convertProductList(input: JaOrderDetailRes): List<GoodsOrderDetail.ProductPart> {
        // SKUs carry a list of icon URLs, which Mapper.getJaFirstUrl reduces to one; skuNum passes
        // through unchanged.
        return input.skuList?.map {
            GoodsOrderDetail.ProductPart(
                classifyName = it.classifyName.orEmpty(),
                iconUrl = Mapper.getJaFirstUrl(it.iconUrlList),
                name = it.skuName.orEmpty(),
                amount = it.skuNum
            )
        } ?: emptyList()
    }

    /**
     * SKUs come first, then parts. A null list adds nothing, so if both are null list is
     * empty. For example, 2 SKUs and 1 part give 3 entries, with the SKUs at indices 0 and 1.
     */
    private fun combineProductPartList(input: JaOrderDetailRes): List<GoodsOrderDetail.ProductPart> {
        return convertProductList(input) + convertPartList(input)
    }

    override fun map(input: JaOrderDetailRes): GoodsOrderDetail {
        // The combined list is the only derived field; name, madeDate and orderId copy listName,
        // generationDate and orderId.
        return GoodsOrderDetail(
            name = input.listName.orEmpty(),
            madeDate = input.generationDate.orEmpty(),
            orderId = input.orderId.orEmpty(),
            list = combineProductPartList(input)
        )
    }
}
