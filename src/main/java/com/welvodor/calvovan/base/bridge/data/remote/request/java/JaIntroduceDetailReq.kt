/*
 * Immutable data class of id, areaId, and two Doubles named lat and lot.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaIntroduceDetailReq(
    val id: String,
    val lat: Double,
    val lot: Double,
    val areaId: String
)
