/*
 * Carries the new and hot item lists together; either list can be null.
 */
package com.welvodor.calvovan.base.bridge.home.net.response

data class GetNewsAndHotsRes(
    var newList: List<GetNewsAndHotsItemRes>? = null,
    var hotList: List<GetNewsAndHotsItemRes>? = null,
)
