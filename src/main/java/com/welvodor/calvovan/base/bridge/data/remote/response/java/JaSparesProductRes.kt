package com.welvodor.calvovan.base.bridge.data.remote.response.java

/** 配件商品信息 */
data class JaSparesProductRes(
    val id: String? = null,
    val type: String? = null,
    val actualPrice: String? = null,
    val catId: String? = null,
    val catName: String? = null,
    val cateCode: String? = null,
    val discussPrice: Int? = null,
    val mkprice: Int? = null,
    val onlineDesc: String? = null,
    val price: Int? = null,
    val remark: String? = null,
    val storeId: Int? = null,
    val defaultImage: String? = null,
    val code: String? = null,
)
