/*
 * Immutable entry for one arrival-time option; price display and selection default to false.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

data class ArriveTime(
    val id: String,
    val tag: String,
    val arriveTimeStr: String,
    val price: String,
    val isPriceShow: Boolean = false,
    val isSelected: Boolean = false
)
