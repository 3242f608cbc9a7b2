package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * 签到商品
 *
 * @param actualPrice 实际价格
 * @param actualPriceNum 实际价格数值
 * @param code 编号
 * @param desc 描述
 * @param id 商品id
 * @param model 型号
 * @param name 商品名
 * @param showName 展示名称
 * @param showPrice 展示价格
 * @param imageUrl 商品图片网址
 */
data class JaSignAreaProdRes(
    val actualPrice: String? = null,
    val actualPriceNum: Int? = null,
    val code: String? = null,
    val desc: String? = null,
    val id: String? = null,
    val model: String? = null,
    val name: String? = null,
    val showName: String? = null,
    val showPrice: Int? = null,
    val imageUrl: String? = null,
) {}
