/*
 * Plain holder for a customer's order counts at four stages, one Int each.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

data class CustomerOrderCount(
    val publishAmount:Int,//发布
    val deliveryAmount:Int,//待承接
    val acceptanceAmount:Int,//待验收
    val reviewAmount:Int//待评价
)
