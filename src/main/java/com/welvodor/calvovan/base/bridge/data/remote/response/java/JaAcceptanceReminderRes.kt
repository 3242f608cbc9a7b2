/*
 * Holds a nullable userType and two nullable content strings for a reminder.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaAcceptanceReminderRes(
    val userType: Int? = null,
    val content: String? = null,
    val content2: String? = null,
)
