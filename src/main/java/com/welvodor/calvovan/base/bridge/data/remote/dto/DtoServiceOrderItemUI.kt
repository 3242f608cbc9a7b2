/*
 * Holds the display values for one service order item. Most has flags sit before the strings they
 * go with, hasTotalPrice has no string of its own, and every field defaults to false or empty.
 */
package com.welvodor.calvovan.base.bridge.data.remote.dto

data class DtoServiceOrderItemUI(
    val hasProductTotal: Boolean = false,
    val productTotal: String = "",
    val hasServiceTime: Boolean = false,
    val serviceTimeImage: String = "",
    val serviceTimeTitle: String = "",
    val serviceTimePrice: String = "",
    val serviceTimeAmount: String = "",
    val hasRequirement: Boolean = false,
    val requirement: String = "",
    val hasTotalPrice: Boolean = false
)
