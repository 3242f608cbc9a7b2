/*
 * Builds a ServerPreOrder from a pre-order detail response by handing each nested part to an
 * injected mapper and defaulting absent scalars. Address, coupons, goods and delivery modes are
 * mapped only when they are present. The failure, installation, order-server and high-risk mappers
 * always receive their source, even when it is null, so those mappers decide what a null source
 * yields. Price flags follow the goods mapper's rule: negotiable only when discussPrice is 1, and
 * display left null when showPrice is absent.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerPreOrderDetailRes
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder

/**
 * @desc : 预订单模型映射
 */
class JaServerPreOrderRemote2ModuleMapper(
    private val jaContactAddressRemote2ModuleMapper: JaContactAddressRemote2ModuleMapper,
    private val jaFailureTimeRemote2ModuleMapper: JaFailureTimeRemote2ModuleMapper,
    private val jaInstallationTimeRemote2ModuleMapper: JaInstallationTimeRemote2ModuleMapper,
    private val jaOrderServerTimeRemote2ModuleMapper: JaOrderServerTimeRemote2ModuleMapper,
    private val jaServerOrderSerialRemote2ModuleMap: JaServerOrderSerialRemote2ModuleMap,
    private val jaDeliveryModeRemote2ModuleMapper: JaDeliveryModeRemote2ModuleMapper,
    private val jaHighRiskInfoRemote2ModuleMapper: JaHighRiskInfoRemote2ModuleMapper,
    private val jaCouponsInfoRemote2ModuleMapper: JaCouponsInfoRemote2ModuleMapper
) : Mapper<JaServerPreOrderDetailRes, ServerPreOrder> {

    /**
     * contactAddress stays null when address is absent, while totalPrice, serverTotalPrice and
     * discountPrice default to empty strings. expectTime and stockTips keep their nulls.
     */
    override fun map(input: JaServerPreOrderDetailRes) = ServerPreOrder(
        id = input.id ?: "",
        contactAddress = input.address?.let { jaContactAddressRemote2ModuleMapper.map(it) },
        totalPrice = input.totalActualPrice ?: "",
        totalPriceIsNegotiable = input.discussPrice == 1,
        totalPriceIsDisplay = input.showPrice?.let { it == 1 },
        serverTotalPrice = input.serverTotalPrice ?: "",
        discountPrice = input.reduceAmount ?: "",
        couponsList = input.order?.discountList?.let {
            // A missing order or discountList gives an empty couponsList. Otherwise each discount
            // maps to one coupon, keeping its order and any duplicates.
            it.map { itemDiscount ->
                jaCouponsInfoRemote2ModuleMapper.map(itemDiscount)
            }
        } ?: emptyList(),
        failureTime = jaFailureTimeRemote2ModuleMapper.map(input.faultServer),
        installationTime = jaInstallationTimeRemote2ModuleMapper.map(input.debugServer),
        orderServerTime = jaOrderServerTimeRemote2ModuleMapper.map(input.orderServer),
        serialList = input.order?.orderGoodsList?.let {
            // Goods entries go through JaServerOrderSerialRemote2ModuleMap in list order. For
            // example, three orderGoodsList entries give three serials, and a missing order gives
            // none.
            it.map { itemOrderGoods ->
                jaServerOrderSerialRemote2ModuleMap.map(itemOrderGoods)
            }
        } ?: emptyList(),
        deliveryModeList = input.expectServerList?.map {
            // Each delivery mode is copied with isSelected true when its id equals the order's
            // expectServer id. With no order or expectServer, the id is compared against null.
            jaDeliveryModeRemote2ModuleMapper.map(it).let { mode ->
                mode.copy(
                    isSelected = mode.id == input.order?.expectServer?.id
                )
            }
        } ?: emptyList(),
        expectTime = input.order?.expectTime,
        selectedHighRiskInfo = jaHighRiskInfoRemote2ModuleMapper.map(input.order?.highRiskServer),
        remarkTagList = input.remarkLabelList ?: emptyList(),
        expectTimePrompt = input.expectTimePrompt ?: "",
        stockTips = input.stockTips,
    )

}
