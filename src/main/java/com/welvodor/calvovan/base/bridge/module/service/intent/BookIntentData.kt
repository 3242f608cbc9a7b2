/*
 * Holds a pre-order id plus an order number that defaults to empty.
 */
package com.welvodor.calvovan.base.bridge.module.service.intent

data class BookIntentData(val preOrderId:String,val orderNumber:String="")
