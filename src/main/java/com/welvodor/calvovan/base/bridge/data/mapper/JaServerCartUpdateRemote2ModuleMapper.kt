/*
 * Converts a cart-update server response into a ServerCartUpdateResult, turning goods lines into
 * CartUpdateItem entries and totals and category counts into CartSyncInfo. Both map overloads
 * build items and totals the same way and differ only in how serialAmountMap is filled. The
 * interface map always calls convertSerialAmountMap at default level 3, while the level-aware
 * overload first reads allIdMap under the level's string key and falls back to
 * convertSerialAmountMap with that level. Missing fields become empty strings, zero or empty
 * collections.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerCartUpdateRes
import com.welvodor.calvovan.base.bridge.module.service.cart.CartSyncInfo
import com.welvodor.calvovan.base.bridge.module.service.cart.CartSyncSerialInfo
import com.welvodor.calvovan.base.bridge.module.service.cart.ServerCartUpdateResult

class JaServerCartUpdateRemote2ModuleMapper :
    Mapper<JaServerCartUpdateRes, ServerCartUpdateResult> {

    /**
     * With the default level 3, the serial map comes from resourceIdMap with blank prices, never
     * from goodsList.
     */
    override fun map(input: JaServerCartUpdateRes): ServerCartUpdateResult {
        // totalPriceIsNegotiable is true only when discussPrice is exactly 1, while
        // totalPriceIsDisplay stays null when showPrice is missing, giving three states.
        return ServerCartUpdateResult(
            input.goodsList?.map {
                // A null resourceId becomes "" and a null num becomes 0, but unitPrice is passed
                // through and may be null.
                ServerCartUpdateResult.CartUpdateItem(
                    id = it.resourceId.orEmpty(),
                    amount = it.num ?: 0,
                    unitPrice = it.actualPrice,
                    isActualProd = Mapper.toIsActualProd(it.stockType),
                )
            } ?: listOf(),
            cartSyncInfo = CartSyncInfo(
                totalPrice = input.totalActualPrice.orEmpty(),
                totalPriceIsNegotiable = input.discussPrice == 1,
                totalPriceIsDisplay = input.showPrice?.let { it == 1 },
                totalAmount = input.goodsTotal ?: 0,
                classifyAmountMap = input.cateMap ?: emptyMap(),
                serialAmountMap = convertSerialAmountMap(input)
            )
        )
    }

    fun map(input: JaServerCartUpdateRes, badgeLevel: Int): ServerCartUpdateResult {
        val allIdMap = input.allIdMap
        // For example, with badgeLevel 4 and allIdMap {"4": {"a": 2}}, the result is {"a" to (2,
        // "")}. If the key is absent or its map is empty, convertSerialAmountMap(input, 4) runs
        // instead.
        val serialAmountMap =
            allIdMap?.get(badgeLevel.toString())?.takeIf { it.isNotEmpty() }?.let {
                convertBadgeAmountMap(it)
            } ?: convertSerialAmountMap(input, badgeLevel)
        return ServerCartUpdateResult(
            input.goodsList?.map {
                ServerCartUpdateResult.CartUpdateItem(
                    id = it.resourceId.orEmpty(),
                    amount = it.num ?: 0,
                    unitPrice = it.actualPrice,
                    isActualProd = Mapper.toIsActualProd(it.stockType),
                )
            } ?: listOf(),
            cartSyncInfo = CartSyncInfo(
                totalPrice = input.totalActualPrice.orEmpty(),
                totalPriceIsNegotiable = input.discussPrice == 1,
                totalPriceIsDisplay = input.showPrice?.let { it == 1 },
                totalAmount = input.goodsTotal ?: 0,
                classifyAmountMap = input.cateMap ?: emptyMap(),
                serialAmountMap = serialAmountMap
            )
        )
    }

    /**
     * 将指定等级下的 id 数量表转换为同步信息，价格留空。
     */
    private fun convertBadgeAmountMap(levelIdMap: Map<String, Int>): Map<String, CartSyncSerialInfo> {
        // Keys come from a map, so the result has no duplicate ids.
        return levelIdMap.map {
            it.key to CartSyncSerialInfo(it.value, "")
        }.toMap()
    }

    private fun convertSerialAmountMap(
        input: JaServerCartUpdateRes,
        badgeLevel: Int = 3
    ): Map<String, CartSyncSerialInfo> {
        // Only level 4 reads goodsList with prices. Any other level, including the default 3,
        // reads resourceIdMap with blank prices.
        val isHighRiskPrivilege = badgeLevel == 4
        return if (isHighRiskPrivilege) {
            // associate keeps the last goods line when two share a resourceId (or both lack one
            // and map to ""), so earlier counts are replaced, not summed.
            input.goodsList?.associate {
                (it.resourceId ?: "") to CartSyncSerialInfo(
                    it.num ?: 0,
                    it.actualPrice ?: ""
                )
            }.orEmpty()
        } else {
            // A null resourceIdMap or goodsList yields an empty map through orEmpty.
            input.resourceIdMap?.mapValues {
                CartSyncSerialInfo(it.value, "")
            }.orEmpty()
        }
    }
}
