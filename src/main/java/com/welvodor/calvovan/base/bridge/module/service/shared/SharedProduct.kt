/*
 * Describes a stock line as a SectionContent whose header fields default to empty.
 */
package com.welvodor.calvovan.base.bridge.module.service.shared

import com.welvodor.calvovan.base.bridge.module.section.SectionContent

/**
 * 分享商品
 */
data class SharedProduct(
    val warehouseId:String,
    val id:String,
    val stockId:String,
    val serialId:String,
    var serialName:String,
    val name:String,
    val iconUrl:String,
    val amount:Int,
    val inventoryAmount:Int,
    val totalAmount:Int=0,

    override val headerId: String="",
    override val headerTitle: String="",
):SectionContent{
    /**
     * True only when stockId is an empty string.
     */
    fun isAdd():Boolean{
        return stockId.isEmpty()
    }

    /**
     * True when amount reaches or exceeds inventoryAmount: inventory 5, amount 5 gives 0, so true;
     * amount 3 gives 2, false.
     */
    fun isInventoryAmountEnough():Boolean{
        return (inventoryAmount-amount)<=0
    }
}
