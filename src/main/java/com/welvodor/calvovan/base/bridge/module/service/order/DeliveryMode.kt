/*
 * Describes one delivery option, with price and arrival time kept as ready-made display strings.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

data class DeliveryMode (
    val id: String,
    val type: Int,
    val tag: String,
    val arriveTimeStr: String,
    val price: String,
    val isPriceShow: Boolean = false,
    val isSelected: Boolean = false,
){
    //是否是紧急配送类型
    fun isEmergency(): Boolean{
        // Any type value other than 1 counts as non-emergency.
        return type == 1
    }
}
