package com.welvodor.calvovan.base.bridge.module.serve

/* 服务分类参数
   * @param id              分类id
    * @param type            分类类型
    * @param name            名称
    * @param num             商品数量
*/
data class ServeClassify(
    val id: Int,
    val type: String,
    val name: String,
    val num: Int
)
