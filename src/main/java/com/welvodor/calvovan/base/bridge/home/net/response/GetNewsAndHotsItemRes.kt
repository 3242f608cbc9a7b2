/*
 * Holds one news or hot item as nullable fields, and offers a helper that picks the url of the
 * first icon as the item's single image.
 */
package com.welvodor.calvovan.base.bridge.home.net.response

import com.welvodor.calvovan.base.bridge.common.net.response.CommonIconUrlRes
import com.welvodor.calvovan.base.bridge.common.net.response.CommonTagRes
import com.welvodor.calvovan.base.utils.CollectionUtils

data class GetNewsAndHotsItemRes(
    var name: String? = null,
    var labelName: List<CommonTagRes>? = null,
    var publicTime: String? = null,
    var iconUrl: List<CommonIconUrlRes>? = null,
    var mark: String? = null,
    var skuId: String? = null,
    var parameter: String? = null,
    var firstClassName: String? = null,
    var productDescribe: String? = null
){
    fun getIconUrlString(): String? {
        // When CollectionUtils.isListEmpty reports no icons the result is an empty string rather
        // than null; otherwise it is the first entry's url, which may itself be null.
        return if (CollectionUtils.isListEmpty(iconUrl)) "" else iconUrl?.get(0)?.url
    }
}
