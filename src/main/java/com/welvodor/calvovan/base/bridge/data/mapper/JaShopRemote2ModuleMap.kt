/*
 * Builds a cart Shop from a shop response. Each item becomes a Goods, and its part attributes
 * become Parts, with nulls turned into empty strings or lists. The shop is marked all-checked from
 * its items' check flags.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaShopRes
import com.welvodor.calvovan.base.bridge.module.cart.Goods
import com.welvodor.calvovan.base.bridge.module.cart.Parts
import com.welvodor.calvovan.base.bridge.module.cart.Shop

class JaShopRemote2ModuleMap : Mapper<JaShopRes, Shop> {
    override fun map(input: JaShopRes): Shop {
        val shopId = input.id ?: ""
        // The shop name comes from category.
        val shopName = input.category ?: ""

        val shopList = input.items?.map { goodsRes ->
            val id = goodsRes.skuId ?: ""
            // This shadows the outer shopId and reads the same input.id.
            val shopId = input.id ?: ""
            val serverId = goodsRes.seresId ?: ""
            val serverName = goodsRes.seresName ?: ""
            val iconUrl = Mapper.getJaFirstUrl(goodsRes.iconUrl)
            val checked = goodsRes.check
            val quantity = goodsRes.skuNum
            val name = goodsRes.skuName ?: ""
            val accessories = goodsRes.partAttribute?.map { accessoriesRes ->
                val partNum = accessoriesRes.partId ?: ""
                val partName = accessoriesRes.partsName ?: ""
                val partDes = accessoriesRes.partsDescribe ?: ""
                val quantityX = accessoriesRes.partNum
                // The fifth Parts field is always an empty string.
                Parts(partNum, partName, quantityX, partDes, "")
            } ?: emptyList()
            Goods(
                id, shopId, serverId, serverName, iconUrl, name, quantity, accessories, isChecked = checked
            )
        } ?: emptyList()

        return Shop(
            shopId, shopName, shopList,
            input.items?.all {
                it.check
            } ?: false
        )
    }
}
