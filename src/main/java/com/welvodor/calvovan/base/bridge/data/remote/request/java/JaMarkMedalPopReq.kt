/*
 * Immutable data class holding one List<String> in medalIdList.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaMarkMedalPopReq(
    val medalIdList: List<String>,
)
