/*
 * Request body carrying only the order number for an acceptance reminder.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaAcceptanceReminderReq constructor(
    val orderNumber:String
)
