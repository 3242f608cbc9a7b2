package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
订单信息
 */
data class JaOrderDetailRes (
    val listName:String? = null,
    val orderId:String? = null,
    val generationDate:String? = null,
    val partList:List<PartsRes>? = null,
    val skuList:List<Product>? =null) {

    /**
    品牌型号+选配数量
     */
    data class Product(val classifyName:String? = null,
                       val skuName:String? = null,
                       val iconUrlList:List<JaIconUrlRes>? = null,
                       val skuNum:Int = 0,
    )

    /**
    配件+配件数量
     */
    data class PartsRes(val classifyName:String? = null,
                        val partName:String? = null,
                        val iconUrl:String? = null,
                        val partNum:Int= 0)


}
