/*
 * Holds the required cart price and amount; order number defaults to empty, and the other optional
 * fields default to null.
 */
package com.welvodor.calvovan.base.bridge.module.service.intent

data class SearchIntentData(
    val orderNumber: String="",
    val classifyId:String?=null,
    val cartPrice:String,
    val cartAmount:Int,
    val warehouseId:String?=null,
    val scanResult:String?=null
)
