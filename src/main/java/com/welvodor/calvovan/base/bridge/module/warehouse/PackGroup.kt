package com.welvodor.calvovan.base.bridge.module.warehouse

/**
 * 详情里的装备包 packList 列表和 packInfo 仓库信息
 */
data class PackGroup(
    val packList: List<WareHousePack>,
    val packInfo: WareHouse
)
