package com.welvodor.calvovan.base.bridge.module.service.order

data class CouponsInfo(
    val id:String,
    val name: String,//权益券名称
    @CouponsType val type: Int,//类型
    val inUse: Boolean,//是否可用
    val discountDesc: String,//可用：优惠描述（XXX省 or 平台付）
    val defaultHint: String,//默认优惠提示（XX省）
    val discountPrice: String,//优惠价格String，(账户产生的优惠使用：减 ￥xxx）=》否则为空字符串“”
    val discountPriceIsNegotiable: Boolean = false,//是否是面议
    val hasDiscount: Boolean, //业主是否选择-优惠
    val noDiscountText: String//不可用优惠提示（无可用权益券 or 无可用内含包券）
) {
    fun isDefaultHintShow():Boolean{
        // defaultHint cannot be null, so this is true for any non-empty hint; an empty string
        // hides it.
        return defaultHint.isNullOrEmpty().not()
    }
}
