/*
 * Product entry whose Gson keys accept alternates: name or title; description, describe or
 * productDescribe; firstClass or firstClassId.
 */
package com.welvodor.calvovan.base.bridge.detail.net.response

import com.google.gson.annotations.SerializedName
import com.welvodor.calvovan.base.bridge.common.net.response.CommonIconUrlRes
import com.welvodor.calvovan.base.utils.CollectionUtils

data class BatchPkProductsRes(
    var id:String? = null,
    @SerializedName(value = "name", alternate = ["title"])
    var name:String? = null,
    @SerializedName(value = "description", alternate = ["describe", "productDescribe"])
    var productDescribe:String? =null,
    var iconUrl: List<CommonIconUrlRes?>?  =null,
    var hasPk: String? = null,
    var parentId: String? =null,
    @SerializedName(value = "firstClass", alternate = ["firstClassId"])
    val firstClass:String?
){
    /**
     * Returns "" when CollectionUtils.isListEmpty reports iconUrl empty; otherwise returns the
     * first entry's url, which is null if that entry or its url is null.
     */
    fun getIconUrlString() = if(CollectionUtils.isListEmpty(iconUrl)) "" else iconUrl?.get(0)?.url
}
