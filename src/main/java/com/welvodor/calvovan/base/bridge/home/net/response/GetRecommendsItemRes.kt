/*
 * Holds one recommended product as nullable fields, and reduces its icon list to one image url.
 */
package com.welvodor.calvovan.base.bridge.home.net.response

import com.welvodor.calvovan.base.bridge.common.net.response.CommonIconUrlRes
import com.welvodor.calvovan.base.bridge.common.net.response.CommonTagRes
import com.welvodor.calvovan.base.utils.CollectionUtils

data class GetRecommendsItemRes(
    var skuId: String? = null,
    var name: String? = null,
    var productDescribe: String? = null,
    var labelName: List<CommonTagRes>? = null,
    var iconUrl: List<CommonIconUrlRes>? = null,
){
    /**
     * Gives an empty string when isListEmpty reports no icons, and otherwise the first icon's url,
     * which can still be null.
     */
    fun getIconUrlString(): String? {
        return if (CollectionUtils.isListEmpty(iconUrl)) "" else iconUrl?.get(0)?.url
    }
}
