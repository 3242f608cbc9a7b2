/*
 * Carries one non-null medalId; two instances are equal when their medalId values match.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaWearMedalReq(
    val medalId: String
)
