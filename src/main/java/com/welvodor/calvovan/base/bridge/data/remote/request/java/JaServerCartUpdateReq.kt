package com.welvodor.calvovan.base.bridge.data.remote.request.java

/**
 * With isCover 1, goodsList replaces the cart instead of extending it; opType may be omitted.
 */
data class JaServerCartUpdateReq(
    override val type: String,             //类别(1 购物车下单)
    val goodsList: List<JaServerCartUpdateItemReq>,   //购物车详情
    val isCover: Int,                       //操作(0 追加商品 1 覆盖型商） 必'0: 将商品信息追加到购物车列表中;1:清空购物车之前列表,将商品信息添加到购物车列表中',
    val opType: Int?,                       //(可选)商品操作类型(0正常 1 减少)'0: 正常操作(更新数量/选中状态/添加移除等);1:只减少购物车对应列表项中的数量(不包含商品选中状态更改)
) : IServerTypeReq
