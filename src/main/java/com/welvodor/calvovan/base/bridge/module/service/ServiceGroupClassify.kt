/*
 * Immutable record of one service group entry with a string price, a negotiable flag, and a
 * selected flag defaulting to false.
 */
package com.welvodor.calvovan.base.bridge.module.service

data class ServiceGroupClassify(
    val id: String,
    val name: String,
    val price: String,
    val isPriceNegotiable: Boolean,
    val iconUrl: String,
    val isSelected: Boolean = false
)
