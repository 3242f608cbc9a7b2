/*
 * All five fields are nullable strings defaulting to null, including isPop and isTaskFinish, which
 * are not Booleans.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaInterestedPopRes(
    val isPop:String? = null,
    val title:String? = null,
    val content:String? = null,
    val wattCoinSum: String? = null,
    val isTaskFinish:String? = null
)
