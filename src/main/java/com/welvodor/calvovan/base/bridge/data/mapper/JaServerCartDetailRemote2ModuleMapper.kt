/*
 * Builds a ServerCartDetail from a remote cart response. The item groups are flattened into one
 * ServerSerial list, with each item tagged with its group's typeId and typeName, and the cart
 * totals become a CartSyncInfo. The two map overloads differ in the per-item amount map. The
 * single-argument one reads num and actualPrice from each item. The one that takes a cart type
 * reads counts from resourceIdMap and picks the item mapper by that type.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerCartDetailRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerCartSecClassifyRes
import com.welvodor.calvovan.base.bridge.helper.HuiServiceHelper
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.bridge.module.service.cart.CartSyncInfo
import com.welvodor.calvovan.base.bridge.module.service.cart.CartSyncSerialInfo
import com.welvodor.calvovan.base.bridge.module.service.cart.ServerCartDetail

class JaServerCartDetailRemote2ModuleMapper(
    private val jaServerCartSerialRemote2ModuleMap: JaServerCartSerialRemote2ModuleMap,
    private val jaPartCartProductRemote2ModuleMapper: JaPartsCartProductRemote2ModuleMap
) : Mapper<JaServerCartDetailRes, ServerCartDetail> {
    override fun map(input: JaServerCartDetailRes): ServerCartDetail {
        // Passing null as the cart type leaves the choice of item mapper to
        // HuiServiceHelper.isServiceCartType(null).
        return ServerCartDetail(
            serialList = convertSerialList(null, input.goodsList),
            cartSyncInfo = CartSyncInfo(
                input.totalActualPrice ?: "",
                input.discussPrice == 1,
                input.showPrice?.let { it == 1 },
                input.goodsTotal ?: 0,
                input.cateMap ?: emptyMap(),
                input.goodsList?.flatMap {
                    // Items from all groups are merged and keyed by resourceId, with a null id
                    // becoming "". When two items share a key, associate keeps the last one.
                    it.list ?: emptyList()
                }?.associate {
                    (it.resourceId ?: "") to CartSyncSerialInfo(
                        it.num ?: 0,
                        it.actualPrice ?: ""
                    )
                } ?: emptyMap()
            )
        )
    }

    /**
     * 按购物车类型转换商品列表，数量信息取自 resourceIdMap
     */
    fun map(cartTyp: Int?, input: JaServerCartDetailRes): ServerCartDetail {
        return ServerCartDetail(
            serialList = convertSerialList(cartTyp, input.goodsList),
            cartSyncInfo = CartSyncInfo(
                input.totalActualPrice ?: "",
                input.discussPrice == 1,
                input.showPrice?.let { it == 1 },
                input.goodsTotal ?: 0,
                input.cateMap ?: emptyMap(),
                convertSerialAmountMap(input)
            )
        )
    }

    /**
     * Each resourceIdMap entry becomes a CartSyncSerialInfo that holds the count and an empty
     * price, so this path carries no per-item price. A null map gives an empty map.
     */
    private fun convertSerialAmountMap(input: JaServerCartDetailRes): Map<String, CartSyncSerialInfo> {
        return input.resourceIdMap?.map {
            it.key to CartSyncSerialInfo(
                it.value,
                ""
            )
        }.orEmpty().toMap()
    }

    /**
     * 转换商品列表，当 HuiServiceHelper.isServiceCartType(cartTyp) 为 true 时，
     * 使用 jaServerCartSerialRemote2ModuleMap 进行转换
     * 否则，使用 jaPartCartProductRemote2ModuleMapper 进行转换，
     * 并将 typeId 和 typeName 设置为二级分类的 typeId 和 typeName
     */
    private fun convertSerialList(
        cartTyp: Int?,
        list: List<JaServerCartSecClassifyRes>?
    ): List<ServerSerial> {
        // Groups are appended in order, and a group with a null list adds nothing. For example,
        // groups with 2 and 3 items give 5 entries in that order. The cart type is checked again
        // for every item.
        return mutableListOf<ServerSerial>().apply {
            list?.forEach {
                addAll(
                    it.list?.map { serialRes ->
                        if (HuiServiceHelper.isServiceCartType(cartTyp)) {
                            // The copy replaces headerId and headerTitle with the enclosing group's
                            // values; null becomes "".
                            jaServerCartSerialRemote2ModuleMap.map(input = serialRes).copy(
                                headerId = it.typeId ?: "",
                                headerTitle = it.typeName ?: "",
                            )
                        } else {
                            jaPartCartProductRemote2ModuleMapper.map(input = serialRes).copy(
                                headerId = it.typeId ?: "",
                                headerTitle = it.typeName ?: "",
                            )
                        }
                    } ?: emptyList()
                )
            }
        }
    }
}
