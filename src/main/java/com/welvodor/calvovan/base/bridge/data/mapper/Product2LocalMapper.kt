/*
 * Converts a network product response into the local ProductEntity. Most fields are copied as they
 * are, and nullable label and part lists become empty lists. Picture objects are reduced to their
 * URL strings.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.local.entity.ProductEntity
import com.welvodor.calvovan.base.bridge.data.remote.response.ProductResponse

class Product2LocalMapper : Mapper<ProductResponse, ProductEntity> {

    override fun map(input: ProductResponse): ProductEntity {
        return ProductEntity(
            productId = input.id,
            parentId = input.parentId,
            publicTime = input.publicTime,
            labelIds = input.labelIds.orEmpty(),
            partsIds = input.partsIds.orEmpty(),
            value = input.attributeName,
            iconUrl = getFirstUrl(input.iconUrl),
            pictureUrl = getPictureUrl(input.pictureUrl),
            desc = input.productDescribe,
            isExternally = input.isExternally,
            insideFlag = input.insideFlag,
            status = input.status
        )
    }

    /**
     * Returns each picture's url in list order. A null or empty list returns an empty list, so the
     * entity never gets null here. The inner return exits the whole function, not just the run
     * block.
     */
    private fun getPictureUrl(iconUrl: List<ProductResponse.PictureUrl>?): List<String> {
        return iconUrl?.run {
            if (isNullOrEmpty()) {
                return emptyList()
            }
            map { it.url }
        } ?: emptyList()
    }
}
