/*
 * Converts an order detail response into an EngineerOrderDetail by passing each nested part to its
 * own injected mapper. It maps the main service item first, then reuses that item's payType for
 * every supplement. Each supplement's three time entries and each of its goods get that payType
 * through copies, so the supplements always match the main item's pay type.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaEngineerOrderDetailRes
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderDetail

/**
 * 工单详情 Remote ->  Module
 */
class JaEngineerOrderDetailRemote2ModuleMapper(
    private val jaEngineerOrderStatusRemote2ModuleMapper: JaEngineerOrderStatusRemote2ModuleMapper,
    private val jaCustomerInfoRemote2ModuleMapper: JaCustomerInfoRemote2ModuleMapper,
    private val jaServerOrderItemRemote2ModuleMapper: JaServerOrderItemRemote2ModuleMapper,
    private val jaSupplementServerRemote2ModuleMap: JaSupplementServerRemote2ModuleMap,
    private val jaServerOrderInfoRemote2ModuleMapper: JaServerOrderInfoRemote2ModuleMapper
) : Mapper<JaEngineerOrderDetailRes, EngineerOrderDetail> {

    override fun map(input: JaEngineerOrderDetailRes): EngineerOrderDetail {
        // Mapped before the constructor call because its payType is read again inside the
        // supplement loop below.
        val serverInfo = jaServerOrderItemRemote2ModuleMapper.map(input.serverInfo)
        // A null replenishInfoList gives an empty supplementList. Otherwise, whatever payType the
        // supplement mapper set on failureTime, installationTime, orderServerTime or any goods
        // item is replaced with serverInfo.payType.
        return EngineerOrderDetail(
            orderNumber = input.orderNumber.orEmpty(),
            completeDuration = input.durationStr.orEmpty(),
            statusInfo = jaEngineerOrderStatusRemote2ModuleMapper.map(input.statusInfo),
            customInfo = jaCustomerInfoRemote2ModuleMapper.map(input.customInfo),
            serverOrderItem = serverInfo,
            supplementList = input.replenishInfoList?.map { res ->
                jaSupplementServerRemote2ModuleMap.map(res)
                    .let { supplementServer ->
                        supplementServer.copy(
                            failureTime = supplementServer.failureTime.copy(payType = serverInfo.payType),
                            installationTime = supplementServer.installationTime.copy(payType = serverInfo.payType),
                            orderServerTime = supplementServer.orderServerTime.copy(payType = serverInfo.payType),
                            itemGoodsList = supplementServer.itemGoodsList.map { goods ->
                                goods.copy(payType = serverInfo.payType)
                            }
                        )
                    }
            } ?: emptyList(),
            orderInfo = jaServerOrderInfoRemote2ModuleMapper.map(input.orderInfo)
        )
    }
}
